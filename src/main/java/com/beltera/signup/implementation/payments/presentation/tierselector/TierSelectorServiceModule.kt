/*
 * Makes TierSelectorService the application-wide TierSelectorApi, which callers such as
 * TierSelectorPresenterFactory receive.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector

import com.beltera.signup.api.contenttierselector.TierSelectorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TierSelectorServiceModule {

    @Binds
    fun bindTierSelectorApi(tierSelectorService: TierSelectorService): TierSelectorApi
}
