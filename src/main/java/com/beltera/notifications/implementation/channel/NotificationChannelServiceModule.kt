/*
 * Supplies NotificationChannelService as the application-scoped NotificationChannelApi, so every
 * injector shares one instance and any state inside it.
 */
package com.beltera.notifications.implementation.channel

import com.beltera.notifications.api.channel.NotificationChannelApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NotificationChannelServiceModule {

    @Binds
    @Singleton
    fun bindNotificationChannelApi(notificationChannelService: NotificationChannelService): NotificationChannelApi
}
