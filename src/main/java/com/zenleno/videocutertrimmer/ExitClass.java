/*
 * Shows an exit confirmation screen with a banner ad and a list of promoted app banners that open
 * store pages when tapped. Yes posts message 111 to MainActivity's static handler, or closes this
 * screen if that handler is absent; No closes it. A static handler set up in onCreate lets other
 * code close this screen by sending message 222. The back key is ignored, so the choice must go
 * through the buttons.
 */
package com.zenleno.videocutertrimmer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ExitClass extends Activity implements View.OnClickListener {

    ListView List;
    Button Yes, No;
    AdView adView;
    CustotmeAdapter adapter;

    /**
     * Static so code outside the activity can reach it; it is set in onCreate and replaced each
     * time the activity is created.
     */
    public static Handler handler;
    String[] packge = {"Doctor Photo Suit", "Indian Army Photo Suit",
            "Saree Photo Suit", "Six Pack Photo Suit",
            "Wedding Dresses Photo Suit", "Super Hero Suits"};


    /**
     * Banner images for the list; the adapter's count comes from this array, and url holds the
     * matching store page at the same index, five entries each.
     */
    public int[] mImageResources = {R.drawable.good_morning_banner, R.drawable.love_image_banner,
            R.drawable.love_pip_camera, R.drawable.mp3,
            R.drawable.photoeditorprizma};


    public String[] url = {
            "https://play.google.com/store/apps/details?id=com.example.apps.goodmorningimage&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.apps.loveimages&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.apps.lovepipcamera&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.apps.mp3cutterandsongeditor&hl=en",
            "https://play.google.com/store/apps/details?id=org.example.apps.photoeditorprizma&hl=en"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        List = findViewById(R.id.list);
        Yes = findViewById(R.id.Yes);
        No = findViewById(R.id.no);
        Yes.setOnClickListener(this);
        No.setOnClickListener(this);
        InitHandler();

        adView = this.findViewById(R.id.ads);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        try {
            adView.loadAd(adRequest);
        } catch (Exception ex) {

        }


        adapter = new CustotmeAdapter(this);
        List.setAdapter(adapter);

    }

    private void InitHandler() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Only code 222 closes this screen; returning false lets the Handler's own
                // handleMessage run as well.
                if (msg.what == 222) {
                    finish();
                }
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Swallows the back key so the screen is left only through Yes, No or a handler message.
        return;
    }

    @Override
    public void onClick(View v) {

        if (v == Yes) {

            Message msg = new Message();
            msg.what = 111;
            // MainActivity may not have set its handler yet; in that case this screen just
            // finishes instead of posting.
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(msg);
            } else
                finish();

        } else if (v == No) {
            finish();
        }

    }

    public class CustotmeAdapter extends BaseAdapter {

        private Activity activity;
        private LayoutInflater inflater;


        public CustotmeAdapter(ExitClass activity) {
            this.activity = activity;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return mImageResources.length;
        }

        @Override
        public Object getItem(int positin) {
            return positin;
        }

        @Override
        public long getItemId(int positin) {
            return positin;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {

            View vi = convertView;
            ViewHolder holder = null;
            // Inflates and tags a holder only for new rows; recycled rows take the holder from
            // their tag, so findViewById runs once per row view.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.exit_list_item, null);
                holder = new ViewHolder();
                holder.image = vi.findViewById(R.id.image);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();

            }
            holder.image.setBackgroundResource(mImageResources[i]);

            // A new listener is set on each bind so a recycled row opens the URL for its current
            // position, not the one it was first built for.
            vi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url[i]));
                    startActivity(intent);

                }
            });

            return vi;

        }

        public class ViewHolder {

            public TextView text;
            public ImageView image;
            public Button Intsall;

        }
    }

}
