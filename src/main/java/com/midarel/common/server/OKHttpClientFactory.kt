/*
 * Holds one shared OkHttpClient, built lazily under a lock on the first read of myClient. Every
 * request first passes an application interceptor that adds JSON accept and content headers, gzip,
 * an API version header and, when a token is stored, an Authorization header. A network
 * interceptor then logs full bodies through D_ERROR. The client speaks HTTP/1.1 only, uses
 * 8-second timeouts and retries on connection failure.
 */
package com.midarel.common.server

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.midarel.common.base.ContextUtils
import com.midarel.common.helper.PreferenceManager

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

object OKHttpClientFactory {

    private const val HEADER_SESSION_TOKEN = "Authorization"
    private const val HEADER_USER_AGENT = "User-Agent"
    private const val HEADER_USER_AGENT1 = "x-client-system"
    private const val HEADER_MULTI_LEVEL = "x-lins-view"
    private const val MULTI_LEVEL_ALL = "all"
    private const val MULTI_LEVEL_DEFAULT = "default"
    private const val HEADER_INTERNATIONALIZATION_HEADER = "Accept-Language"
    private const val MERCHANTID = "X-LINS-MERCHANTID"
    /**
     * In milliseconds, and used for both the connect and the read timeout.
     */
    private const val DEFAULT_TIMEOUT = 8_000L

    @JvmStatic
    val myClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {


        val loggingLogger = HttpLoggingInterceptor.Logger {

            D_ERROR("DDDDDDDDDDDDD   $it")


        }

        val loggingInterceptor = HttpLoggingInterceptor(loggingLogger).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Headers are appended with add rather than set, so a header the caller already placed on
        // the request ends up with two values instead of being replaced.
        val headerInterceptor = Interceptor {
            val request = it.request()
            val headerBuilder = request.headers.newBuilder()
            val build = headerBuilder.add("Accept", "application/json, text/plain, */*")
                    .add("Content-Type", "application/json")
                    .add("Accept-Encoding", "gzip")
                    .add(HEADER_MULTI_LEVEL, HEADER_USER_AGENT1)
                    .add("x-api-version","utility-v1")
                    .apply { PreferenceManager.getToken()?.let { add(HEADER_SESSION_TOKEN, it) } }
                    .build()

            D_ERROR("HEADERS" + build)


            // The request keeps its method, URL and body; only its header set is swapped for the
            // one built above.
            it.proceed(it.request().newBuilder().headers(build).build())
        }




        val okHttpClientBuilder = OkHttpClient().newBuilder()
        // Limiting the list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2 with the server.
        okHttpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        // Cookie (built but not attached to the client)
        val cookieCache: CookieCache = SetCookieCache()
        val cookiePersistor: CookiePersistor = SharedPrefsCookiePersistor(ContextUtils.getContext())
        val cookieJar: ClearableCookieJar = PersistentCookieJar(cookieCache, cookiePersistor)


        //set cacheDirectory and cacheSize (cache is built but not attached to the client)
        val cacheDirectory = ContextUtils.getContext().cacheDir
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        val cache = Cache(File(cacheDirectory, "responses"), cacheSize.toLong())


        return@lazy okHttpClientBuilder.apply {
            addInterceptor(headerInterceptor)
            // As a network interceptor, the logger sees the headers added above plus those OkHttp
            // adds itself, and runs once per network attempt, including retries and redirects.
            addNetworkInterceptor(loggingInterceptor)
            connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(true)
        }.build()

    }
}
