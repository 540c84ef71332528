package com.bumptech.glide.load;

/**
 * Stands in for com.bumptech.glide.load.DataSource (Glide 4.8.0) under its shortened name, as the
 * app's listeners receive it: wraps the real value.
 */
public final class a_2 {

    private final DataSource dataSource;

    public a_2(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
