/*
 * Makes Hilt supply RemindersAnalyticsSender wherever RemindersAnalyticsSenderApi is injected.
 * @Singleton in the application component means every consumer shares one sender for the app's
 * lifetime.
 */
package com.beltera.reminders.analytics

import com.beltera.reminders.api.analytics.RemindersAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemindersAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindRemindersAnalyticsSenderApi(remindersAnalyticsSender: RemindersAnalyticsSender): RemindersAnalyticsSenderApi
}
