/*
 * Home screen that shows PostItemFragment and puts a rate-or-exit dialog in front of leaving.
 * onCreate places the fragment in frame_content and then reads five ad values from the
 * "file_admob" preferences into fields. A Back press never closes the activity directly; it opens
 * dialogue, and in the shown code only that dialog's exit button calls finish. When
 * showInterstitial is called, it leads into the same dialog once the ad fails or is closed. MyTask
 * fades a progress overlay in, waits off the UI thread, and then fades it out.
 */
package com.valvatec.newfor.picsart.ui.display;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.ui.fragment.PostItemFragment;

import java.util.concurrent.TimeUnit;

public class MainHomeActivity extends AppCompatActivity  {

    NativeExpressAdView adViewnative;
    AlphaAnimation inAnimation;
    FrameLayout progressBarHolder;
    AlphaAnimation outAnimation;
    /**
     * These are read once in onCreate. A preference key that was never stored gives an empty
     * string, not null.
     */
    String APP_ID,INTERSTITIAL,NATIVE,BANNER,VID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadDefaultFragmentView();

        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");
    }


    private void loadDefaultFragmentView() {
        int currentSelectedPosition = 0;
        loadFragmentView(currentSelectedPosition);
    }

    /**
     * Each call replaces frame_content with a new PostItemFragment, whatever value position holds.
     */
    private void loadFragmentView(int position) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, PostItemFragment.newInstance());
        // commitAllowingStateLoss lets the commit run even after the state has been saved, where a
        // plain commit would throw. The cost is that the change may be lost when the activity is
        // restored.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {

        // Because super.onBackPressed is replaced, Back never finishes the activity or pops
        // fragments.
        dialogue();

    }


    public void showInterstitial(String admobINTERSTITIAL) {
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
        admob.loadAd(adRequestPlayer);
        // The ad is shown as soon as it loads. Both a load failure and closing the ad lead to the
        // exit dialog, so the user reaches the same choice whether or not an ad appears.
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                dialogue();
            }
            @Override
            public void onAdClosed() {
                dialogue();
            }
        });
    }

    public void dialogue() {
        final Dialog dialog = new Dialog(MainHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        // button_yes opens this package's store page through an ACTION_VIEW intent and then
        // dismisses the dialog without finishing the activity.
        Button rateButton = dialog.findViewById(R.id.button_yes);
        rateButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });

        // button_rate dismisses the dialog and then finishes. Dismissing first keeps the dialog
        // window from outliving its activity.
        Button exitButton = dialog.findViewById(R.id.button_rate);
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Fades progressBarHolder in on the UI thread, then sleeps for five one-second steps in the
     * background, then fades the holder out. The overlay therefore stays visible for about five
     * seconds. progressBarHolder must be assigned before execute is called.
     */
    private class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(200);
            progressBarHolder.setAnimation(inAnimation);
            progressBarHolder.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            //Emulated some background tasks by 'sleeping' the thread for 5sec.
            for (int i = 0; i < 5; i++) {
                try {
                    // do the background process
                    Log.d("TES", "Emulating some task.. Step " + i);
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt ends the loop early, so onPostExecute hides the overlay before
                    // five seconds have passed.
                    break;
                }
            }
            return null;
        }
    }

}
