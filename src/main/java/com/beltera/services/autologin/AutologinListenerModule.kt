package com.beltera.services.autologin

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AutologinListenerModule {

    @Binds
    fun bindAutologinListenerApi(autologinListener: AutologinListener): AutologinListenerApi
}
