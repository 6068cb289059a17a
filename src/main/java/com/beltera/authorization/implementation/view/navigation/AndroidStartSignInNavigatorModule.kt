package com.beltera.authorization.implementation.view.navigation

import com.beltera.authorization.api.StartSignInNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AndroidStartSignInNavigatorModule {

    @Binds
    @Singleton
    fun bindStartSignInNavigator(androidStartSignInNavigator: AndroidStartSignInNavigator): StartSignInNavigator
}
