/*
 * Parallel lookup tables for the translator's languages, plus two small helpers. languageNames,
 * flagImages, codes, speakLocales and speechLocales each hold one entry per language. A language's
 * position, as saved in prefs or carried back from the picker, indexes all of them at once; for
 * example, position 21 is English, with code en and speak code en. Adding, removing or reordering
 * a language means editing every array at the same index. Stored history rows keep positions, so
 * reordering also changes what old rows point to. The spinner arrays are these same array objects.
 */
package app.translation;

import android.content.Context;
import android.util.Log;

import com.picture.translator.difflanguages.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The 104 languages the translator offers, in the language picker's order: a language's position
 * indexes every array here.
 */
public class LanguageConstants {
    /**
     * Request codes for picking the source and the target language. Results are told apart by
     * these two values, so they must stay distinct from each other and from any other request code
     * used by the same activity.
     */
    public static final int fromRequestCode = 101;
    public static final int toRequestCode = 102;
    /** The extra that carries a picked language's position back from the picker. */
    public static final String positionExtra = "position";

    /**
     * 104 names. A name's position is the language's index everywhere, and the name is also the
     * key into languageCodes, so names must stay unique.
     */
    public static final String[] languageNames = {
            "Afrikaans", "Albanian", "Amharic", "Arabic", "Armenian", "Azerbaijani", "Basque", "Bengali",
            "Belarusian", "Bosnian", "Bulgarian", "Catalan", "Cebuano", "Chichewa", "Chinese Simplified", "Chinese Traditional",
            "Corsican", "Croatian", "Czech", "Danish", "Dutch", "English", "Esperanto", "Estonian",
            "Filipino", "Finnish", "French", "Frisian", "Galician", "Georgian", "German", "Greek",
            "Gujarati", "Haitian Creole", "Hausa", "Hawaiian", "Hebrew", "Hindi", "Hmong", "Hungarian",
            "Indonesian", "Icelandic", "Igbo", "Irish", "Italian", "Japanese", "Javanese", "Kannada",
            "Kazakh", "Khmer", "Korean", "Kurdish", "Kyrgyz", "Lao", "Latin", "Latvian",
            "Lithuanian", "Luxembourgish", "Macedonian", "Malay", "Maltese", "Malagasy", "Malayalam", "Maori",
            "Marathi", "Mongolian", "Myanmar", "Nepali", "Norwegian", "Pashto", "Persian", "Polish",
            "Portuguese", "Punjabi", "Romanian", "Russian", "Samoan", "Scots Gaelic", "Sesotho", "Shona",
            "Sindhi", "Sundanese", "Serbian", "Sinhala", "Slovak", "Slovenian", "Somali", "Spanish",
            "Swahili", "Swedish", "Tajik", "Tamil", "Telugu", "Thai", "Turkish", "Ukrainian",
            "Urdu", "Uzbek", "Vietnamese", "Welsh", "Xhosa", "Yiddish", "Yoruba", "Zulu",
    };

    /**
     * One flag drawable per position, matching languageNames entry for entry. The array must be as
     * long as languageNames, or lookups past its end throw.
     */
    public static final int[] flagImages = {
            R.drawable.afrikaans, R.drawable.albanian, R.drawable.amharic, R.drawable.arabic, R.drawable.armenian,
            R.drawable.azerbaijani, R.drawable.basque, R.drawable.bengali, R.drawable.belarusian, R.drawable.bosnian,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.cebuano, R.drawable.chichewa, R.drawable.chinese_simplified,
            R.drawable.chinese_traditional, R.drawable.corsican, R.drawable.croatian, R.drawable.czech, R.drawable.danish,
            R.drawable.dutch, R.drawable.english, R.drawable.esperanto, R.drawable.estonian, R.drawable.filipino,
            R.drawable.finnish, R.drawable.french, R.drawable.frisian, R.drawable.galician, R.drawable.georgian,
            R.drawable.german, R.drawable.greek, R.drawable.gujarati, R.drawable.haitian_creole, R.drawable.hausa,
            R.drawable.hawaiian, R.drawable.hebrew, R.drawable.hindi, R.drawable.hmong, R.drawable.hungarian,
            R.drawable.indonesian, R.drawable.icelandic, R.drawable.igbo, R.drawable.irish, R.drawable.italian,
            R.drawable.japanese, R.drawable.javanese, R.drawable.kannada, R.drawable.kazakh, R.drawable.khmer,
            R.drawable.korean, R.drawable.kurdish, R.drawable.kyrgyz, R.drawable.lao, R.drawable.latin,
            R.drawable.latvian, R.drawable.lithuanian, R.drawable.luxembourgish, R.drawable.macedonian, R.drawable.malay,
            R.drawable.maltese, R.drawable.malagasy, R.drawable.malayalam, R.drawable.maori, R.drawable.marathi,
            R.drawable.mongolian, R.drawable.myanmar, R.drawable.nepali, R.drawable.norwegian, R.drawable.pashto,
            R.drawable.persian, R.drawable.polish, R.drawable.portuguese, R.drawable.punjabi, R.drawable.romanian,
            R.drawable.russian, R.drawable.samoan, R.drawable.scots_gaelic, R.drawable.lesotho, R.drawable.shona,
            R.drawable.sindhi, R.drawable.sundanese, R.drawable.serbian, R.drawable.sinhala, R.drawable.slovak,
            R.drawable.slovenian, R.drawable.somali, R.drawable.spanish, R.drawable.swahili, R.drawable.swedish,
            R.drawable.tajik, R.drawable.tamil, R.drawable.telugu, R.drawable.thai, R.drawable.turkish,
            R.drawable.ukrainian, R.drawable.urdu, R.drawable.uzbek, R.drawable.vietnamese, R.drawable.welsh,
            R.drawable.afrikaans, R.drawable.yiddish, R.drawable.yoruba, R.drawable.zulu,
    };

    /** Translate codes, by position. */
    public static final String[] codes = {
            "af", "sq", "am", "ar", "hy", "az", "eu", "bn", "be", "bs", "bg", "ca",
            "ceb", "ny", "zh-CN", "zh-TW", "co", "hr", "cs", "da", "nl", "en", "eo", "et",
            "tl", "fi", "fr", "fy", "gl", "ka", "de", "el", "gu", "ht", "ha", "haw",
            "iw", "hi", "hmn", "hu", "id", "is", "ig", "ga", "it", "ja", "jw", "kn",
            "kk", "km", "ko", "ku", "ky", "lo", "la", "lv", "lt", "lb", "mk", "ms",
            "mt", "mg", "ml", "mi", "mr", "mn", "my", "ne", "no", "ps", "fa", "pl",
            "pt", "pa", "ro", "ru", "sm", "gd", "st", "sn", "sd", "su", "sr", "si",
            "sk", "sl", "so", "es", "sw", "sv", "tg", "ta", "te", "th", "tr", "uk",
            "ur", "uz", "vi", "cy", "xh", "yi", "yo", "zu",
    };

    /** Text-to-speech codes; empty where the language cannot be spoken. */
    public static final String[] speakLocales = {
            "af", "sq", "", "ar", "hy", "", "", "bn", "", "", "", "ca",
            "", "", "zh-CN", "zh-TW", "", "hr", "cs", "da", "nl", "en", "eo", "",
            "", "fi", "fr", "", "", "", "de", "el", "", "", "", "",
            "", "hi", "", "hu", "id", "is", "", "", "it", "ja", "", "",
            "", "km", "ko", "", "", "", "", "lv", "", "", "", "",
            "", "", "", "", "", "", "", "ne", "no", "", "", "pl",
            "pt", "", "ro", "ru", "", "", "", "", "", "su", "sr", "",
            "sk", "", "", "es", "", "sv", "", "ta", "", "th", "tr", "",
            "ur", "", "vi", "", "", "", "", "",
    };

    /** Speech-recognition locales; empty where the language cannot be recognised. */
    public static final String[] speechLocales = {
            "af", "", "am", "ar", "hy", "az", "eu", "bn", "", "", "bg", "ca",
            "", "", "zh-CN", "zh-TW", "", "hr", "cs", "da", "nl", "en", "", "",
            "tl", "fi", "fr", "", "gl", "ka", "de", "el", "gu", "", "", "",
            "iw", "hi", "", "hu", "id", "is", "", "", "it", "ja", "", "kn",
            "", "km", "ko", "", "", "lo", "", "lv", "lt", "", "", "ms",
            "", "mg", "", "", "mr", "", "", "ne", "no", "ps", "", "pl",
            "pt", "", "", "", "", "", "st", "sn", "sd", "su", "sr", "",
            "sk", "sl", "so", "", "sw", "sv", "tg", "ta", "te", "th", "tr", "",
            "ur", "", "vi", "", "", "", "", "zu",
    };

    /** The translate code of each language, by name. */
    public static final Map<String, String> languageCodes = new HashMap<>();

    static {
        // Builds the name-to-code map once, when the class loads. It walks languageNames and reads
        // codes at the same index, so codes must be at least as long; a duplicated name would keep
        // only the later code.
        for (int i = 0; i < languageNames.length; i++) {
            // For example, Chinese Simplified maps to zh-CN, and looking up a name that is not in
            // the list returns null.
            languageCodes.put(languageNames[i], codes[i]);
        }
    }

    /** The language spinner lists every language, matched by its speak code. */
    public static final String[] spinnerLocales = speakLocales;
    /**
     * The same array object as flagImages, so a write through either name changes both.
     */
    public static final int[] spinnerFlags = flagImages;
    /**
     * Also shared with languageNames, which keeps a spinner index identical to the language's
     * position.
     */
    public static final String[] spinnerNames = languageNames;

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the device's default
     * locale. It makes a fresh formatter on every call, so no SimpleDateFormat instance is shared
     * between threads.
     */
    public static String currentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Records that the user opened a part of the app. */
    public static void logEvent(Context context, String name) {
        // Writes the name to logcat at info level under this class's tag; nothing is sent anywhere
        // else.
        Log.i("LanguageConstants", name);
    }
}
