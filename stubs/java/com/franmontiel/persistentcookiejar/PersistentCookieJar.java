/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which no registry here
 * serves. The app builds a cookie jar from a cookie cache and a SharedPreferences persistor but
 * never attaches it to its OkHttp client, so the stand-in only holds the parts it is built from.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

public class PersistentCookieJar implements ClearableCookieJar {
    private final CookieCache cache;
    private final CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
    }
}
