package com.torbezo.nomadapp.data.db;

/**
 * Local database access. No data is kept in a database yet.
 */
public interface DbHelper {
}
