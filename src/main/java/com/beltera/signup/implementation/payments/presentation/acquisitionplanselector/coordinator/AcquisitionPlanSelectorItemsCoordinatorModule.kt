/*
 * Binds AcquisitionPlanSelectorItemsCoordinator for activity-level injection. Because the binding
 * is unscoped, each injection site, such as each presenter factory, may receive its own
 * coordinator unless the class declares a scope itself.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.coordinator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface AcquisitionPlanSelectorItemsCoordinatorModule {

    @Binds
    fun bindAcquisitionPlanSelectorItemsCoordinatorApi(acquisitionPlanSelectorItemsCoordinator: AcquisitionPlanSelectorItemsCoordinator): AcquisitionPlanSelectorItemsCoordinatorApi
}
