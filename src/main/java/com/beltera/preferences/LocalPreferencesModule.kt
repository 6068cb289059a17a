package com.beltera.preferences

import com.beltera.localpreferences.api.LocalPreferencesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocalPreferencesModule {

    @Binds
    fun bindLocalPreferencesApi(localPreferences: LocalPreferences): LocalPreferencesApi
}
