// Stand-in for xUtils 2.x BitmapUtils (library not served): loads an image URL into an ImageView through Glide.
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        // Like xUtils, loads are not tied to the caller's lifecycle.
        this.context = context.getApplicationContext();
    }

    public void display(View container, String uri) {
        Glide.with(context).load(uri).into((ImageView) container);
    }
}
