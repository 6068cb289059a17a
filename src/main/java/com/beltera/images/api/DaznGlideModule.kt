/*
 * Configures Glide for the app when components are registered. It fetches a model loader factory
 * from the application and builds an OkHttp client with FS interceptors and 30-second connect and
 * read timeouts. It then routes GlideUrl loads through that client and registers the factory for
 * ImageUrlSpecification models.
 */
package com.beltera.images.api

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.fullstory.FS
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Suppress("unused")
@GlideModule
class DaznGlideModule : AppGlideModule() {

    lateinit var factory: ModelLoaderFactory<ImageUrlSpecification, InputStream>

    companion object;

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Casts the application context, so the Application class must implement
        // GlideModuleInjector or this throws ClassCastException.
        factory = (context.applicationContext as GlideModuleInjector).getGlideModuleFactory()

        val builder = OkHttpClient.Builder()
        // Interceptors are added to the builder before build, so the finished client includes
        // them.
        FS.okhttp_addInterceptors(builder)
        val okHttpClient = builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        // replace drops any loaders already registered for GlideUrl to InputStream, so every
        // GlideUrl load uses this client.
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        // prepend places this factory ahead of loaders already registered for the same model and
        // data types.
        glide.registry.prepend(ImageUrlSpecification::class.java, InputStream::class.java, factory)
    }
}
