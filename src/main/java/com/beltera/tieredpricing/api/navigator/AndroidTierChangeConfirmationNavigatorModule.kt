/*
 * Fragment-component Hilt module that supplies AndroidTierChangeConfirmationNavigator as
 * TierChangeConfirmationNavigator.
 */
package com.beltera.tieredpricing.api.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface AndroidTierChangeConfirmationNavigatorModule {

    /**
     * Unscoped here, so any sharing between injections depends on the navigator class itself.
     */
    @Binds
    fun bindTierChangeConfirmationNavigator(androidTierChangeConfirmationNavigator: AndroidTierChangeConfirmationNavigator): TierChangeConfirmationNavigator
}
