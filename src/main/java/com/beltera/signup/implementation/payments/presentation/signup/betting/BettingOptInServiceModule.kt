/*
 * Binds BettingOptInService as the application-wide BettingOptInApi. The binding and the class
 * have no scope, so each injection receives a new service.
 */
package com.beltera.signup.implementation.payments.presentation.signup.betting

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface BettingOptInServiceModule {

    @Binds
    fun bindBettingOptInApi(bettingOptInService: BettingOptInService): BettingOptInApi
}
