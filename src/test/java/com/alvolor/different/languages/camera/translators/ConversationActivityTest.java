/*
 * Checks the two-sided voice conversation with the from preference set to 21 and the to preference
 * set to 30. MainActivity opens ConversationActivity_Hub, and each mic starts a speech recognition
 * activity whose result the test supplies. The spoken words land on that side, and the other side
 * fills with the TranslateServer's tagged translation.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.activities.ConversationActivity_Hub;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest extends AppTestBase {
    /**
     * Clicks the mic, takes the recognizer intent started for a result, and answers it with
     * EXTRA_RESULTS holding one phrase, the shape a recognizer returns.
     */
    private void speak(ConversationActivity_Hub conversation, int mic, String words) {
        click(conversation, mic);
        ShadowActivity.IntentForResult listen = shadowOf(conversation).getNextStartedActivityForResult();
        shadowOf(conversation).receiveResult(listen.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words))));
    }

    @Test
    public void eachSidesSpeechIsTranslatedIntoTheOtherSidesLanguage() throws Exception {
        prefs.setSpinnerValueFrom(21);
        prefs.setSpinnerValueTo(30);
        // Installed so the recognition intent resolves when a mic is clicked.
        installHandler(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(main, R.id.voice_conversation_id);
        ConversationActivity_Hub conversation = startNext(main, ConversationActivity_Hub.class);
        TextView english = conversation.findViewById(R.id.conv_from_text_id);
        TextView german = conversation.findViewById(R.id.conv_to_text_id);
        assertEquals("German", ((TextView) conversation.findViewById(R.id.conv_to_name_id)).getText().toString());

        speak(conversation, R.id.conv_from_mic_id, "where is the station");
        assertEquals("where is the station", english.getText().toString());
        // Translation finishes off the main thread, so the test polls until the German side is
        // filled.
        idleUntil(() -> german.getText().length() > 0);
        assertEquals("[de] where is the station", german.getText().toString());

        speak(conversation, R.id.conv_to_mic_id, "dort");
        assertEquals("dort", german.getText().toString());
        // The English view still holds the first phrase, so the wait looks for the "[en]" prefix
        // rather than any text at all.
        idleUntil(() -> english.getText().toString().startsWith("[en]"));
        assertEquals("[en] dort", english.getText().toString());
    }
}
