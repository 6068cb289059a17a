/*
 * Routes AddonPaymentsAnalyticsSenderApi injections to AddonPaymentsAnalyticsSender; the
 * @Singleton scope in SingletonComponent means both buy add-on presenter factories share one
 * sender.
 */
package com.beltera.ppv.addon

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AddonPaymentsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindAddonPaymentsAnalyticsSenderApi(addonPaymentsAnalyticsSender: AddonPaymentsAnalyticsSender): AddonPaymentsAnalyticsSenderApi
}
