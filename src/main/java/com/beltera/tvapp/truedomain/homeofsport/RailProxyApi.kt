/*
 * Declares a source of rail ids grouped by type that takes no arguments.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.tvapp.truedomain.homeofsport.models.RailIdsByType

interface RailProxyApi {
    fun getRailProxy(): RailIdsByType
}
