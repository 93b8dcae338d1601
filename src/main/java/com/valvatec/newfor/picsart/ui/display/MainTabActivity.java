/*
 * Three-page walkthrough that ends by showing an interstitial ad and then moving on to
 * MainHomeActivity. onCreate links a ViewPager to a TabLayout, reads five ad values from the
 * "file_admob" preferences and initializes MobileAds with APP_ID. The shared field tabPos is
 * updated by the tab listener and decides what the Next button does. On the first two pages the
 * button moves forward one page; on the last it shows the progress bar, hides itself and requests
 * the ad. Whether the ad closes or fails to load, this activity finishes and starts
 * MainHomeActivity.
 */
package com.valvatec.newfor.picsart.ui.display;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.adapter.MyFragPagerAdapter;
import com.valvatec.newfor.picsart.ui.fragment.TabNextFirsFragment;
import com.valvatec.newfor.picsart.ui.fragment.TabNextSecondFragment;
import com.valvatec.newfor.picsart.ui.fragment.TabNextThirdFragment;

public class MainTabActivity extends AppCompatActivity  {

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;
    Button btnNext;
    ProgressBar progressBar1;
    NativeExpressAdView adViewnative;
    /**
     * Index of the selected tab, from 0 to 2. It sets both btnNext's label and what its click
     * does.
     */
    int tabPos = 0;
    String APP_ID,INTERSTITIAL,NATIVE,BANNER,VID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);

        btnNext = findViewById(R.id.btnNext);
        progressBar1 = findViewById(R.id.progressBar1);

        ViewPager viewPager = findViewById(R.id.mViewpager_ID);
        addPages(viewPager);

        TabLayout tabLayout = findViewById(R.id.mTab_ID);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager turns swipes into tab selection, so swiping also fires onTabSelected
        // and keeps tabPos in step with the page.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(listener(viewPager));

        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

        // APP_ID is used as stored; if the key was never saved, it is the empty string.
        MobileAds.initialize(this, APP_ID);

        progressBar1.setVisibility(View.GONE);

        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Example: on page 0 a tap moves to page 1, which selects tab 1 and sets tabPos to
                // 1. The next tap reaches page 2, and only a tap there requests the ad.
                if(tabPos == 0){
                    viewPager.setCurrentItem(1);
                }else if(tabPos == 1){
                    viewPager.setCurrentItem(2);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    // With the button hidden, repeated taps cannot start more ad requests while
                    // one is loading.
                    btnNext.setVisibility(View.GONE);
                    showInterstitial(INTERSTITIAL);
                }

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {

        // Back opens the rate-or-exit dialog instead of finishing the activity.
        dialogue();

    }



    /**
     * The order of addPage sets the page indexes 0, 1 and 2 that tabPos and the click handler
     * depend on.
     */
    private void addPages(ViewPager viewPager)
    {
        MyFragPagerAdapter adapter = new MyFragPagerAdapter(getSupportFragmentManager());
        adapter.addPage(new TabNextFirsFragment());
        adapter.addPage(new TabNextSecondFragment());
        adapter.addPage(new TabNextThirdFragment());
        viewPager.setAdapter(adapter);
    }

    private TabLayout.OnTabSelectedListener listener(final ViewPager viewPager)
    {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // on selecting a tab, the viewpager should track
                viewPager.setCurrentItem(tab.getPosition());
                 // The label reads "Goto it" only at index 2, which matches the click branch that
                 // requests the ad.
                 tabPos = tab.getPosition();
                if (tabPos!=2){
                    btnNext.setText("Next");
                }else{
                    btnNext.setText("Goto it");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }



    public void showInterstitial(String admobINTERSTITIAL) {
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
        admob.loadAd(adRequestPlayer);
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it loads, and the visible progress bar covers the
                // wait before that.
                admob.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the flow still moves on: this activity finishes and MainHomeActivity
                // starts, so a missing ad does not leave the user stuck on the last page.
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
            @Override
            public void onAdClosed() {
                // The same hand-off runs after the ad is dismissed. finish takes this screen off
                // the stack, so Back from the home screen does not return here.
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Same dialog as in MainHomeActivity. button_yes opens this package's store page, and
     * button_rate dismisses the dialog and finishes the activity.
     */
    public void dialogue() {
        final Dialog dialog = new Dialog(MainTabActivity.this );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        Button rateButton = dialog.findViewById(R.id.button_yes);
        rateButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });

        Button exitButton = dialog.findViewById(R.id.button_rate);
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

}
