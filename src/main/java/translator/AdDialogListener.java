/*
 * Reacts to an interstitial ad request made while a dialog is on screen, for one of three screens
 * picked by kind: 0 for the favorites screen, 1 for the history screen, any other value for the
 * main screen. On a load error it logs and dismisses that screen's dialog. On a successful load it
 * dismisses the dialog and then shows that screen's interstitial ad. The remaining callbacks do
 * nothing. Each branch casts the activity, so kind and the activity's real class must agree or a
 * ClassCastException is thrown.
 */
package translator;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welnovik.burmesetoenglishtranslator.ActivityFavorite;
import com.welnovik.burmesetoenglishtranslator.ActivityHistory;
import com.welnovik.burmesetoenglishtranslator.ActivityMain;

import compat.BaseActivity;

public final class AdDialogListener
        implements InterstitialAdListener {
    /**
     * Picks the branch in each callback and the class the activity is cast to.
     */
    public final int kind;
    public final BaseActivity activity;

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                Log.d("FacebookFailed", "onError: ");
                ((ActivityFavorite) this.activity).dialog.dismiss();
                return;
            case 1:
                Log.d("FacebookFailed", "onError: ");
                ((ActivityHistory) this.activity).dialog.dismiss();
                return;
            default:
                Log.d("FacebookFailed", "onError: ");
                ((ActivityMain) this.activity).adDialog.dismiss();
                return;
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        switch (this.kind) {
            case 0:
                ActivityFavorite activityFavorite = (ActivityFavorite) this.activity;
                // The dialog is dismissed on both outcomes, load or error, so it never stays up
                // after the request ends.
                activityFavorite.dialog.dismiss();
                activityFavorite.interstitialAd.show();
                return;
            case 1:
                ActivityHistory activityHistory = (ActivityHistory) this.activity;
                activityHistory.dialog.dismiss();
                activityHistory.interstitialAd.show();
                return;
            default:
                ActivityMain activityMain = (ActivityMain) this.activity;
                activityMain.adDialog.dismiss();
                activityMain.interstitialAd.show();
                return;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    public AdDialogListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }
}
