/*
 * Robolectric tests drive each screen through its public fields and check which intent every click
 * starts. The static AppConstants.interstitial and MainActivity.handler carry over between screens
 * opened in one test, so the order in which the activities are opened matters. Ads come from the
 * stub InterstitialAd, whose load finishes on the main looper and whose show closes at once.
 */
package com.zenleno.videocutertrimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs the full start of the lifecycle through resume, so onCreate's wiring and ad
     * loading have happened; a null intent gives an activity with no extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pops the oldest started intent, so successive calls return successive starts and null once
     * none remain.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Row i must show mImageResources[i] as its image background, and clicking it must start a
     * view of url[i].
     */
    private static void assertRowShowsAndOpens(ExitClass exit, View row, int i) {
        ImageView image = row.findViewById(R.id.image);
        assertEquals(exit.mImageResources[i], shadowOf(image.getBackground()).getCreatedFromResId());
        row.performClick();
        assertEquals(exit.url[i], next(exit).getDataString());
    }

    @Test
    public void startLoadsTheInterstitialAndOpensSettings() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals(main.getString(R.string.interstitial_full_screen), AppConstants.interstitial.getAdUnitId());
        // This only holds if the stub's posted load ran on the main looper while setup brought the
        // activity up.
        assertTrue(AppConstants.interstitial.isLoaded());

        main.Settings.performClick();
        assertEquals(Setting.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void closingTheShownInterstitialLoadsANewOne() {
        open(MainActivity.class, null);
        InterstitialAd first = AppConstants.interstitial;
        // Per the assertions, opening Setting uses up the first ad and leaves a new, loaded
        // instance in AppConstants.
        open(Setting.class, null);
        assertFalse(first.isLoaded());
        assertNotSame(first, AppConstants.interstitial);
        assertTrue(AppConstants.interstitial.isLoaded());
        assertTrue(ShadowToast.showedToast("Ad closed"));
    }

    @Test
    public void exitScreenListsTheBannersAndYesLeavesTheApp() {
        MainActivity main = open(MainActivity.class, null);
        main.onBackPressed();
        ExitClass exit = open(ExitClass.class, next(main));
        assertEquals(5, exit.adapter.getCount());
        for (int i = 0; i < 5; i++) {
            // A null convertView makes the adapter inflate a fresh row.
            View row = exit.adapter.getView(i, null, exit.List);
            assertRowShowsAndOpens(exit, row, i);
        }

        // Back alone must leave ExitClass open; only No closes it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.No.performClick();
        assertTrue(exit.isFinishing());

        // A fresh ExitClass whose Yes reaches the main screen opened earlier through the static
        // MainActivity.handler.
        exit = open(ExitClass.class, null);
        exit.Yes.performClick();
        // Handler messages run only when the main looper is idled, so main cannot have finished
        // before this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecycledExitRowShowsAndOpensItsNewPosition() {
        ExitClass exit = open(ExitClass.class, null);
        View row = exit.adapter.getView(0, null, exit.List);
        // Passing the row back as convertView must return that same view, rebound to position 1.
        assertSame(row, exit.adapter.getView(1, row, exit.List));
        assertRowShowsAndOpens(exit, row, 1);
    }

    @Test
    public void settingsOpenTheirPages() {
        Setting setting = open(Setting.class, null);
        setting.More.performClick();
        assertEquals(setting.getString(R.string.play_more_apps), next(setting).getDataString());
        setting.Privarcy.performClick();
        assertEquals("http://privacy.example/", next(setting).getDataString());
        setting.about.performClick();
        // About starts no activity.
        assertNull(next(setting));

        // With no activity checks, the market URI is expected.
        setting.Rateus.performClick();
        assertEquals("market://details?id=com.zenleno.videocutertrimmer", next(setting).getDataString());

        String page = "https://play.google.com/store/apps/details?id=com.zenleno.videocutertrimmer";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(setting.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // From here on, startActivity throws for intents that no registered activity resolves, so
        // only the web page registered above can open.
        shadowOf(setting.getApplication()).checkActivities(true);
        setting.Rateus.performClick();
        assertEquals(page, next(setting).getDataString());
    }

    @Test
    public void aChosenVideoCanBeViewedAndShared() {
        MainActivity main = open(MainActivity.class, null);
        main.Pick.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        Uri video = Uri.parse("content://media/video/7");
        // Delivers RESULT_OK with the URI to onActivityResult, which must start VideoView.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));

        VideoView view = open(VideoView.class, next(main));
        // "Vide Path:" is the literal text VideoView shows.
        assertEquals("Vide Path:" + video, view.path.getText().toString());
        assertEquals("fonts/CHLORINR.TTF", shadowOf(view.path.getTypeface()).getFontDescription().getFamilyName());
        view.View.performClick();
        Intent viewed = next(view);
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals(video, viewed.getData());
        // View and Share both use video/mp4, whatever the picked URI is.
        assertEquals("video/mp4", viewed.getType());
        view.Share.performClick();
        Intent shared = next(view);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(video, shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/mp4", shared.getType());
    }
}
