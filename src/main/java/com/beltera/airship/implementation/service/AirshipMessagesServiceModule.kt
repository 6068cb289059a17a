/*
 * Binds AirshipMessagesApi in the activity component, where the Activity that
 * AirshipMessagesService takes in its constructor is available. The binding has no scope.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.AirshipMessagesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface AirshipMessagesServiceModule {

    @Binds
    fun bindAirshipMessagesApi(airshipMessagesService: AirshipMessagesService): AirshipMessagesApi
}
