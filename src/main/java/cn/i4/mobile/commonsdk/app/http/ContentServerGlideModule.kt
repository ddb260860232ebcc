/*
 * The base-URL setting for images Glide fetches (thumbnails, icons, the home banner): with
 * i4.content.server set, a named host goes to the stand-in as in ContentServerInterceptor; without
 * it Glide fetches the address as given. Registered in the manifest as a GlideModule (the app has
 * no generated AppGlideModule, so Glide reads the manifest's modules).
 */
package cn.i4.mobile.commonsdk.app.http

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.module.GlideModule
import java.io.InputStream
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Suppress("DEPRECATION")
class ContentServerGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, Factory())
    }

    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            Loader(HttpGlideUrlLoader())

        override fun teardown() {}
    }

    class Loader(private val http: HttpGlideUrlLoader) : ModelLoader<GlideUrl, InputStream> {
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
            http.buildLoadData(redirect(model), width, height, options)

        override fun handles(model: GlideUrl) = http.handles(model)

        private fun redirect(model: GlideUrl): GlideUrl {
            val url = model.toStringUrl().toHttpUrlOrNull() ?: return model
            val target = ContentServerSetting.redirect(url)
            return if (target == url) model else GlideUrl(target.toString(), Headers { model.headers })
        }
    }
}
