/*
 * Opens ActivityTranslate with the same extras a tapped list row sends: a water pair in English
 * and Burmese with a chosen fav flag. It checks the title, copy, share, speech and the favorite
 * toggle. spokenAfterClick is also used by the main-screen test. It clicks a speak button, calls
 * the newest engine's init listener with SUCCESS, and returns the last text spoken.
 */
package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

/** The detail screen of a saved pair: copy, share, speak and favorite. */
@RunWith(RobolectricTestRunner.class)
public class TranslateScreenTest {

    private static ActivityTranslate open(String fav) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("strLang1", "water").putExtra("strLang2", "ရေ")
                .putExtra("tagLang1", "en").putExtra("tagLang2", "my").putExtra("Fav", fav);
        // setup() runs the whole lifecycle, so the buttons are ready to click.
        return Robolectric.buildActivity(ActivityTranslate.class, intent).setup().get();
    }

    /** Clicks a speak button, lets the engine say it is ready, and gives what it spoke. */
    static String spokenAfterClick(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // The click creates an engine; the most recent instance is the one that speaks.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine says it is ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Null when nothing was spoken, as when the engine lacks the language.
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void copyShareAndSpeak() {
        ActivityTranslate activity = open("0");
        // The title joins the names of the two languages given by the tags.
        assertEquals("English - Burmese", activity.getActionBar().getTitle().toString());

        activity.findViewById(R.id.btnCopyTra).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ရေ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btnShareTra).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ရေ", share.getStringExtra(Intent.EXTRA_TEXT));

        // The locales are registered only after copy and share, right before speaking.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("my"));
        assertEquals("water", spokenAfterClick(activity, R.id.btnToSpeachTra1));
        assertEquals("ရေ", spokenAfterClick(activity, R.id.btnToSpeachTra2));
    }

    @Test
    public void unsupportedLanguageIsNotSpoken() {
        ActivityTranslate activity = open("0");
        // Without my registered, nothing is spoken and a toast says the language is not supported.
        assertEquals(null, spokenAfterClick(activity, R.id.btnToSpeachTra2));
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteAddsWhenNotOneAndRemovesWhenItIs() {
        // With Fav 0, the button stores the pair with fav 1. With Fav 1 on a fresh screen, it
        // rewrites the same pair with 0, and the table still holds only one row.
        open("0").findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals(Arrays.asList("water|ရေ|en|my|1"), Rows.all());
        assertEquals("Successfully added to favorite", ShadowToast.getTextOfLatestToast());

        open("1").findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals(Arrays.asList("water|ရေ|en|my|0"), Rows.all());
        assertEquals("Successfully removed from favorite", ShadowToast.getTextOfLatestToast());
    }
}
