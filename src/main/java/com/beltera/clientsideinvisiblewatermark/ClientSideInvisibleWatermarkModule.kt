/*
 * Hilt bindings that route requests for the watermark preferences and backend interfaces to their
 * concrete classes.
 */
package com.beltera.clientsideinvisiblewatermark

import com.beltera.clientsideinvisiblewatermark.localpreferences.ClientSideInvisibleWatermarkLocalPreferences
import com.beltera.clientsideinvisiblewatermark.localpreferences.ClientSideInvisibleWatermarkLocalPreferencesApi
import com.beltera.clientsideinvisiblewatermark.remote.ClientSideInvisibleWatermarkBackendApi
import com.beltera.clientsideinvisiblewatermark.remote.ClientSideInvisibleWatermarkBackendService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClientSideInvisibleWatermarkModule {

    /**
     * Unscoped, so each injection may get a new wrapper. The values live in the injected
     * SharedPreferences, not in the wrapper.
     */
    @Binds
    abstract fun bindsLocalPreferences(preferences: ClientSideInvisibleWatermarkLocalPreferences): ClientSideInvisibleWatermarkLocalPreferencesApi

    /**
     * Also unscoped, unlike the watermark service binding, which is a singleton.
     */
    @Binds
    abstract fun bindsBackendApi(service: ClientSideInvisibleWatermarkBackendService): ClientSideInvisibleWatermarkBackendApi
}
