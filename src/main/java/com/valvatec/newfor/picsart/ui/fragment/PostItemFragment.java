/*
 * Builds a feed screen with a banner ad above a list of posts. onCreateView reads ad unit IDs from
 * the "file_admob" preferences and loads a banner into the layout's ad container. It then fills
 * mRecyclerViewItems from a JSON file in the app's private storage and hands that list to
 * RecyclerViewAdapter. addPostItemsFromJson does the parsing and gets the raw text from
 * readJsonDataFromFile. A read or parse failure is logged, and the list keeps whatever items were
 * added before the failure.
 */
package com.valvatec.newfor.picsart.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.adapter.RecyclerViewAdapter;
import com.valvatec.newfor.picsart.entity.Post;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostItemFragment extends Fragment {
    private static final String TAG = PostItemFragment.class.getSimpleName();

    private View rootView;
    private RecyclerView mRecyclerView;
    /**
     * Created once per fragment instance and only ever appended to, so every onCreateView on the
     * same instance adds the file's posts again after the ones already present.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<Object>();

    /**
     * Refreshed from preferences each time the view is created; of these, only BANNER is read
     * afterwards, to set the banner's ad unit.
     */
    String APP_ID,BANNER,INTERSTITIAL,VID,NATIVE;
    /**
     * Creates an instance with no arguments bundle, because all its state comes from preferences
     * and the JSON file.
     */
    public static PostItemFragment newInstance() {
        return new PostItemFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_post_item, container, false);

        String fileName = "file_admob";
        SharedPreferences prefs = getActivity().getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // Each key falls back to an empty string when it has never been stored in this preferences
        // file.
        APP_ID = prefs.getString("APP_ID","");

        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

        LinearLayout adslyout_banner_fragmaent = rootView.findViewById(R.id.adslyout_banner_fragmaent);

        // The banner is built in code and added to the container, not declared in the layout, so
        // its unit ID can come from preferences; the unit ID and size must be set before loadAd is
        // called.
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(BANNER);
        adView.setAdSize(AdSize.BANNER);
        adslyout_banner_fragmaent.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Load the adView with the request
        adView.loadAd(adRequest);

        mRecyclerView = rootView.findViewById(R.id.recyclerViewPost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that content changes do not alter its own size, so adapter updates
        // can skip relaying out the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);

        // Items are loaded before the adapter is built, so the adapter sees a filled list on its
        // first layout pass and needs no change notification.
        addPostItemsFromJson();

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerViewAdapter(getActivity(), mRecyclerViewItems);
        // One vertical span gives a single column; this manager replaces the linear one.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Adds post items to the underlying data structure (mRecyclerViewItems)
     * from a JSON file containing the post item details.
     *
     * The JSON file is converted to a string, parsed as a JSONArray and
     * iterated through to extract the post item information.
     */
    private void addPostItemsFromJson() {

        try {
            String jsonDataString = readJsonDataFromFile();
            JSONArray postItemsJsonArray = new JSONArray(jsonDataString);

            // Items are added in array order; getString on a missing key throws JSONException,
            // which ends the loop but keeps the items already added.
            for (int i = 0; i < postItemsJsonArray.length(); ++i) {

                JSONObject postItemObject = postItemsJsonArray.getJSONObject(i);

                String judulContentApk  = postItemObject.getString("judul_content_apk");
                String contentApkStr = postItemObject.getString("content_apk");
                String imgApk         = postItemObject.getString("img_apk");
                String sysdate         = postItemObject.getString("sysdate");
                String appName        = postItemObject.getString("app_name");

                // The displayed text joins content and date with one space, e.g. content "abc" and
                // sysdate "d1" give "abc d1"; sysdate is also passed to Post on its own.
                String  contentApk = contentApkStr + " " + sysdate;

                Post postItem = new Post(
                        judulContentApk,
                        contentApk,
                        imgApk,
                        sysdate,
                        appName);

                mRecyclerViewItems.add(postItem);
            }

        } catch (IOException | JSONException e) {
            Log.e(PostItemFragment.class.getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Reads the whole file from the activity's private files directory as UTF-8 and joins the
     * lines with no separator, which is harmless because JSON treats line breaks between tokens as
     * whitespace.
     */
    private String readJsonDataFromFile() throws IOException {
        InputStream inputStream = null;
        String FILE_NAME = "post_item_json.json";
        StringBuilder builder = new StringBuilder();
        try {
            String line = null;
            inputStream = getActivity().openFileInput(FILE_NAME);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                    "UTF-8"));
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // close() can still throw IOException, which propagates to addPostItemsFromJson and is
            // logged there.
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(builder);
    }

}
