/*
 * Shows a short toast with the context it was built with for three ad events: loaded, failed with
 * its error code, and closed. The tests look for the "Ad closed" toast after an interstitial is
 * used up.
 */
package com.zenleno.videocutertrimmer;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Tells the person of each ad event with a short toast.
 */
public class ToastAdListener extends AdListener {

    private Context context;

    public ToastAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(context, "Ad failed to load: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed() {
        Toast.makeText(context, "Ad closed", Toast.LENGTH_SHORT).show();
    }
}
