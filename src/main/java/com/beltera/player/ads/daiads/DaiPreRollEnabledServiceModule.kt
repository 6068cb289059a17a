/*
 * Hilt module that binds DaiPreRollEnabledApi to DaiPreRollEnabledService in the singleton
 * component.
 */
package com.beltera.player.ads.daiads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaiPreRollEnabledServiceModule {

    @Binds
    @Singleton
    fun bindDaiPreRollEnabledApi(daiPreRollEnabledService: DaiPreRollEnabledService): DaiPreRollEnabledApi
}
