/*
 * Adds RefreshOffersOnResumeAction to the Set<OnResumeAction> multibinding; it is unscoped here,
 * so unless the class has its own scope, each injection of the set builds a fresh instance.
 */
package com.beltera.session.implementation.onresumeactions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface RefreshOffersOnResumeActionModule {

    @Binds
    @IntoSet
    fun bindOnResumeActionIntoSet(refreshOffersOnResumeAction: RefreshOffersOnResumeAction): OnResumeAction
}
