/*
 * Reports whether a rail id equals the prototype rail name, the fixed id that
 * PrototypeVodRailService stamps onto the rail it fetches.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.rails.api.PrototypeRailContentVerifierApi
import com.beltera.rails.implementation.services.prototypevod.PrototypeVodRailService.Companion.PROTOTYPE_RAIL_NAME

import javax.inject.Inject

class PrototypeRailContentVerifier @Inject constructor() : PrototypeRailContentVerifierApi {

    override fun isPrototypeVod(railId: String) = railId == PROTOTYPE_RAIL_NAME
}
