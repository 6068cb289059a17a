package com.beltera.session.implementation.token.pubbytoken

import com.beltera.session.api.pubbytoken.RealTimeSignOutNotifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RealTimeSignOutNotifierServiceModule {

    @Binds
    fun bindRealTimeSignOutNotifierApi(realTimeSignOutNotifierService: RealTimeSignOutNotifierService): RealTimeSignOutNotifierApi
}
