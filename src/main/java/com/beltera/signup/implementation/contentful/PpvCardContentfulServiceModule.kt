/*
 * Binds PpvCardContentfulService to PpvCardContentfulApi as one application-wide instance. Because
 * of @Singleton, anything held inside it is shared by every screen that injects the interface.
 */
package com.beltera.signup.implementation.contentful

import com.beltera.signup.api.contentful.PpvCardContentfulApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PpvCardContentfulServiceModule {

    @Binds
    @Singleton
    fun bindPpvCardContentfulApi(ppvCardContentfulService: PpvCardContentfulService): PpvCardContentfulApi
}
