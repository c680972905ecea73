package com.torbezo.nomadapp.data.db;

import android.content.Context;

public class DbHelperImpl implements DbHelper {

    /** No data is kept in a database yet, so the context is not needed. */
    public DbHelperImpl(Context context) {
    }
}
