package com.beltera.myaccount.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MyAccountPreferencesModule {

    @Binds
    fun bindMyAccountPreferencesApi(myAccountPreferences: MyAccountPreferences): MyAccountPreferencesApi
}
