package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ContentfulAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulAvailabilityModule {

    @Binds
    fun bindContentfulAvailabilityApi(contentfulAvailability: ContentfulAvailability): ContentfulAvailabilityApi
}
