/*
 * Resolves MediaKeyEventsHandler to a single DefaultMediaKeyEventsHandler, so all media key events
 * go through one app-wide handler instance.
 */
package com.beltera.player.mediasession

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DefaultMediaKeyEventsHandlerModule {

    @Binds
    @Singleton
    fun bindMediaKeyEventsHandler(defaultMediaKeyEventsHandler: DefaultMediaKeyEventsHandler): MediaKeyEventsHandler
}
