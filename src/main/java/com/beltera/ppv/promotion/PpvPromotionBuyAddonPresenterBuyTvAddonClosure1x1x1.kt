/*
 * A no-argument callback that does nothing when invoked, shared as a single object.
 */
package com.beltera.ppv.promotion

import com.beltera.extensions.doNothing

object PpvPromotionBuyAddonPresenterBuyTvAddonClosure1x1x1 : () -> Unit {
    override fun invoke(): Unit = doNothing()
}
