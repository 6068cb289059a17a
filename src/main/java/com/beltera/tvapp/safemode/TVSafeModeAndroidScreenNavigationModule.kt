package com.beltera.tvapp.safemode

import com.beltera.safemode.navigation.SafeModeScreenNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVSafeModeAndroidScreenNavigationModule {

    @Binds
    @Singleton
    fun bindSafeModeScreenNavigation(tVSafeModeAndroidScreenNavigation: TVSafeModeAndroidScreenNavigation): SafeModeScreenNavigation
}
