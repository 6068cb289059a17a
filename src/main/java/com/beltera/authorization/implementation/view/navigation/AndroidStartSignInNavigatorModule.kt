package com.beltera.authorization.implementation.view.navigation

import com.beltera.authorization.api.StartSignInNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface AndroidStartSignInNavigatorModule {

    @Binds
    fun bindStartSignInNavigator(androidStartSignInNavigator: AndroidStartSignInNavigator): StartSignInNavigator
}
