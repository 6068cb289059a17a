/*
 * Internal binding that serves NotificationCancellingApi from one app-wide
 * NotificationCancellingService; being internal limits references to this Kotlin module, while
 * Hilt still installs it.
 */
package com.beltera.notifications.implementation

import com.beltera.notifications.api.NotificationCancellingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationCancellingServiceModule {

    @Binds
    @Singleton
    fun bindNotificationCancellingApi(notificationCancellingService: NotificationCancellingService): NotificationCancellingApi
}
