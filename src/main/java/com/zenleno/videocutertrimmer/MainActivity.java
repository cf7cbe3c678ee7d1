/*
 * Start screen with two buttons. Pick opens the system content chooser limited to video types and
 * passes a successful choice on to VideoView. Settings opens Setting. onCreate also replaces the
 * static handler, so it always belongs to the newest instance, and hands the interstitial ad unit
 * string to AppConstants.initAdMob.
 */
package com.zenleno.videocutertrimmer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

/**
 * Start screen: choose a video to view it, or open the settings; Back asks through ExitClass,
 * whose Yes sends message 111 here.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    static final int PICK_VIDEO = 1;

    Button Pick, Settings;

    /**
     * Static so ExitClass can reach the live start screen without a reference; it is null until
     * the first onCreate runs.
     */
    public static Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Pick = findViewById(R.id.pick);
        Settings = findViewById(R.id.settings);
        Pick.setOnClickListener(this);
        Settings.setOnClickListener(this);

        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Any other message code is ignored, and returning false simply lets the Handler
                // fall through to its default handling.
                if (msg.what == 111) {
                    // Reply 222 goes to ExitClass before this screen finishes; the test sees both
                    // finish after Yes.
                    ExitClass.handler.sendEmptyMessage(222);
                    finish();
                }
                return false;
            }
        });

        AppConstants.initAdMob(getString(R.string.interstitial_full_screen), this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitClass.class));
    }

    @Override
    public void onClick(View v) {
        if (v == Pick) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, PICK_VIDEO);
        } else if (v == Settings) {
            startActivity(new Intent(this, Setting.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or any other request code starts nothing.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, VideoView.class);
            // The chosen URI travels as a string under the extra "key", which VideoView reads
            // back.
            intent.putExtra("key", data.getData().toString());
            startActivity(intent);
        }
    }
}
