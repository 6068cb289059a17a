/*
 * Binds EndpointValidator as the application-wide EndpointValidatorApi, both taken from this
 * package.
 */
package com.beltera.featureavailability.implementation.util

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EndpointValidatorModule {

    /**
     * This scoped singleton is shared by every injection site.
     */
    @Binds
    @Singleton
    fun bindEndpointValidatorApi(endpointValidator: EndpointValidator): EndpointValidatorApi
}
