package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnovik.burmesetoenglishtranslator.ActivityTranslate;

import translator.TranslationEntry;
import translator.TranslatorApp;

/**
 * Click handler for the saved lists: code 2 reads TranslatorApp.favorites, any other the history.
 * A tap opens the row's pair in ActivityTranslate.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int code;

    public ItemClickDispatcher(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes the static list directly, so that list must hold the adapter's rows
        // in the same order; a shorter list throws.
        TranslationEntry entry = (this.code == 2 ? TranslatorApp.favorites : TranslatorApp.history).get(i);
        // ActivityTranslate reads these extra keys, and ListsTest checks each one.
        Intent intent = new Intent(this.activity, ActivityTranslate.class);
        intent.putExtra("strLang1", entry.sourceText);
        intent.putExtra("strLang2", entry.translatedText);
        intent.putExtra("tagLang1", entry.sourceLang);
        intent.putExtra("tagLang2", entry.targetLang);
        // The loaders keep the row's fav flag in id.
        intent.putExtra("Fav", entry.id);
        this.activity.startActivity(intent);
    }
}
