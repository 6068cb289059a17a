/*
 * Supplies NotificationsSettingsService wherever NotificationsSettingsApi is injected; @Binds
 * generates no factory of its own, and @Singleton makes all consumers share one instance for the
 * application's lifetime.
 */
package com.beltera.services.notificationsettings

import com.beltera.notifications.api.NotificationsSettingsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NotificationsSettingsServiceModule {

    @Binds
    @Singleton
    fun bindNotificationsSettingsApi(notificationsSettingsService: NotificationsSettingsService): NotificationsSettingsApi
}
