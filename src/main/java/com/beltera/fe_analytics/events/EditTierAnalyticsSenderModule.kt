/*
 * Supplies EditTierAnalyticsSender for EditTierFeAnalyticsSenderApi. The class name lacks the Fe
 * part of the interface name, and the singleton scope keeps one instance app-wide.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.EditTierFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EditTierAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindEditTierFeAnalyticsSenderApi(editTierAnalyticsSender: EditTierAnalyticsSender): EditTierFeAnalyticsSenderApi
}
