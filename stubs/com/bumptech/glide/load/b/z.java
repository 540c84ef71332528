package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stands in for com.bumptech.glide.load.engine.GlideException (Glide 4.8.0) under its shortened
 * name, as the app's listeners receive it: the real exception is its cause.
 */
public final class z extends Exception {

    public z(GlideException cause) {
        super(cause);
    }
}
