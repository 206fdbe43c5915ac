/*
 * Finishes a speak request once a TextToSpeech engine made by MainButtonListener has started. Kind
 * 0 sets the shared source language and reads the input field aloud; any other kind sets the
 * target language and reads the output. The engine is read back from the activity's textToSpeech
 * field, so it must be the one this listener was given to.
 */
package translator;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityMain;

import java.util.Locale;

public final class MainSpeechInitListener implements TextToSpeech.OnInitListener {
    public final ActivityMain activity;
    public final int kind;

    public MainSpeechInitListener(ActivityMain activityMain, int i) {
        this.kind = i;
        this.activity = activityMain;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        switch (this.kind) {
            case 0:
                // An engine that failed to start does nothing and shows no message.
                if (i == TextToSpeech.SUCCESS) {
                    int language = this.activity.textToSpeech.setLanguage(new Locale(TranslatorApp.sourceLang));
                    // Missing voice data and an unsupported language both give the same toast and
                    // skip speaking.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(this.activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // QUEUE_FLUSH drops anything still queued on this engine before speaking.
                        this.activity.textToSpeech.speak(this.activity.inputField.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                        return;
                    }
                }
                return;
            default:
                if (i == TextToSpeech.SUCCESS) {
                    int language2 = this.activity.textToSpeech.setLanguage(new Locale(TranslatorApp.targetLang));
                    if (language2 == TextToSpeech.LANG_MISSING_DATA || language2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(this.activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        this.activity.textToSpeech.speak(this.activity.outputView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                        return;
                    }
                }
                return;
        }
    }
}
