package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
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

/** The main screen's own jobs: the drawer, favorite, copy, share, clear, speak, mic and back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityMain activity;
    private EditText input;
    private TextView output;

    @Before
    public void start() {
        TranslatorApp.sourceLang = "en";
        TranslatorApp.targetLang = "my";
        activity = Robolectric.setupActivity(ActivityMain.class);
        input = activity.findViewById(R.id.etInput);
        output = activity.findViewById(R.id.tvOutput);
    }

    private String spokenAfterClick(int button) {
        activity.findViewById(button).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine says it is ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void drawerOpensHistoryAndFavorite() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (activity.getString(R.string.drawer_closed).equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.n(drawer.e(Gravity.START)));

        ViewGroup nav = activity.findViewById(R.id.nav_view);
        nav.getChildAt(0).performClick();
        assertEquals(ActivityHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.n(drawer.e(Gravity.START)));
        nav.getChildAt(1).performClick();
        assertEquals(ActivityFavorite.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addToFavoriteStoresThePairOnlyWithAnOutput() {
        input.setText("water");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals(Collections.emptyList(), Rows.all());

        output.setText("ရေ");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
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
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ရေ", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());
    }

    @Test
    public void speakInputAndOutput() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("my"));
        input.setText("water");
        output.setText("ရေ");
        assertEquals("water", spokenAfterClick(R.id.btnToSpeach1));
        assertEquals("ရေ", spokenAfterClick(R.id.btnToSpeach2));
    }

    @Test
    public void micAsksTheRecognizerAndFillsTheInput() {
        input.setText("old");
        activity.findViewById(R.id.btnMicrohpone).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(100, request.requestCode);
        assertEquals("", input.getText().toString());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello", "yellow")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("hello", input.getText().toString());
    }

    @Test
    public void micWithoutRecognizerSaysSo() {
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btnMicrohpone).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceExits() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
