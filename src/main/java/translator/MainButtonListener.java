/*
 * Routes each button on the main translation screen to its action by kind. 0 speaks the input, 1
 * starts voice input, 2 saves the pair as a favorite, 3 copies the output and 4 shares it. 5
 * speaks the output, 6 pastes from the clipboard and translates, and any other value clears both
 * text fields. Speech goes through a new TextToSpeech engine whose init callback does the talking,
 * and translation runs in a TranslateTask. The copy and paste-check paths end with one shared
 * toast after the switch, using the context and message set in their branch.
 */
package translator;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityMain;
import com.welnovik.burmesetoenglishtranslator.R;

import java.util.Locale;

public final class MainButtonListener implements View.OnClickListener {
    public final int kind;
    public final ActivityMain activity;

    public MainButtonListener(ActivityMain activityMain, int i) {
        this.kind = i;
        this.activity = activityMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set only by the branches that break out of the switch, for the shared toast at the end.
        Context applicationContext;
        String str;
        switch (this.kind) {
            case 0:
                ActivityMain activityMain = this.activity;
                // A new engine is built on every click, after the previous one is shut down;
                // speaking happens in the init callback, since the engine is not usable until then.
                if (activityMain.textToSpeech != null) {
                    activityMain.textToSpeech.shutdown();
                }
                activityMain.textToSpeech = new TextToSpeech(activityMain, new MainSpeechInitListener(activityMain, 0));
                return;
            case 1:
                ActivityMain activityMain2 = this.activity;
                // The input field is emptied as soon as voice input starts.
                activityMain2.inputField.setText("");
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // The recogniser is asked for the current source language, as a tag built from the
                // shared code such as en.
                intent.putExtra("android.speech.extra.LANGUAGE", new Locale(TranslatorApp.sourceLang).toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", "Say Something...");
                try {
                    // The recognised text comes back through the activity's onActivityResult under
                    // request code 100. If no app handles the request, the catch shows a toast
                    // instead.
                    activityMain2.startActivityForResult(intent, 100);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activityMain2.getApplicationContext(), activityMain2.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                ActivityMain activityMain3 = this.activity;
                activityMain3.dbHelper.open();
                // Saving needs a non-empty output; with an empty output nothing is saved and no
                // toast appears. The last argument, "1", marks the pair as a favorite.
                if (activityMain3.outputView.getText().toString().length() > 0) {
                    activityMain3.dbHelper.save(activityMain3.inputField.getText().toString().trim(), activityMain3.outputView.getText().toString().trim(), TranslatorApp.sourceLang, TranslatorApp.targetLang, "1");
                    Toast.makeText(activityMain3, "Added to favorite", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 3:
                ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Text Label", this.activity.outputView.getText().toString()));
                applicationContext = this.activity.getApplicationContext();
                str = "Copied to Clipboard!";
                break;
            case 4:
                ActivityMain activityMain4 = this.activity;
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Share translated text");
                intent2.putExtra("android.intent.extra.TEXT", activityMain4.outputView.getText().toString());
                activityMain4.startActivity(Intent.createChooser(intent2, activityMain4.getResources().getString(R.string.app_name)));
                return;
            case 5:
                ActivityMain activityMain5 = this.activity;
                if (activityMain5.textToSpeech != null) {
                    activityMain5.textToSpeech.shutdown();
                }
                // Kind 1 of the init listener speaks the output in the target language, while kind
                // 0 above speaks the input in the source language.
                activityMain5.textToSpeech = new TextToSpeech(activityMain5, new MainSpeechInitListener(activityMain5, 1));
                return;
            case 6:
                try {
                    // If the clipboard holds no text, getText() returns null and toString()
                    // throws. The outer catch turns that into a prompt to copy text first.
                    this.activity.inputField.setText(((ClipboardManager) this.activity.getSystemService("clipboard")).getText().toString());
                    if (this.activity.inputField.getText().toString().length() <= 0) {
                        applicationContext = this.activity.getApplicationContext();
                        str = "Enter Text";
                    } else if (this.activity.inputField.getText().toString().length() >= 499) {
                        applicationContext = this.activity.getApplicationContext();
                        str = "Text Limit Over";
                    } else if (!ActivityMain.isNetworkAvailable(this.activity)) {
                        applicationContext = this.activity.getApplicationContext();
                        str = "Check Internet Connection";
                    } else {
                        try {
                            // The task reads the languages from TranslatorApp when it runs. An
                            // exception while starting it ends the click with no message.
                            new TranslateTask(this.activity).execute(this.activity.inputField.getText().toString());
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    }
                } catch (Exception unused3) {
                    Toast.makeText(this.activity.getApplicationContext(), "PLease Copy Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                this.activity.inputField.setText("");
                this.activity.outputView.setText("");
                return;
        }
        // Reached only from kinds 3 and 6 after a break, which is why both locals are set on those
        // paths.
        Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show();
    }
}
