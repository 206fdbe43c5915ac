/*
 * Keeps app-wide state in static fields: the language codes, defaulting to en and my, the history
 * and favorites lists, and the row text size.
 */
package translator;

import android.app.Application;

import java.util.ArrayList;

public abstract class TranslatorApp extends Application {
    public static String sourceLang = "en";
    public static String targetLang = "my";
    public static ArrayList<TranslationEntry> history;
    public static ArrayList<TranslationEntry> favorites;
    public static int textSize;
}
