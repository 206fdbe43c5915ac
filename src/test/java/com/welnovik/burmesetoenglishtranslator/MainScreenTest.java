/*
 * Drives ActivityMain's buttons and checks their effects on the views, the clipboard, started
 * intents, toasts, spoken text and the translator table. Each test starts with English as source
 * and Burmese as target in TranslatorApp's static fields, because swap changes them and they
 * outlive a single activity. The translate, swap and paste tests click, then sleep and idle the
 * main looper until the progress bar is no longer visible, so the result can arrive from work
 * outside the main looper.
 */
package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import translator.TranslatorApp;

/**
 * The main screen's jobs: the drawer, favorite, copy, share, clear, speak, mic, back, and translate,
 * swap and paste against the stand-in translate server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityMain activity;
    private EditText input;
    private TextView output;

    @Before
    public void start() {
        // These are static fields, so resetting them here undoes a swap left over from an earlier
        // test in the same process.
        TranslatorApp.sourceLang = "en";
        TranslatorApp.targetLang = "my";
        activity = Robolectric.setupActivity(ActivityMain.class);
        input = activity.findViewById(R.id.etInput);
        output = activity.findViewById(R.id.tvOutput);
    }

    @Test
    public void drawerOpensHistoryAndFavorite() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button has no id, so it is found by its content description,
        // the drawer_closed string.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (activity.getString(R.string.drawer_closed).equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer counts as open while it is visible.
        assertTrue(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));

        ViewGroup nav = activity.findViewById(R.id.nav_view);
        // The first child of the navigation view opens history and the second opens favorites; a
        // pick also closes the drawer.
        nav.getChildAt(0).performClick();
        assertEquals(ActivityHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        nav.getChildAt(1).performClick();
        assertEquals(ActivityFavorite.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addToFavoriteStoresThePairOnlyWithAnOutput() {
        input.setText("water");
        // With an empty output, the favorite button stores nothing.
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals(Collections.emptyList(), Rows.all());

        output.setText("ရေ");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        // The pair is stored with the current en and my tags and fav 1.
        assertEquals(Arrays.asList("water|ရေ|en|my|1"), Rows.all());
        assertEquals("Added to favorite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyShareAndClear() {
        input.setText("water");
        output.setText("ရေ");
        activity.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ရေ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser, so the shared text is inside the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ရေ", share.getStringExtra(Intent.EXTRA_TEXT));

        // Remove empties both the input and the output.
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());
    }

    @Test
    public void speakInputAndOutput() {
        // The speech engine only reports these locales as available once they are registered.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("my"));
        input.setText("water");
        output.setText("ရေ");
        // Each speak button says its own field: the first speaks the input, the second the output.
        assertEquals("water", TranslateScreenTest.spokenAfterClick(activity, R.id.btnToSpeach1));
        assertEquals("ရေ", TranslateScreenTest.spokenAfterClick(activity, R.id.btnToSpeach2));
    }

    @Test
    public void micAsksTheRecognizerAndFillsTheInput() {
        input.setText("old");
        // The mic empties the input, then asks for speech with request code 100 and the source
        // language.
        activity.findViewById(R.id.btnMicrohpone).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(100, request.requestCode);
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("", input.getText().toString());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello", "yellow")));
        // Of the two results, only the first, hello, fills the input.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("hello", input.getText().toString());
    }

    @Test
    public void micWithoutRecognizerSaysSo() {
        // checkActivities makes starting an intent that no activity resolves throw. The mic
        // answers that with the speech_not_supported toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btnMicrohpone).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceExits() {
        // The first back only shows a warning; the second one finishes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Clicks the button and waits for the translation it starts to end. */
    private void clickAndWait(int button) throws InterruptedException {
        activity.findViewById(button).performClick();
        // Polls for at most 200 rounds of 50 ms, about 10 seconds, while the progress bar is
        // visible, idling the main looper each round. If the bar is never shown, the loop ends at
        // once.
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void translatesAndStoresThePair() throws InterruptedException {
        input.setText("hello friend");
        clickAndWait(R.id.btnSearch);
        assertEquals("မင်္ဂလာပါ သူငယ်ချင်း", output.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // A finished translation stores the pair with fav 0.
        assertEquals(Arrays.asList("hello friend|မင်္ဂလာပါ သူငယ်ချင်း|en|my|0"), Rows.all());
    }

    @Test
    public void refusesEmptyTooLongAndOfflineInput() throws InterruptedException {
        // With the input empty, the search is refused with Enter Text.
        clickAndWait(R.id.btnSearch);
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());

        // An input of 499 characters is refused as too long.
        input.setText(new String(new char[499]).replace('\0', 'a'));
        clickAndWait(R.id.btnSearch);
        assertEquals("Text Limit Over", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set, the connection check reports offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        input.setText("water");
        clickAndWait(R.id.btnSearch);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());

        // None of the three refusals leaves the progress bar up, fills the output or stores a row.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("", output.getText().toString());
        assertEquals(Collections.emptyList(), Rows.all());
    }

    @Test
    public void swapTurnsTheDirectionAndTranslatesAgain() throws InterruptedException {
        TextView label1 = activity.findViewById(R.id.tvlang1);
        TextView label2 = activity.findViewById(R.id.tvlang2);
        // Swap reverses both the labels and the static tags, then translates the input in the new
        // direction.
        input.setText("ရေ");
        clickAndWait(R.id.btnSwap);
        assertEquals("Burmese", label1.getText().toString());
        assertEquals("English", label2.getText().toString());
        assertEquals("my", TranslatorApp.sourceLang);
        assertEquals("en", TranslatorApp.targetLang);
        assertEquals("water", output.getText().toString());

        // A second swap returns to English to Burmese and translates again.
        input.setText("water");
        clickAndWait(R.id.btnSwap);
        assertEquals("English", label1.getText().toString());
        assertEquals("en", TranslatorApp.sourceLang);
        assertEquals("my", TranslatorApp.targetLang);
        assertEquals("ရေ", output.getText().toString());
    }

    @Test
    public void pasteTranslatesTheClipboardOrAsksForACopy() throws InterruptedException {
        // With an empty clipboard, paste only asks the user to copy text first.
        clickAndWait(R.id.btnPaste);
        assertEquals("PLease Copy Text First", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "book house"));
        // Paste copies the clipboard text into the input and translates it.
        clickAndWait(R.id.btnPaste);
        assertEquals("book house", input.getText().toString());
        assertEquals("စာအုပ် အိမ်", output.getText().toString());
    }
}
