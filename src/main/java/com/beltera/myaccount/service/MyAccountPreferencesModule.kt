/*
 * MyAccountPreferencesApi resolves to a single MyAccountPreferences instance, held by the
 * singleton component for the lifetime of the app.
 */
package com.beltera.myaccount.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MyAccountPreferencesModule {

    @Binds
    @Singleton
    fun bindMyAccountPreferencesApi(myAccountPreferences: MyAccountPreferences): MyAccountPreferencesApi
}
