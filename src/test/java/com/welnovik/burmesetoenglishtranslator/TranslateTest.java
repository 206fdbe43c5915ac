package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import translator.TranslatorApp;

/** Translate, swap and paste-and-translate, against the stand-in translate server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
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

    /** Clicks the button and waits for the translation it starts to end. */
    private void clickAndWait(int button) throws InterruptedException {
        activity.findViewById(button).performClick();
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
        assertEquals(Arrays.asList("hello friend|မင်္ဂလာပါ သူငယ်ချင်း|en|my|0"), Rows.all());
    }

    @Test
    public void refusesEmptyTooLongAndOfflineInput() throws InterruptedException {
        clickAndWait(R.id.btnSearch);
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());

        input.setText(new String(new char[499]).replace('\0', 'a'));
        clickAndWait(R.id.btnSearch);
        assertEquals("Text Limit Over", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        input.setText("water");
        clickAndWait(R.id.btnSearch);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("", output.getText().toString());
        assertEquals(Collections.emptyList(), Rows.all());
    }

    @Test
    public void swapTurnsTheDirectionAndTranslatesAgain() throws InterruptedException {
        TextView label1 = activity.findViewById(R.id.tvlang1);
        TextView label2 = activity.findViewById(R.id.tvlang2);
        input.setText("ရေ");
        clickAndWait(R.id.btnSwap);
        assertEquals("Burmese", label1.getText().toString());
        assertEquals("English", label2.getText().toString());
        assertEquals("my", TranslatorApp.sourceLang);
        assertEquals("en", TranslatorApp.targetLang);
        assertEquals("water", output.getText().toString());

        input.setText("water");
        clickAndWait(R.id.btnSwap);
        assertEquals("English", label1.getText().toString());
        assertEquals("en", TranslatorApp.sourceLang);
        assertEquals("my", TranslatorApp.targetLang);
        assertEquals("ရေ", output.getText().toString());
    }

    @Test
    public void pasteTranslatesTheClipboardOrAsksForACopy() throws InterruptedException {
        clickAndWait(R.id.btnPaste);
        assertEquals("PLease Copy Text First", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "book house"));
        clickAndWait(R.id.btnPaste);
        assertEquals("book house", input.getText().toString());
        assertEquals("စာအုပ် အိမ်", output.getText().toString());
    }
}
