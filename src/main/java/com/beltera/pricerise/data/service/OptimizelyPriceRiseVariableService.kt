/*
 * Implements PriceRiseFeatureVariableApi by returning the fixed value "control" on every call,
 * with no lookup.
 */
package com.beltera.pricerise.data.service

import javax.inject.Inject

class OptimizelyPriceRiseVariableService @Inject constructor() : PriceRiseFeatureVariableApi {

    override fun getPriceRiseFeatureVariable(): String {
        return "control"
    }

    companion object
}
