/*
 * A singleton no-argument function whose invoke only delegates to doNothing.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.extensions.doNothing

object TieredPricingServiceGetViewTypesViewTypesClosure1x1x1 : () -> Unit {
    override fun invoke() {
        doNothing()
    }
}
