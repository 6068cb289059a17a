/*
 * Binds PlayerKeyMomentsUpdateSubscriber to the injected PlayerKeyMomentsPublisher object, so
 * subscribers receive the same instance the publishing side uses.
 */
package com.beltera.player


import com.beltera.player.settingsmenu.PlayerKeyMomentsPublisher
import com.beltera.player.settingsmenu.PlayerKeyMomentsUpdateSubscriber

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class PlayerKeyMomentsModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class SubscriberModule {

        /**
         * The cast throws at runtime if the provided publisher does not implement the subscriber
         * interface.
         */
        @Provides
        @Singleton
        fun providesPlayerKeyMomentsUpdateSubscriber(publisher: PlayerKeyMomentsPublisher): PlayerKeyMomentsUpdateSubscriber = publisher as PlayerKeyMomentsUpdateSubscriber
    }
}
