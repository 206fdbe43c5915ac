/*
 * Runs the main translation screen. onCreate builds the banner and interstitial ads, installs the
 * toolbar as the action bar, wires the drawer, binds the views and button listeners, and starts an
 * app update check whose result goes to an UpdateInfoListener on the main thread. Translation
 * starts from onClick, where the swap and search buttons both check the input length and the
 * network before handing the text to a TranslateTask built with this activity. The language
 * direction is held in the static TranslatorApp.sourceLang and targetLang fields, which the swap
 * button flips. Leaving takes two back presses within two seconds, and onDestroy releases both
 * ads.
 */
package com.welnovik.burmesetoenglishtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import compat.ActivityDelegate;
import compat.BaseActivity;
import compat.DecorBar;
import compat.DrawerToggle;
import compat.Logger;
import compat.ToggleDelegate;
import compat.ToolbarBar;

import remote.ServiceConnector;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskRunners;
import tasks.TaskSource;

import inject.UpdateComponent;

import translator.AdDialogListener;
import translator.EmptyAdListener;
import translator.MainButtonListener;
import translator.TranslateTask;
import translator.TranslatorApp;
import translator.TranslatorDb;

import nav.NavigationListener;

import core.ContextHolder;
import core.SupportBar;
import core.UpdateInfoRequest;
import core.UpdateManager;
import core.UpdateService;

import dialogs.LoadingDialog;
import dialogs.LoadingDialogCallback;

import errors.UpdateException;

import update.UpdateInfoListener;

public class ActivityMain extends BaseActivity implements NavigationListener, View.OnClickListener,
        TextWatcher, TextView.OnEditorActionListener {

    public static final int initialFlag;
    public ImageView btnSwap;
    public EditText inputField;
    public TextView outputView;
    public FloatingActionButton btnPaste;
    public FloatingActionButton btnRemove;
    public FloatingActionButton btnSearch;
    public FloatingActionButton btnMic;
    public FloatingActionButton btnTTS1;
    public FloatingActionButton btnShare;
    public FloatingActionButton btnCopy;
    public FloatingActionButton btnFav;
    public FloatingActionButton btnTTS2;
    public TextToSpeech textToSpeech;
    public TextView tvlang1;
    public TextView tvlang2;
    public ProgressBar progressBar;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Counts search presses and goes back to 0 on the fifth press, so between presses it only
     * holds 0 to 4.
     */
    public int buttonCount = 0;
    public LoadingDialog adDialog;
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press only shows
     * the exit hint.
     */
    public long exitTime ;
    public UpdateManager appUpdateManager;
    public TranslatorDb dbHelper;

    static {
        initialFlag = 0;
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo gives null, or
     * when a network exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager
                connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {
        // Only the swap and search buttons reach this method; the other buttons get their own
        // MainButtonListener. Any other id returns without doing anything.
        switch (view.getId()) {
            case R.id.btnSwap:
                btnSwap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.rotate));
                // Pixel offset for the slide. tvlang1 moves right by this amount and tvlang2 moves
                // left by the same amount, and setFillAfter keeps both shifted until the
                // slide-back below.
                int screenNetButton= this.getResources().getDimensionPixelSize
                        (R.dimen.item_touch_helper_max_drag_scroll_per_frame);
                Animation NET1 = new TranslateAnimation(Animation.ABSOLUTE,
                        0.0f,Animation.ABSOLUTE,screenNetButton,Animation.ABSOLUTE,
                        0.0f,Animation.ABSOLUTE,0.0f);
               NET1.setDuration(150);
               NET1.setFillAfter(true);
               tvlang1.startAnimation(NET1);
               Animation NET2 = new TranslateAnimation
                       (Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                               -screenNetButton, Animation.ABSOLUTE, 0.0f,
                               Animation.ABSOLUTE, 0.0f);
               NET2.setDuration(150);
               NET2.setFillAfter(true);
               tvlang2.startAnimation(NET2);
               // The label texts are swapped once the 150 ms slide-out ends, before the slide-back,
               // so each label returns showing the other language.
               tvlang1.postDelayed(() -> {
               String strlang1 = tvlang1.getText().toString();
               tvlang1.setText(tvlang2.getText().toString());
               tvlang2.setText(strlang1);
             // Slide both labels back into place after swapping their texts
             Animation NET3 = new TranslateAnimation(Animation.ABSOLUTE,
                     screenNetButton,Animation.ABSOLUTE,0.0f,Animation.ABSOLUTE,
                     0.0f,Animation.ABSOLUTE,0.0f);
                 NET3.setDuration(150);
                 NET3.setFillAfter(true);
                 tvlang1.startAnimation(NET3);
             Animation NET4 = new TranslateAnimation(Animation.ABSOLUTE,
                   -screenNetButton,Animation.ABSOLUTE,0.0f,Animation.ABSOLUTE,
                   0.0f,Animation.ABSOLUTE,0.0f);
             NET4.setDuration(150);
             NET4.setFillAfter(true);
             tvlang2.startAnimation(NET4);
               }, 150);
                // Only the exact en-to-my pair, compared without case, becomes my-to-en. Any other
                // pair resets to en-to-my. The direction is flipped before the translation below
                // uses it.
                if (TranslatorApp.sourceLang.equalsIgnoreCase("en")
                        && TranslatorApp.targetLang.equalsIgnoreCase("my")) {
                    TranslatorApp.sourceLang = "my";
                   TranslatorApp.targetLang = "en";
                } else {
                    TranslatorApp.sourceLang = "en";
                    TranslatorApp.targetLang = "my";
                }
                // Accepted input is 1 to 498 characters. An empty field shows "Enter Text" and 499
                // or more characters shows "Text Limit Over", and neither case translates.
                if (inputField.getText().toString().length()<=0) {
                    Toast.makeText(this.getApplicationContext(),
                            "Enter Text",Toast.LENGTH_SHORT).show();
                }
                else if (inputField.getText().toString().length()>=499){
                    Toast.makeText(this.getApplicationContext(),
                            "Text Limit Over",Toast.LENGTH_SHORT). show();
                }
                else{
                // When online, the task starts and the inner break skips the connection toast. Any
                // exception from creating or starting the task is only printed.
                if (isNetworkAvailable(this)) {
                    try {
                        new TranslateTask(this).execute(new String[]{this.inputField
                                .getText().toString()});
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }
                Toast.makeText(this.getApplicationContext(), "Check Internet Connection",
                        Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.btnSearch:
                // Example: presses take the count to 1, 2, 3 and 4, and the fifth press sets it to
                // 5 and then back to 0. The count does not affect the translation below.
                buttonCount++;
                if (String.valueOf(buttonCount).equals("5")) {
                    buttonCount=0;
                }
                if (inputField.getText().toString().length()<=0) {
                    Toast.makeText(getApplicationContext(),
                            "Enter Text", Toast.LENGTH_SHORT).show();
                }
                else if (inputField.getText().toString().length()>=499){
                    Toast.makeText(getApplicationContext(),
                            "Text Limit Over", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Uses the same limits and network check as the swap case. After the task
                    // starts, the soft keyboard is hidden using the focused view's window token,
                    // and any exception there is dropped without output.
                    if (isNetworkAvailable(this)) {
                        try {
                            new TranslateTask(this).execute(inputField.getText().toString());
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The banner goes into banner_container and loads at once. A LoadingDialog with a callback
        // to this activity is shown before the interstitial starts loading with an
        // AdDialogListener.
        adView = new AdView(this, getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =
                findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(
                new EmptyAdListener(2)).build());
        adDialog = new LoadingDialog(this);
        adDialog.callback = new LoadingDialogCallback(this);
        adDialog.show();
        interstitialAd = new InterstitialAd(this,
                getString(R.string.fb_intersial));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(
                new AdDialogListener(this, 2)).build());
        // Use the toolbar as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar. A bar already supplied by the window
        // decor is an error, and any earlier bar is destroyed and the menu inflater cleared. A
        // ToolbarBar titled with the activity title then takes over and receives the window's menu
        // callbacks; with no toolbar, the menu callback is cleared. The menu is invalidated last
        // so it is rebuilt against the new bar.
        ActivityDelegate activityAppCompat=(ActivityDelegate) getDelegate();
        if(activityAppCompat.host instanceof Activity){
            activityAppCompat.initDecorBar();
            SupportBar supportAction=activityAppCompat.supportBar;
            if(supportAction instanceof DecorBar){
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            activityAppCompat.menuInflater = null;
            if(supportAction!=null){
                supportAction.destroy();
            }
            activityAppCompat.supportBar=null;
            if(toolbar!=null){
                Object object =  activityAppCompat.host;
                ToolbarBar toolbarBar=new ToolbarBar(toolbar,object instanceof Activity?
                        ((Activity) object).getTitle(): activityAppCompat.title,
                        activityAppCompat.windowCallback);
                activityAppCompat.supportBar =toolbarBar;
                activityAppCompat.windowCallback.activeMenuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            }else{
                activityAppCompat.windowCallback.activeMenuCallback = null;
            }
            activityAppCompat.invalidateMenu();
        }
        dbHelper = new TranslatorDb(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext());
       // The font size preference is stored as a string. A missing value gives 18, and a
       // non-numeric value is printed and leaves TranslatorApp.textSize at its previous value.
       try {
           TranslatorApp.textSize = Integer.parseInt(
                   sharedPreferences.getString(getString(R.string.
                   sp_key_fontsize), "18"));
       }
       catch(NumberFormatException e){
           e.printStackTrace();
       }
      // The toggle's slider is set to 1 when the start drawer is open and 0 when it is closed. The
      // open or close description for the indicator is chosen the same way.
      DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
      DrawerToggle drawerToggle = new DrawerToggle(this,drawerLayout,toolbar);
        drawerLayout.setDrawerListener(drawerToggle);
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        float f = startDrawer!= null &&
              DrawerLayout.isDrawerOpen(startDrawer)? 1.0f: 0.0f;
      drawerToggle.setPosition(f);
        View startDrawer1 = toggleLayout.findDrawerWithGravity(Gravity.START);
        int description = startDrawer1!= null && DrawerLayout.isDrawerOpen
                (startDrawer1)? drawerToggle.openDescription: drawerToggle.closeDescription;
        boolean warnedNoIndicator = drawerToggle.warnedNoIndicator;
        ToggleDelegate toggleDelegate = drawerToggle.delegate;
        // The missing-icon warning is logged at most once per toggle, because warnedNoIndicator is
        // set right after it.
        if (!warnedNoIndicator  && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
                    " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNoIndicator = true;
        }
        toggleDelegate.setUpIndicator(drawerToggle.slider, description);
       NavigationView navigationView = findViewById(R.id.nav_view);
       navigationView.setNavigationItemSelectedListener(this);
        // Any failure while binding views or listeners is printed and leaves the remaining
        // bindings undone, but onCreate still goes on to the update check.
        try {
            tvlang1 = findViewById(R.id.tvlang1);
            tvlang2 = findViewById(R.id.tvlang2);
            btnSwap = findViewById(R.id.btnSwap);
            btnPaste = findViewById(R.id.btnPaste);
            btnRemove = findViewById(R.id.btnRemove);
            btnSearch = findViewById(R.id.btnSearch);
            btnMic = findViewById(R.id.btnMicrohpone);
            btnTTS1 = findViewById(R.id.btnToSpeach1);
            btnCopy = findViewById(R.id.btnCopy);
            btnShare = findViewById(R.id.btnShare);
            btnFav = findViewById(R.id.btnAddToFavorites);
            btnTTS2 = findViewById(R.id.btnToSpeach2);
            inputField = findViewById(R.id.etInput);
            outputView = findViewById(R.id.tvOutput);
            inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.textSize);
            outputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.textSize);
            progressBar = findViewById(R.id.progressBar1);
            btnSwap.setOnClickListener(this);
            btnSearch.setOnClickListener(this);
            // Each MainButtonListener gets this activity and an integer code that tells apart the
            // buttons sharing that class, from 0 for btnTTS1 to 7 for btnRemove.
            btnFav.setOnClickListener(new MainButtonListener(this, 2));
            inputField.setOnEditorActionListener(this);
            inputField.addTextChangedListener(this);
            // Starting labels: tvlang1 shows language2 and tvlang2 shows language1.
            tvlang1.setText(R.string.language2);
            tvlang2.setText(R.string.language1);
            btnCopy.setOnClickListener(new MainButtonListener(this, 3));
            btnShare.setOnClickListener(new MainButtonListener(this, 4));
            btnTTS2.setOnClickListener(new MainButtonListener(this, 5));
            btnPaste.setOnClickListener(new MainButtonListener(this, 6));
            btnRemove.setOnClickListener(new MainButtonListener(this, 7));
            btnTTS1.setOnClickListener(new MainButtonListener(
                    this, 0));
            btnMic.setOnClickListener(new MainButtonListener(this, 1));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Check for an app update
        UpdateComponent updateComponent;
        // The update component is created once and shared through SupportBar.updateComponent. The
        // lock stops two callers from both creating it. The application context is used when it is
        // available, otherwise this activity.
        synchronized (SupportBar.class){
            if(SupportBar.updateComponent == null){
                Context applicationContext = getApplicationContext();
                SupportBar.updateComponent = new UpdateComponent(new ContextHolder(0,
                        applicationContext==null? this:applicationContext));
            }
            updateComponent = SupportBar.updateComponent;
        }
        appUpdateManager = (UpdateManager) updateComponent.managerProvider.get();
        UpdateManager appUpdateManager1 = appUpdateManager;
       String packageName = appUpdateManager1.context.getPackageName();
        Task appUpdateInfoTask;
        Logger logger = UpdateService.logger;
        UpdateService appUpdateService =appUpdateManager1.service;
       ServiceConnector connector = appUpdateService.connector;
       // Without a service connector, the task fails at once with UpdateException(-9, 1) and logs
       // error -9. Otherwise an UpdateInfoRequest for this package is enqueued, and the task comes
       // from its TaskSource.
       if(connector == null){
           logger.error("onError(%d)",-9);
           UpdateException updateError = new UpdateException(-9,1);
           appUpdateInfoTask  = new Task();
           appUpdateInfoTask.setException(updateError);
       }else{
           logger.info("requestUpdateInfo(%s)",packageName);
           TaskSource taskSource = new TaskSource();
           connector.enqueue(new UpdateInfoRequest(appUpdateService,taskSource,packageName,taskSource,0),taskSource);
           appUpdateInfoTask = taskSource.task;
       }
        // The listener is registered with the main-thread runner before runListeners is called, so
        // it is already in the list when the listeners run.
        UpdateInfoListener listener = new UpdateInfoListener(this);
        appUpdateInfoTask.listeners.add(new CompletionListener(TaskRunners.mainThread,listener));
        appUpdateInfoTask.runListeners();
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
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i,
                                  int i2, int i3) {
    }

    @Override
    public final void onActivityResult(int reqCode,int resCode,Intent data){
     super.onActivityResult(reqCode,resCode,data);
     // Handles request code 100 only when it returns RESULT_OK with data. The first entry of
     // RecognizerIntent.EXTRA_RESULTS, the top speech match, replaces the input text.
     if(reqCode == 100 && resCode == RESULT_OK&&data!=null){
        this.inputField.setText(data.getStringArrayListExtra
                (RecognizerIntent.EXTRA_RESULTS).get(0));
     }
    }

    @Override
    public final void onBackPressed() {
        // Example: a press at 10000 ms shows the hint and records 10000. A second press at 11500
        // ms passes the check because 12000 > 11500, and finishes the activity. A press at 12500
        // ms instead shows the hint again and starts a new two-second window.
        if(exitTime + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
            finish();
        }
        else {
            Toast.makeText(getBaseContext(), "Press back again to exit",
                    Toast.LENGTH_SHORT).show();
        }
        exitTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu has no entries of its own.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getItemId();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The drawer's items: History and Favorite each open their screen, and the drawer closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_history) {
            startActivity(new Intent(this, ActivityHistory.class));
        } else if (menuItem.getItemId() == R.id.nav_favorite) {
            startActivity(new Intent(this, ActivityFavorite.class));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false leaves the editor action to the default handling, so this method never
        // starts a translation from the keyboard action.
        return false;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    /**
     * Releases the ads with the screen.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
