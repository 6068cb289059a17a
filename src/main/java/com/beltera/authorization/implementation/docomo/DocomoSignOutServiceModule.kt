package com.beltera.authorization.implementation.docomo

import com.beltera.authorization.api.docomo.DocomoSignOutApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DocomoSignOutServiceModule {

    @Binds
    fun bindDocomoSignOutApi(docomoSignOutService: DocomoSignOutService): DocomoSignOutApi
}
