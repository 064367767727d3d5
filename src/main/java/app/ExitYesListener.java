/*
 * Click handler for the exit dialog's confirm button. It dismisses the dialog before finish(), so
 * the dialog's window is gone before the activity that owns it closes.
 */
package app;

import android.view.View;

import com.alvolor.different.languages.camera.translators.MainActivity;

/** Closes the exit dialog and the app's main screen. */
public class ExitYesListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
