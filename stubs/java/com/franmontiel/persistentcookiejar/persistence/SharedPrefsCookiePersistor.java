/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which no registry here
 * serves. The app builds a cookie jar from a cookie cache and a SharedPreferences persistor but
 * never attaches it to its OkHttp client, so the stand-in only holds the parts it is built from.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }
}
