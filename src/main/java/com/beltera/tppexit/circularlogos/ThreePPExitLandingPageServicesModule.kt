/*
 * Internal Hilt module that binds ThreePPExitLandingPageBackendApi to
 * ThreePPExitLandingPageServices in the singleton component.
 */
package com.beltera.tppexit.circularlogos

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ThreePPExitLandingPageServicesModule {

    /**
     * Singleton-scoped, so all callers share one backend service object.
     */
    @Binds
    @Singleton
    fun bindThreePPExitLandingPageBackendApi(threePPExitLandingPageServices: ThreePPExitLandingPageServices): ThreePPExitLandingPageBackendApi
}
