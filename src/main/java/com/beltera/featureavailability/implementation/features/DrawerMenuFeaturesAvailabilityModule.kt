package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DrawerMenuFeaturesAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DrawerMenuFeaturesAvailabilityModule {

    @Binds
    fun bindDrawerMenuFeaturesAvailabilityApi(drawerMenuFeaturesAvailability: DrawerMenuFeaturesAvailability): DrawerMenuFeaturesAvailabilityApi
}
