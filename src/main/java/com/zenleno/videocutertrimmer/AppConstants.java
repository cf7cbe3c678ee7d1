/*
 * Holds app-wide constants and the single interstitial ad shared by the other screens. initAdMob
 * builds that ad and starts loading it. Its listener rebuilds the ad after each close, so a fresh
 * ad is loading whenever one is dismissed.
 */
package com.zenleno.videocutertrimmer;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppConstants {
    /**
     * Null until initAdMob first runs; readers check both null and isLoaded before showing it, and
     * each initAdMob call replaces it.
     */
    public  static InterstitialAd interstitial;
    public static final String APP_FOLDER="PhotoEditorPro007";
    public static final String SELECTED_PHOTO="SELECTED_PHOTO";

    public static void initAdMob(String id, final Context context){
        interstitial = new InterstitialAd(context);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(id);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new ToastAdListener(context)
        {
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }

            public void onAdClosed()
            {
                super.onAdClosed();
                // Load the next interstitial once this one is dismissed
                initAdMob(context.getResources().getString(R.string.interstitial_full_screen),context);


            }
        });
    }
}
