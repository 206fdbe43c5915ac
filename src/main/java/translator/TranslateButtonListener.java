/*
 * Routes each button on the translation detail screen to its action by kind. 0 copies the result,
 * 1 shares it, 2 reads the result aloud, 3 reads the source aloud, and any other value toggles the
 * pair's favorite state. Reading aloud builds a fresh engine whose TranslateSpeechInitListener
 * speaks once the engine is ready. The toggle writes through dbHelper.save with the screen's
 * language tags and keeps the activity's fav string in step, so the next click does the opposite.
 * Only the copy branch breaks out of the switch to the shared toast.
 */
package translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityTranslate;
import com.welnovik.burmesetoenglishtranslator.R;

public final class TranslateButtonListener
        implements View.OnClickListener {
    public final int kind;
    public final ActivityTranslate activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context applicationContext;
        String str;
        switch (this.kind) {
            case 0:
                ActivityTranslate activityTranslate = this.activity;
                ClipboardManager clipboardManager = (ClipboardManager) activityTranslate.getSystemService("clipboard");
                // Copies the result text as a plain-text clip, replacing whatever the clipboard
                // held.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Text Label", activityTranslate.resultTextView.getText().toString()));
                applicationContext = activityTranslate.getApplicationContext();
                str = "Copied to Clipboard!";
                break;
            case 1:
                ActivityTranslate activityTranslate2 = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share translated text");
                intent.putExtra("android.intent.extra.TEXT", activityTranslate2.resultTextView.getText().toString());
                // The chooser lists apps that accept plain text and is titled with the app's name.
                // The result text goes in the body, with a fixed subject.
                activityTranslate2.startActivity(Intent.createChooser(intent, activityTranslate2.getResources().getString(R.string.app_name)));
                return;
            case 2:
                ActivityTranslate activityTranslate3 = this.activity;
                // Each kind gets its own engine field, so the init callback must read the same
                // field it was created into. The engine it replaces is shut down first.
                if (activityTranslate3.targetTts != null) {
                    activityTranslate3.targetTts.shutdown();
                }
                activityTranslate3.targetTts = new TextToSpeech(activityTranslate3, new TranslateSpeechInitListener(activityTranslate3, 0));
                return;
            case 3:
                ActivityTranslate activityTranslate4 = this.activity;
                if (activityTranslate4.sourceTts != null) {
                    activityTranslate4.sourceTts.shutdown();
                }
                // Kind 1 pairs with sourceTts and the source language tag, matching the field
                // filled here.
                activityTranslate4.sourceTts = new TextToSpeech(activityTranslate4, new TranslateSpeechInitListener(activityTranslate4, 1));
                return;
            default:
                ActivityTranslate activityTranslate5 = this.activity;
                activityTranslate5.dbHelper.open();
                // An empty result means nothing to save, so the click neither touches the database
                // nor shows a toast.
                if (activityTranslate5.resultTextView.getText().toString().length() > 0) {
                    // fav "1" means the entry is already a favorite, so the click removes
                    // it; otherwise it adds it.
                    if (activityTranslate5.fav.equalsIgnoreCase("1")) {
                        // Removal is done by saving the same pair with fav "0". For example, "1"
                        // becomes "0" here, and the next click saves "1" again.
                        activityTranslate5.dbHelper.save(activityTranslate5.sourceTextView.getText().toString().trim(), activityTranslate5.resultTextView.getText().toString().trim(), activityTranslate5.lang1Tag, activityTranslate5.lang2Tag, "0");
                        activityTranslate5.fav = "0";
                        Toast.makeText(activityTranslate5, "Successfully removed from favorite", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    activityTranslate5.dbHelper.save(activityTranslate5.sourceTextView.getText().toString().trim(), activityTranslate5.resultTextView.getText().toString().trim(), activityTranslate5.lang1Tag, activityTranslate5.lang2Tag, "1");
                    activityTranslate5.fav = "1";
                    Toast.makeText(activityTranslate5, "Successfully added to favorite", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
        // Reached only from the copy branch, the one case that breaks out of the switch.
        Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show();
    }

    public TranslateButtonListener(ActivityTranslate activityTranslate, int i) {
        this.kind = i;
        this.activity = activityTranslate;
    }
}
