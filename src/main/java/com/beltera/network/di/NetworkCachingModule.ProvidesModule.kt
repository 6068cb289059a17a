/*
 * Supplies one app-wide Folder for a startup cache that sits inside the application's private
 * files directory.
 */
package com.beltera.network.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.app.Application

import com.beltera.network.cache.Folder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkCachingModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class ProvidesModule {

        companion object

        @Provides
        @Singleton
        fun providesFolder(application: Application): Folder {
            // The path is built with a trailing slash, so a files directory of "/x/files" gives
            // "/x/files/faster_startup_cache/".
            return application.filesDir.path
                .let { "$it/faster_startup_cache/" }
                .let { Folder(it) }
        }
    }
}
