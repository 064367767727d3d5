/*
 * Closes the dialog held by the given PinActivity_hub whenever the view this listener is attached
 * to is clicked.
 */
package app.ads.hub;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

public class  DismissClickListener  implements View.OnClickListener {
    public final PinActivity_hub activity;

    public  DismissClickListener (PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
