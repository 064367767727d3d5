package com.alvolor.different.languages.camera.translators.activities;

import a.b.k.h;

import android.os.Bundle;

import com.facebook.R;

/**
 * Only sets a fixed layout; it keeps no state and sets up no listeners.
 */
public class PrivacyPolicyActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.style.Base_TextAppearance_AppCompat_Subhead);
    }
}
