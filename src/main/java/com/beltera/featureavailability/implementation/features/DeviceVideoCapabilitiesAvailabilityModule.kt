package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DeviceVideoCapabilitiesAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DeviceVideoCapabilitiesAvailabilityModule {

    @Binds
    fun bindDeviceVideoCapabilitiesAvailabilityApi(deviceVideoCapabilitiesAvailability: DeviceVideoCapabilitiesAvailability): DeviceVideoCapabilitiesAvailabilityApi
}
