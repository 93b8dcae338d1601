/*
 * Rebuilds a Post from the launching intent's string extras and fills the title, date and content
 * views from it, parsing the content as HTML, then starts the image load.
 */
package com.valvatec.newfor.picsart.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.entity.Post;
import com.valvatec.newfor.picsart.utility.Tools;

/**
 * Shows the post that RecyclerViewAdapter hands over in its extras.
 */
public class ContentHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_home);

        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, so a caller must put all four names.
        Post post = new Post(
                intent.getStringExtra("title"),
                intent.getStringExtra("sinopsis"),
                intent.getStringExtra("poster_path"),
                intent.getStringExtra("year"),
                null);

        ((TextView) findViewById(R.id.title)).setText(post.getJudulContentApk());
        ((TextView) findViewById(R.id.date)).setText(post.getSysdate());
        ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(post.getContentApk()));
        // Picasso fills the image later, off this thread, so onCreate returns before the image
        // shows.
        Tools.displayImageThumbnail(this, post, findViewById(R.id.image));
    }
}
