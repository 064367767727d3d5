/*
 * Robolectric test that starts the privacy policy screen through its full setup and checks that
 * its text view is shown and contains the on-device storage statement.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.activities.PrivacyPolicyActivity;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsThePolicyText() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        TextView text = activity.findViewById(R.id.privacy_text_id);
        assertTrue(text.isShown());
        // A substring match, so rewording the rest of the policy keeps the test passing.
        assertTrue(text.getText().toString().contains("stored only on this device"));
    }
}
