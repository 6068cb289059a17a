/*
 * Binds TimberService as the app-wide TimberApi. The module is internal, but Hilt still installs
 * it.
 */
package com.beltera.developer.implementation.timber

import com.beltera.developer.api.TimberApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TimberServiceModule {

    @Binds
    @Singleton
    fun bindTimberApi(timberService: TimberService): TimberApi
}
