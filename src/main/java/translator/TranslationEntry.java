/*
 * Holds one stored translation, with every value as a string, id and favorite flag included.
 */
package translator;

public final class TranslationEntry {
    public String id;
    public String favorite;
    public String sourceText;
    public String translatedText;
    public String sourceLang;
    public String targetLang;
}
