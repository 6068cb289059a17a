/*
 * Maps NotificationClickFeAnalyticsSenderApi to NotificationClickFeAnalyticsSender in the
 * singleton component. @Binds needs no method body, and the scope keeps a single shared sender.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.NotificationClickFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NotificationClickFeAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindNotificationClickFeAnalyticsSenderApi(notificationClickFeAnalyticsSender: NotificationClickFeAnalyticsSender): NotificationClickFeAnalyticsSenderApi
}
