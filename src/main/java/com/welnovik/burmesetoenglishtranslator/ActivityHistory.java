/*
 * Shows every saved translation. onCreate loads a banner and an interstitial ad, shows a loading
 * dialog and styles the action bar; loadHistory then reads all rows of the translator table,
 * favorites or not, into TranslatorApp.history and binds them to a HistoryAdapter. onRestart
 * reloads, so new translations appear on return. The delete-all menu item opens a confirm dialog
 * wired to HistoryClearListener, and onDestroy releases both ads.
 */
package com.welnovik.burmesetoenglishtranslator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import core.SupportBar;

import base.AlertDialogBuilder;
import base.AlertParams;
import compat.BaseActivity;

import dialogs.LoadingDialog;
import dialogs.LoadingDialogCallback;

import listeners.ItemClickDispatcher;

import translator.AdDialogListener;
import translator.EmptyAdListener;
import translator.HistoryAdapter;
import translator.HistoryClearListener;
import translator.TranslationEntry;
import translator.TranslatorDb;
import translator.TranslatorApp;
import translator.TranslatorDbHelper;

import java.util.ArrayList;
import java.util.Collections;

public class ActivityHistory extends BaseActivity {

    /**
     * Made visible when the table is empty. No text is set on it here, so it shows whatever text
     * the layout gives it.
     */
    public TextView emptyText;
    public HistoryAdapter adapter;
    public LoadingDialog dialog;
    /**
     * Each loadHistory call replaces its openHelper and database, and closes the helper before
     * returning.
     */
    public TranslatorDb dbHelper;
    public ListView listView;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // The banner uses the fb_banner placement id and the 50-high banner size; EmptyAdListener
        // with mode 1 receives its load events.
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        AdListener adListener = new EmptyAdListener(1);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
        dialog = new LoadingDialog(this);
        dialog.callback  = new LoadingDialogCallback(this);
        dialog.show();
        // AdDialogListener, built with this activity and mode 1, receives the interstitial's
        // events.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intersial));
        // Set a listener to get notified on changes or when the user interact with the ad
        InterstitialAdListener adInter = new AdDialogListener(this, 1);
        interstitialAd
                .loadAd(
                        interstitialAd
                                .buildLoadAdConfig()
                                .withAdListener(adInter)
                                .build());

        if (getSupportBar() != null) {
            getSupportBar().show();
            getSupportBar().setHomeAsUpEnabled(true);
            getSupportBar().enableHomeButton();
            Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
            Drawable wrapper = SupportBar.wrapDrawable(upArrow);

            // The white tint is applied only when both the drawable and its wrapper exist, but the
            // wrapper is passed to setUpIndicator either way.
            if (upArrow != null && wrapper != null) {
                upArrow.mutate();
                SupportBar.setTint(wrapper, Color.WHITE);
            }

            getSupportBar().setUpIndicator(wrapper);
            getSupportBar().setBarTitle(Html.fromHtml("<font color='#ffffff'>History List</font>"));
        }

        dbHelper = new TranslatorDb(getApplicationContext());
        emptyText = (TextView) findViewById(R.id.tvHistory);
        // This lookup finds lvFavorite, but loadHistory immediately replaces listView with
        // lvHistory, so the list shown and the click listener below both use lvHistory.
        listView=(ListView) findViewById(R.id.lvFavorite);

        // A failure during the load is printed instead of ending onCreate, so the click listener
        // is still attached.
        try {
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // ItemClickDispatcher with mode 3 handles taps on history rows.
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 3));
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Home calls onBackPressed but does not return, so the id is still checked against
        // delete-all and then passed to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        if (id == R.id.action_delete_all) {
            // Delete-all asks for confirmation first; cancelable lets the dialog be dismissed
            // without choosing a button.
            AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);
            AlertParams params = alertDialog.params;
            params.title = getString(R.string.confirm);
            params.message = getString(R.string.clear_msg);
            params.cancelable = true;
            params.positiveButtonText = getString(R.string.confirm);
            // HistoryClearListener handles both buttons: mode 1 for confirm and mode 0 for cancel.
            params.positiveButtonListener = new HistoryClearListener(this, 1);
            params.negativeButtonText = getString(R.string.cancel);
            params.negativeButtonListener = new HistoryClearListener(this, 0);
            alertDialog.create().show();
        }

        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the full history list from the database and binds it to lvHistory. Database errors
     * propagate out of it, so both callers wrap it in a try block.
     */
    public final void loadHistory() {

        TranslationEntry translationEntry;

        String favFlag ="";

        // Looking the view up on every load keeps listView on lvHistory, overriding the lookup
        // done in onCreate.
        listView = (ListView) findViewById(R.id.lvHistory);
        TranslatorApp.history = new ArrayList<>();
        TranslatorApp.history.clear();

        ArrayList arrayList = new ArrayList();
        dbHelper.openHelper = new TranslatorDbHelper(dbHelper.context);
        dbHelper.database = dbHelper.openHelper.getReadableDatabase();

        // No selection argument is given, so every row is read, whatever its fav value.
        Cursor cursor = dbHelper.database.rawQuery("select * from translator", null);

        cursor.moveToFirst();

        // The cursor and the helper are closed once the rows are read, or found to be none.
        if (cursor.getCount() > 0) {
            emptyText.setVisibility(View.GONE);
            // The loop runs once per row, and moveToNext at the end of each pass advances the
            // cursor.
            for (int i = 0; i < cursor.getCount(); i++) {
               translationEntry = new TranslationEntry();
                // Each column is looked up by name and trimmed. A null value would throw on trim,
                // ending the load in the caller's catch before the cursor is closed.
                String rowId = cursor.getString(cursor.getColumnIndex("_id")).trim();
                String sourceText = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                String translatedText = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                String sourceLang = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                String targetLang = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                favFlag = cursor.getString(cursor.getColumnIndex("fav")).trim();

                // The _id value is stored in favorite and the fav value in id, the same pairing
                // the favorites screen uses.
                translationEntry.favorite = rowId;
                translationEntry.sourceText = sourceText;
                translationEntry.translatedText = translatedText;
                translationEntry.sourceLang = sourceLang;
                translationEntry.targetLang = targetLang;
                translationEntry.id = favFlag;
                arrayList.add(translationEntry);
                cursor.moveToNext();
            }
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        cursor.close();
        dbHelper.openHelper.close();

        TranslatorApp.history = arrayList;

        // The reversal happens after the list is assigned, so TranslatorApp.history and the
        // adapter both see the reversed order: rows read as A, B, C show as C, B, A.
        Collections.reverse(arrayList);
        adapter = new HistoryAdapter(getApplicationContext(), TranslatorApp.history);
        listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        try {
            // Rebuilds the list on return, so translations added on another screen appear.
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the ads with the screen.
     */
    @Override
    public final void onDestroy() {
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
