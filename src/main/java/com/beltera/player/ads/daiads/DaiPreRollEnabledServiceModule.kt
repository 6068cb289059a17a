package com.beltera.player.ads.daiads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DaiPreRollEnabledServiceModule {

    @Binds
    fun bindDaiPreRollEnabledApi(daiPreRollEnabledService: DaiPreRollEnabledService): DaiPreRollEnabledApi
}
