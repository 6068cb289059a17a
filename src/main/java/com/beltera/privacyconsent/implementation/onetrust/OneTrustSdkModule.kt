package com.beltera.privacyconsent.implementation.onetrust

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OneTrustSdkModule {

    @Binds
    fun bindOneTrustClient(oneTrustSdk: OneTrustSdk): OneTrustClient
}
