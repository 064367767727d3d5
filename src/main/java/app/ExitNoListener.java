/*
 * Click handler for the exit dialog's negative button. It only dismisses activity.exitDialog,
 * which must already exist when the click arrives.
 */
package app;

import android.view.View;

import com.alvolor.different.languages.camera.translators.MainActivity;

/** Closes the exit dialog and stays. */
public class ExitNoListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
