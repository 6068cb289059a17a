/*
 * Exposes LocaleService as LocaleApi; one instance serves the whole app, and because it caches no
 * locale, it re-reads its sources on each call.
 */
package com.beltera.session.implementation.locale

import com.beltera.session.api.locale.LocaleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LocaleServiceModule {

    @Binds
    @Singleton
    fun bindLocaleApi(localeService: LocaleService): LocaleApi
}
