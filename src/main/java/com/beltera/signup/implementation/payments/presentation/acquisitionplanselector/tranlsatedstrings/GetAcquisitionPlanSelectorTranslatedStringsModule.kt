/*
 * Binds GetAcquisitionPlanSelectorTranslatedStrings to its use-case interface in the activity
 * component. The binding is unscoped, so the plan selector presenter factory receives an instance
 * resolved within the current activity.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.tranlsatedstrings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface GetAcquisitionPlanSelectorTranslatedStringsModule {

    @Binds
    fun bindGetAcquisitionPlanSelectorTranslatedStringsUseCase(getAcquisitionPlanSelectorTranslatedStrings: GetAcquisitionPlanSelectorTranslatedStrings): GetAcquisitionPlanSelectorTranslatedStringsUseCase
}
