/*
 * Shows a list of Post items as cards and opens ContentHomeActivity for a tapped post.
 * onBindViewHolder fills each holder and gives it a fresh ItemClickListener bound to that post.
 * The holder's onClick uses the adapter position to decide whether to open the post at once or
 * first load an interstitial. That interstitial uses the ad ids the splash screen saved in the
 * "file_admob" preferences. With an ad, the post opens after the ad is closed or fails to load.
 */
package com.valvatec.newfor.picsart.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.entity.Post;
import com.valvatec.newfor.picsart.ui.detail.ContentHomeActivity;
import com.valvatec.newfor.picsart.utility.Tools;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, so every row uses the
     * same layout and holder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * Every element must be a Post, because onBindViewHolder casts each one without checking.
     */
    private final List<Object> mRecyclerViewItems;

    /**
     * Written by the holders' onClick and by showInterstitial each time ad ids are read.
     */
    String APP_ID, INTERSTITIAL, BANNER, VID, NATIVE;
    private InterstitialAd mInterstitialAd;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        mContext = context;
        mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        switch (position) {
            default:
                return MENU_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View menuItemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_recycler_view, viewGroup, false);
        return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                // fall through
            default:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) viewHolder;
                final Post post = (Post) mRecyclerViewItems.get(position);

                menuItemHolder.title.setText(post.getJudulContentApk());
                // Html.fromHtml turns the stored HTML into styled text for the excerpt.
                menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
                menuItemHolder.date.setText(post.getSysdate());

                Tools.displayImageThumbnail(mContext, post, menuItemHolder.image);
                // Replaced on each bind, so a recycled holder opens the post it was bound to most
                // recently; the listener ignores pos and uses the captured post.
                menuItemHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        Intent intent = new Intent(mContext, ContentHomeActivity.class);
                        intent.putExtra("poster_path", post.getImgApk());
                        intent.putExtra("sinopsis", post.getContentApk());
                        intent.putExtra("title", post.getJudulContentApk());
                        intent.putExtra("year", post.getSysdate());
                        // "release" and "id" both carry getIdApkContent, and "year" carries
                        // getSysdate.
                        intent.putExtra("release", post.getIdApkContent());
                        intent.putExtra("id", post.getIdApkContent());
                        mContext.startActivity(intent);
                    }
                });
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title, short_content, date, comment;
        private ImageView image;
        private LinearLayout lyt_parent;
        ItemClickListener itemClickListener;

        MenuItemViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            comment = view.findViewById(R.id.comment);
            image = view.findViewById(R.id.image);
            lyt_parent = view.findViewById(R.id.lyt_parent);

            // The whole row is the click target; the listener set in onBindViewHolder must be in
            // place before a tap.
            view.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(final View v) {
            // Even positions load an ad first, and odd ones open at once. Position 3 gives 3 % 2 =
            // 1 and opens directly; position 4 gives 0 and loads an ad. NO_POSITION (-1) gives -1,
            // so a holder being removed also takes the direct path.
            final int position = getAdapterPosition();
            // Every other click shows an interstitial before opening the item
            if (position % 2 != 0) {
                this.itemClickListener.onItemClick(v, getLayoutPosition());
            } else {
                String fileName = "file_admob";
                SharedPreferences prefs = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                APP_ID = prefs.getString("APP_ID", "");
                INTERSTITIAL = prefs.getString("INTERSTITIAL", "");

                // Each even-position tap builds a new InterstitialAd and a new request; nothing is
                // cached between clicks.
                MobileAds.initialize(mContext, APP_ID);
                final InterstitialAd admob = new InterstitialAd(mContext);
                admob.setAdUnitId(INTERSTITIAL);
                AdRequest adRequestPlayer = new AdRequest.Builder()
                        .addTestDevice("")
                        .build();
                admob.loadAd(adRequestPlayer);
                admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // When the ad shows, the post opens only after the user closes it.
                        admob.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // getLayoutPosition is read when the callback fires, not at the tap; this
                        // is harmless because the listener ignores pos.
                        MenuItemViewHolder.this.itemClickListener.onItemClick(v, getLayoutPosition());
                    }

                    @Override
                    public void onAdClosed() {
                        MenuItemViewHolder.this.itemClickListener.onItemClick(v, getLayoutPosition());
                    }
                });
            }
        }
    }

    /**
     * Loads and shows an interstitial with no follow-up: failure and close do nothing, so no
     * screen opens afterward.
     */
    public void showInterstitial() {
        String fileName = "file_admob";
        SharedPreferences prefs = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID", "");
        INTERSTITIAL = prefs.getString("INTERSTITIAL", "");

        MobileAds.initialize(mContext, APP_ID);
        final InterstitialAd admob = new InterstitialAd(mContext);
        admob.setAdUnitId(INTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
}
