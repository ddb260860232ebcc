/*
 * The base-URL setting. The services keep the addresses written in the code (RingApiService,
 * WallpaperApiService, HomeApiService, MyApiService, CommonApiService, WidgetApiService and the
 * telemetry log URL), and those are what a phone uses. When the Java system property
 * i4.content.server holds HOST:PORT (for example 127.0.0.1:8090, where
 * stubs/content-server/ContentServer.java listens), every request to a named (non-IP) host goes
 * to http://HOST:PORT instead, same path and query; Glide's image fetches follow it too
 * (ContentServerGlideModule). Addresses given as IP literals (the PC link, http://ip:port/...) are
 * never redirected.
 */
package cn.i4.mobile.commonsdk.app.http

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

object ContentServerSetting {
    const val PROPERTY = "i4.content.server"

    /** HOST:PORT from the system property, or null when it is unset or blank. */
    @JvmStatic
    fun server(): String? = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    /** url itself when the setting is absent or the host is an IP literal or localhost. */
    @JvmStatic
    fun redirect(url: HttpUrl): HttpUrl {
        val server = server() ?: return url
        if (isAddressLiteral(url.host)) return url
        val target = "http://$server".toHttpUrlOrNull() ?: return url
        return url.newBuilder().scheme("http").host(target.host).port(target.port).build()
    }

    private fun isAddressLiteral(host: String) =
        host == "localhost" || host.contains(':') || host.all { it.isDigit() || it == '.' }
}

/** Applies ContentServerSetting.redirect to each request; read per request, so a change applies at once. */
class ContentServerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = ContentServerSetting.redirect(request.url)
        return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }
}
