/*
 * Binds DocomoCookiePreferencesService as the @Singleton DocomoCookieApi, so every injection site
 * in the application component shares one instance.
 */
package com.beltera.authorization.implementation.docomo

import com.beltera.authorization.api.docomo.DocomoCookieApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DocomoCookiePreferencesServiceModule {

    @Binds
    @Singleton
    fun bindDocomoCookieApi(docomoCookiePreferencesService: DocomoCookiePreferencesService): DocomoCookieApi
}
