/*
 * Wraps Picasso so that a screen can show a post's picture with one call.
 */
package com.valvatec.newfor.picsart.utility;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.valvatec.newfor.picsart.entity.Post;

public class Tools {

    /**
     * Loads the post's img_apk URL into the view.
     */
    public static void displayImageThumbnail(Context context, Post post, ImageView imageView) {
        // Returns at once; the download and the decode run in the background.
        Picasso.with(context).load(post.getImgApk()).into(imageView);
    }
}
