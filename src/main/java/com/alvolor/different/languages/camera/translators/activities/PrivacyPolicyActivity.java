/*
 * Displays a static privacy policy screen: the activity only inflates its layout on creation and
 * adds no behaviour beyond the framework defaults.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.picture.translator.difflanguages.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_privacy_policy);
    }
}
