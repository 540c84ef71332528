package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide 4.8.0) under its
 * shortened name: holds the real strategy the app names.
 */
public final class q {

    /** RESOURCE, the fourth of the real class's strategies. */
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;

    private q() {
    }
}
