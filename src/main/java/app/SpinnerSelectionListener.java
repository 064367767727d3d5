/*
 * Each time the spinner makes a selection, this writes the selected index to prefs through
 * setAlphabets. When the selection is cleared it writes nothing, so the last saved index stays.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

import com.alvolor.different.languages.camera.translators.MainActivity;

/** Saves the language spinner's choice, so it is kept across starts. */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public SpinnerSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.prefs.setAlphabets(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
