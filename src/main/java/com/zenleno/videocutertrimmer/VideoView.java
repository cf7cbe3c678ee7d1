/*
 * Result screen that shows a video path passed in the "key" intent extra and offers to play or
 * share it. Both buttons turn that string into a Uri and hand it to other apps with the video/mp4
 * type. The screen also shows the shared interstitial on open if it is loaded.
 */
package com.zenleno.videocutertrimmer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VideoView  extends Activity implements View.OnClickListener{

    Button Share,View;
    TextView path,title;
    String newString;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        Share = findViewById(R.id.share);
        View = findViewById(R.id.view);
        path = findViewById(R.id.path);
        title = findViewById(R.id.title);

        // Loads the bundled font once and applies it to all four text views and buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/CHLORINR.TTF");
        path.setTypeface(typeface);
        title.setTypeface(typeface);
        Share.setTypeface(typeface);
        View.setTypeface(typeface);


        Share.setOnClickListener(this);
        View.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        System.out.println("kkkkkkkkkkkkkkkkkkkk");
        // Without extras the path stays null and the label keeps its layout text.
        if (extras == null) {
            newString= null;
        } else {
            newString= extras.getString("key");
            System.out.println("----uri--"+ newString);
            path.setText("Vide Path:"+newString);
        }


        if (AppConstants.interstitial != null && AppConstants.interstitial.isLoaded()) {
            AppConstants.interstitial.show();

        }
    }

    @Override
    public void onClick(View v) {

        if(v == View){

            Uri myUri = Uri.parse(newString);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(myUri, "video/mp4");
            startActivity(intent);
        }
        else if(v == Share){
            Uri myUri = Uri.parse(newString);
            // ACTION_SEND puts the video in EXTRA_STREAM so receiving apps read it as an attached
            // stream rather than as text.
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.setType("video/mp4");
            intent2.putExtra(Intent.EXTRA_STREAM, myUri);
            startActivity(intent2);

        }
    }
}
