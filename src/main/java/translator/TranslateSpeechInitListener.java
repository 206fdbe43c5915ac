/*
 * Completes a speak request on the translation detail screen once its engine has started. Kind 0
 * sets lang2Tag on targetTts and reads the result; any other kind sets lang1Tag on sourceTts and
 * reads the source text. Each kind reads the engine field that TranslateButtonListener assigned
 * for it, so the source and the result are spoken by separate engines.
 */
package translator;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityTranslate;

import java.util.Locale;

public final class TranslateSpeechInitListener implements TextToSpeech.OnInitListener {
    public final ActivityTranslate activity;
    public final int kind;

    public TranslateSpeechInitListener(ActivityTranslate activityTranslate, int i) {
        this.kind = i;
        this.activity = activityTranslate;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        switch (this.kind) {
            case 0:
                // A failed start ends here with no message.
                if (i == TextToSpeech.SUCCESS) {
                    int language = this.activity.targetTts.setLanguage(new Locale(this.activity.lang2Tag));
                    // Missing voice data and an unsupported language share one toast, and nothing
                    // is spoken.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(this.activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // QUEUE_FLUSH stops anything this engine still had queued.
                        this.activity.targetTts.speak(this.activity.resultTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                        return;
                    }
                }
                return;
            default:
                if (i == TextToSpeech.SUCCESS) {
                    int language2 = this.activity.sourceTts.setLanguage(new Locale(this.activity.lang1Tag));
                    if (language2 == TextToSpeech.LANG_MISSING_DATA || language2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(this.activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        this.activity.sourceTts.speak(this.activity.sourceTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                        return;
                    }
                }
                return;
        }
    }
}
