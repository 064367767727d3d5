/*
 * Wraps one SharedPreferences store with typed getters and setters for the language, alphabet,
 * speak, recent, spinner and purchase keys. The constructor opens the store and keeps a single
 * editor that every setter reuses, committing each write synchronously. Getters return a fixed
 * default when a key is absent: -1 for language and alphabet, 21 for the recent and spinner
 * positions, "1" for speak, and an empty string for the two purchase keys.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.picture.translator.difflanguages.R;

/// handle app preferences / settings
public class AppPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * The lint warning is suppressed because edit() is taken once here with no commit; each setter
     * commits through this shared editor.
     */
    @SuppressLint("CommitPrefEdits")
    public AppPrefs(Context context) {
        // The file is named by the app_name string, so SplashActivity_Hub reads this same store;
        // it is private to the app.
        prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getLanguage() {
        return prefs.getInt("lang", -1);
    }
    public void setLanguage(int lang) {
        // commit() writes synchronously, so the value is stored before this method returns.
        editor.putInt("lang", lang).commit();
    }

    public String getTransactionDetails() {
        // An empty result means no transaction is stored; the splash screen checks this key and
        // ProductIdForAppItems for emptiness.
        return prefs.getString("TransactionAppDetails","");
    }

    public int getAlphabets() {
        return prefs.getInt("Alphabets", -1);
    }

    public void setAlphabets(int position) {
        editor.putInt("Alphabets", position).commit();
    }

    public String getSpeak() {
        // Stored as a string, so the default "1" is text, not a number.
        return prefs.getString("Speak","1");
    }

    public void setRecent(int languageFrom) {
        editor.putInt("Recent", languageFrom).commit();
    }

    public String getProductId() {
        return prefs.getString("ProductIdForAppItems", "");
    }

    public void setRecentTo(int languageTo) {
        editor.putInt("Recentto", languageTo).commit();
    }

    public int getRecent() {
        // Recent and Recentto default to 21 like the spinner keys, so an unset pair starts at the
        // same position on both sides.
        return prefs.getInt("Recent", 21);
    }

    public void setSpinnerValueFrom(int languageFrom) {
        editor.putInt("SpinnerValueFrom", languageFrom).commit();
    }

    public int getRecentTo() {
        return prefs.getInt("Recentto", 21);
    }

    public void setSpinnerValueTo(int languageTo) {
        editor.putInt("SpinnerValueTo", languageTo).commit();
    }

    public int getFromSpinner() {
        // fromspinner and tospinner have no setter in this class, so these return 21 unless
        // written through prefs or editor directly.
        return prefs.getInt("fromspinner", 21);
    }

    public int getToSpinner() {
        return prefs.getInt("tospinner", 21);
    }

    public int getSpinnerValueFrom() {
        return prefs.getInt("SpinnerValueFrom", 21);
    }

    public int getSpinnerValueTo() {
        return prefs.getInt("SpinnerValueTo", 21);
    }


}
