/*
 * A two-Boolean callback for acquisition option and addon selection flags that ignores both
 * values.
 */
package com.beltera.ppv.addon

import com.beltera.extensions.doNothing

internal object BuyAddonPresenterShowLayoutForMultipleAcquisitionAddonsClosure2x3 : (Boolean, Boolean) -> Unit {

    override fun invoke(acquisitionOptionSelected: Boolean, addonSelected: Boolean) = doNothing()
}
