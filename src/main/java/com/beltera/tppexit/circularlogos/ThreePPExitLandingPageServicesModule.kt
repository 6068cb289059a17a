package com.beltera.tppexit.circularlogos

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ThreePPExitLandingPageServicesModule {

    @Binds
    fun bindThreePPExitLandingPageBackendApi(threePPExitLandingPageServices: ThreePPExitLandingPageServices): ThreePPExitLandingPageBackendApi
}
