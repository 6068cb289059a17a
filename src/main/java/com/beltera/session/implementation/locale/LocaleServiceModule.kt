package com.beltera.session.implementation.locale

import com.beltera.session.api.locale.LocaleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocaleServiceModule {

    @Binds
    fun bindLocaleApi(localeService: LocaleService): LocaleApi
}
