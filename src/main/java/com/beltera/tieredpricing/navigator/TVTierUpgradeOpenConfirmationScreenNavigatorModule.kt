/*
 * Supplies TVTierUpgradeOpenConfirmationScreenNavigator wherever
 * TierUpgradeOpenConfirmationScreenNavigator is injected within a fragment component; both
 * presenter factories in this feature receive their navigator through this binding.
 */
package com.beltera.tieredpricing.navigator

import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TVTierUpgradeOpenConfirmationScreenNavigatorModule {

    @Binds
    fun bindTierUpgradeOpenConfirmationScreenNavigator(tVTierUpgradeOpenConfirmationScreenNavigator: TVTierUpgradeOpenConfirmationScreenNavigator): TierUpgradeOpenConfirmationScreenNavigator
}
