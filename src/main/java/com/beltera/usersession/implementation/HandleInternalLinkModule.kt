/*
 * Supplies HandleInternalLink wherever HandleInternalLinkUseCase is injected, scoped to the
 * singleton component so one instance lives as long as the app.
 */
package com.beltera.usersession.implementation

import com.beltera.usersession.api.HandleInternalLinkUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HandleInternalLinkModule {

    @Binds
    @Singleton
    fun bindHandleInternalLinkUseCase(handleInternalLink: HandleInternalLink): HandleInternalLinkUseCase
}
