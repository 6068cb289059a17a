/*
 * Binds OneTrustService as the shared OneTrustApi; the module is internal, so this declaration
 * stays private to its own Kotlin module.
 */
package com.beltera.privacyconsent.implementation.onetrust

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface OneTrustServiceModule {

    @Binds
    @Singleton
    fun bindOneTrustApi(oneTrustService: OneTrustService): OneTrustApi
}
