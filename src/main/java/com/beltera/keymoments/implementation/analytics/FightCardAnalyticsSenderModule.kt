/*
 * Binds FightCardAnalyticsSenderApi to one application-wide FightCardAnalyticsSender, so all
 * callers send through the same instance.
 */
package com.beltera.keymoments.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FightCardAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFightCardAnalyticsSenderApi(fightCardAnalyticsSender: FightCardAnalyticsSender): FightCardAnalyticsSenderApi
}
