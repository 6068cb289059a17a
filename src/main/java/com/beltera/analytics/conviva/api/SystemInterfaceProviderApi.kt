/*
 * Supplies a Conviva SystemInterface on request, which may be null.
 */
package com.beltera.analytics.conviva.api

import com.conviva.api.system.SystemInterface

interface SystemInterfaceProviderApi {
    fun get(): SystemInterface?
}
