/*
 * Supplies GetUpgradePlanState as the GetUpgradePlanStateUseCase within the activity component;
 * UpgradePlanPresenterFactory receives it this way and forwards it to each presenter.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.tieredpricing.api.tierchange.GetUpgradePlanStateUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface GetUpgradePlanStateModule {

    @Binds
    fun bindGetUpgradePlanStateUseCase(getUpgradePlanState: GetUpgradePlanState): GetUpgradePlanStateUseCase
}
