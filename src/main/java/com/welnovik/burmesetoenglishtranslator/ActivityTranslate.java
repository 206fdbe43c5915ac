/*
 * Shows a source and result text pair passed in through intent extras, with a banner ad and an up
 * arrow tinted white. The intent strings and tags are kept in public fields. Five
 * TranslateButtonListeners, each built with this activity and its own code from 0 to 4, are
 * attached to the copy, share, favorite and two speak buttons.
 */
package com.welnovik.burmesetoenglishtranslator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.BaseActivity;

import translator.EmptyAdListener;
import translator.TranslateButtonListener;
import translator.TranslatorApp;
import translator.TranslatorDb;

import core.SupportBar;

public class ActivityTranslate extends BaseActivity {
    public AdView adView;
    public FloatingActionButton translateSpeakButton1;
    public FloatingActionButton copyButton;
    public FloatingActionButton shareButton;
    public FloatingActionButton addToFavoritesButton;
    public FloatingActionButton translateSpeakButton2;
    public TextToSpeech sourceTts;
    public TextToSpeech targetTts;
    public TextView sourceTextView;
    public TextView resultTextView;
    public TranslatorDb dbHelper;
    public String strLang1;
    public String strLang2;
    public String lang1Tag;
    public String lang2Tag;
    public String fav;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        adView = new AdView(this, getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =
                findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(
                new EmptyAdListener(3)).build());

        // When there is no support bar, the home button and arrow setup is skipped entirely.
        if (getSupportBar() != null) {
            getSupportBar().enableHomeButton();
            getSupportBar().setHomeAsUpEnabled(true);
            SupportBar actionBar = getSupportBar();
            // White back arrow
            Drawable drawable = this.getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
            Drawable drawable_2 = SupportBar.wrapDrawable(drawable);
            if (drawable != null && drawable_2 != null) {
                // mutate gives this drawable its own state, so tinting it white does not change
                // other uses of the same resource.
                drawable.mutate();
                SupportBar.setTint(drawable_2, Color.WHITE);
            }
            actionBar.setUpIndicator(drawable_2);
            getSupportBar().showHomeIcon();
        }
        dbHelper = new TranslatorDb(getApplicationContext());
        // Missing extras come back as null, and setText with null shows an empty view.
        strLang1 = getIntent().getStringExtra("strLang1");
        strLang2 = getIntent().getStringExtra("strLang2");
        lang1Tag = getIntent().getStringExtra("tagLang1");
        lang2Tag = getIntent().getStringExtra("tagLang2");
        fav = getIntent().getStringExtra("Fav");
        translateSpeakButton1 = findViewById(R.id.btnToSpeachTra1);
        copyButton = findViewById(R.id.btnCopyTra);
        shareButton = findViewById(R.id.btnShareTra);
        addToFavoritesButton = findViewById(R.id.btnAddToFavoritesTra);
        translateSpeakButton2 = findViewById(R.id.btnToSpeachTra2);
        sourceTextView = findViewById(R.id.tvOutput);
        // Both texts use the same sp size as the main screen, read from TranslatorApp.textSize.
        sourceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.textSize);
        sourceTextView.setText(strLang1);
        resultTextView = findViewById(R.id.tvOutputResult);
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.textSize);
        resultTextView.setText(strLang2);
        addToFavoritesButton.setOnClickListener(new
                TranslateButtonListener(this, 4));
        // The title is built from HTML markup so it shows in white bold.
        getSupportBar().setBarTitle(Html.fromHtml("<font color='#ffffff'><b>English  -  Burmese</b></font>"));
        copyButton.setOnClickListener(new TranslateButtonListener(
                this, 0));
        shareButton.setOnClickListener(new TranslateButtonListener(
                this, 1));
        translateSpeakButton2.setOnClickListener(new TranslateButtonListener(
                this, 2));
        translateSpeakButton1.setOnClickListener(new TranslateButtonListener(
                this, 3));
    }

    @Override
    public final View onCreateView(View view, String s, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, s, context, attributeSet);
    }

    @Override
    public final View onCreateView(String s, Context context, AttributeSet attributeSet) {
        return super.onCreateView(s, context, attributeSet);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like back, and the item is then also passed on to the superclass.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the banner ad with the screen.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
