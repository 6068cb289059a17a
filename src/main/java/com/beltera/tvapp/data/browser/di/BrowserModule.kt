/*
 * Provides UrlRepository as one shared UrlLocalRepository, so a URL set by one caller is the same
 * value every other injected consumer reads and observes.
 */
package com.beltera.tvapp.data.browser.di

import com.beltera.tvapp.data.browser.repository.UrlLocalRepository
import com.beltera.tvapp.data.browser.repository.UrlRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrowserModule {

    @Binds
    @Singleton
    abstract fun bindsUrlBrowserRepository(localRepository: UrlLocalRepository): UrlRepository
}
