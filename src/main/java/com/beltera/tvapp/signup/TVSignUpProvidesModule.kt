/*
 * Lets fragment-scoped injection obtain a RegionSignUp built from the app region that RegionApi
 * reports.
 */
package com.beltera.tvapp.signup

import com.beltera.session.api.region.RegionApi
import com.beltera.signup.implementation.payments.presentation.signup.presenter.RegionSignUp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class TVSignUpProvidesModule {

    /**
     * Unscoped, so each injection request builds a new RegionSignUp.
     */
    @Provides
    fun provideRegionSignUp(regionApi: RegionApi): RegionSignUp = RegionSignUp.createRegionSignUp(regionApi.getAppRegion())
}
