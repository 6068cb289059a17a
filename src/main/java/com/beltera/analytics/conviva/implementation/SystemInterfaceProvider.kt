/*
 * Supplies no Conviva SystemInterface: get always returns null for every caller of
 * SystemInterfaceProviderApi.
 */
package com.beltera.analytics.conviva.implementation

import com.conviva.api.system.SystemInterface
import com.beltera.analytics.conviva.api.SystemInterfaceProviderApi
import javax.inject.Inject

class SystemInterfaceProvider @Inject constructor() : SystemInterfaceProviderApi {
    override fun get(): SystemInterface? = null
}
