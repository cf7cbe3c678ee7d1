/*
 * Settings screen with text links for more apps, rating this app and a privacy page, each opening
 * an external view intent. On creation it loads a banner ad and shows the shared interstitial from
 * AppConstants if one has finished loading.
 */
package com.zenleno.videocutertrimmer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Setting extends AppCompatActivity implements View.OnClickListener{

    TextView More,Rateus,Privarcy,about;
    AdView adView;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        More = findViewById(R.id.more);
        Rateus = findViewById(R.id.rateapp);
        Privarcy = findViewById(R.id.Privacy);
        about = findViewById(R.id.about);

        More.setOnClickListener(this);
        Rateus.setOnClickListener(this);
        Privarcy.setOnClickListener(this);
        about.setOnClickListener(this);




        adView = this.findViewById(R.id.ads);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Shows the interstitial only when it exists and is ready; closing it makes the listener
        // in AppConstants load the next one.
        if (AppConstants.interstitial != null && AppConstants.interstitial.isLoaded()) {
            AppConstants.interstitial.show();

        }

    }

    @Override
    public void onClick(View v) {



        if(v == More){
            // The more-apps address comes from a string resource, so it can change without code
            // edits.
            Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps)));
            startActivity(goMarket);
        }

        else  if (v == Rateus) {
            // Uses this app's own package name so the store opens its listing.
            String packageName = getPackageName();
            //this is market Link
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
                startActivity(rateIntent);
            }
        }

        else if(v == Privarcy){
            Uri uri = Uri.parse("http://privacy.example/");
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goMarket);
        }

        else if (v == about){

        }
    }
}
