/*
 * Runs the startup chain: fetch the ad unit ids and save them to the "file_admob" preferences,
 * then fetch the post data and save it as a private JSON file, then play a logo animation, show an
 * interstitial ad, and finally open the main tab screen. Each step starts the next only on
 * success, and the end of the rotation calls showInterstitial, which reads back the ids stored in
 * step one. If either request fails, the retry button appears, and it restarts from the first
 * request, so both requests run again.
 */
package com.valvatec.newfor.picsart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.valvatec.newfor.picsart.entity.Admob;
import com.valvatec.newfor.picsart.service.AdmobService;
import com.valvatec.newfor.picsart.service.PostService;
import com.valvatec.newfor.picsart.service.impl.AdmobServiceImpl;
import com.valvatec.newfor.picsart.service.impl.PostServiceImpl;
import com.valvatec.newfor.picsart.ui.display.MainTabActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends Activity {

    /**
     * Only APP_ID and INTERSTITIAL are assigned in this class, in showInterstitial, from the
     * stored preferences.
     */
    String APP_ID, INTERSTITIAL, BANNER, VID, NATIVE;
    ProgressBar progressBar1;
    Button btnRetry;
    SharedPreferences prefs;

    /**
     * Built once in onCreate and reused by every request, including retries.
     */
    private String baseurl, keywordAd, keywordPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreenmaker);
        btnRetry = findViewById(R.id.btnRetry);
        progressBar1 = findViewById(R.id.progressBar1);

        String protocol = getString(R.string.protocol);
        String id_user = getString(R.string.id_user);
        String domain = getString(R.string.baseurl);
        String keyword_gandos = getString(R.string.keyword_gandos);
        String keyword_admob = getString(R.string.keyword_admob);
        String keyword_content = getString(R.string.keyword_content);
        String id_apk = getString(R.string.id_apk);

        // This is plain concatenation with no separator, so the protocol resource has to carry
        // everything up to the host, such as the scheme and its "://".
        baseurl = protocol+domain;
        // With keyword_gandos G, keyword_admob A and id_apk K, keywordAd becomes
        // "G?action=A&keyword_id_user=K". keywordPost passes id_user as keyword_id_user and id_apk
        // as keyword_id_apk.
        keywordAd = keyword_gandos+"?action=" + keyword_admob + "&keyword_id_user=" + id_apk;
        keywordPost = keyword_gandos+"?action=" + keyword_content + "&keyword_id_user=" +  id_user + "&keyword_id_apk=" + id_apk;

        // The retry button stays hidden while the first request runs; only an onFailure path shows
        // it.
        btnRetry.setVisibility(View.GONE);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the loading state before restarting at step one, so the ad ids are
                // fetched and saved again even if only the post request had failed.
                progressBar1.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getDataAdmob();
            }
        });
        getDataAdmob();
    }

    /**
     * Step one of the chain. Only a response with a body continues to getDataPost. A failure, or an
     * error status that leaves the body null, shows a toast and the retry button.
     */
    private void getDataAdmob() {
        AdmobService admobService = new AdmobServiceImpl();
        Call<List<Admob>> listCall = admobService.listData(baseurl, keywordAd);
        listCall.enqueue(new Callback<List<Admob>>() {
            @Override
            public void onResponse(Call<List<Admob>> call, Response<List<Admob>> response) {
                if (response.body() == null) {
                    // Routes an empty body into the same failure handling, using the HTTP status
                    // message as the error.
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                String fileName = "file_admob";
                prefs = getSharedPreferences(fileName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Every entry writes the same keys, so with several entries the last one wins. An
                // empty list writes nothing, and later reads get the earlier stored values or the
                // "" default. A null id removes its key, so it reads back as "".
                for (Admob admob : response.body()) {
                    editor.putString("APP_ID", admob.getAPPID());
                    editor.putString("BANNER", admob.getBANNER());
                    editor.putString("INTERSTITIAL", admob.getINTERSTITIAL());
                    editor.putString("VID", admob.getVID());
                    editor.putString("NATIVE", admob.getNATIVE());
                    // commit writes synchronously, so the ids are saved before getDataPost starts.
                    editor.commit();
                }
                // Runs even when the list was empty, so step two does not depend on any id having
                // been stored.
                getDataPost();
            }

            @Override
            public void onFailure(Call<List<Admob>> call, Throwable t) {
                Toast.makeText(getBaseContext(), "Connection failed ... !!!!", Toast.LENGTH_SHORT).show();
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Step two: saves the raw response body as post_item_json.json in private storage. Each run
     * replaces the previous copy. A null body, or a failure to read or save it, shows the retry
     * button as a failed request does.
     */
    private void getDataPost() {
        PostService postService = new PostServiceImpl();
        Call<ResponseBody> listCallPost = postService.listData(baseurl, keywordPost);
        listCallPost.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                try {
                    // string() reads the whole body into memory at once; the outer catch handles a
                    // read that fails partway.
                    String body = response.body().string();

                    String FILE_NAME = "post_item_json.json";
                    try {
                        FileOutputStream fos = openFileOutput(FILE_NAME, MODE_PRIVATE);
                        try {
                            // getBytes encodes the text with the platform default charset.
                            fos.write(body.getBytes());
                        } finally {
                            // Closing in finally releases the file handle even when write throws;
                            // that exception then goes to the inner catch.
                            fos.close();
                        }

                        // Starts only after the file is closed, so the file is complete before the
                        // chain moves on to the ad and the main screen.
                        loadingAnimation();

                        progressBar1.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Calls this callback's own onFailure, which shows the retry button but,
                        // unlike step one, no toast.
                        onFailure(call, e);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    private void loadingAnimation() {
        // antirotate runs first, its end starts rotate, and the end of rotate starts the fade-out
        // and the interstitial together.
        final ImageView imageView = findViewById(R.id.imageView);

        // load the animation
        final Animation rotateAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
        final Animation antirotateAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.antirotate);
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.abc_fade_out);

        // Start The Animation
        imageView.startAnimation(antirotateAnimation);
        antirotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(rotateAnimation);
            }
        });

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade-out has no listener, so the interstitial load and the navigation that
                // follows it do not wait for the fade to finish.
                imageView.startAnimation(fadeOutAnimation);
                showInterstitial();
            }
        });
    }

    /**
     * Reads back the ids saved in getDataAdmob; a missing key gives "", which is passed on as the
     * app id and ad unit id.
     */
    public void showInterstitial() {
        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID", "");
        INTERSTITIAL = prefs.getString("INTERSTITIAL", "");

        MobileAds.initialize(this, APP_ID);
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(INTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);
        // Loading is asynchronous; its result arrives through this listener.
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A shown ad keeps the splash screen open until onAdClosed; only a failed load
                // moves on immediately.
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // finish removes the splash screen from the back stack, so Back from the main tabs
                // does not return here; the failure and close paths behave the same.
                finish();
                Intent i = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i);
            }

            @Override
            public void onAdClosed() {
                finish();
                Intent i = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i);
            }
        });
    }
}
