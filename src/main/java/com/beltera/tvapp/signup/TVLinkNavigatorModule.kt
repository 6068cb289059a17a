/*
 * Supplies the TV link navigator as LinkNavigator to ViewModels; neither the binding nor the class
 * is scoped, so every injection builds a new one.
 */
package com.beltera.tvapp.signup

import com.beltera.signup.api.signuplinks.LinkNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface TVLinkNavigatorModule {

    @Binds
    fun bindLinkNavigator(tvLinkNavigator: TVLinkNavigator): LinkNavigator
}
