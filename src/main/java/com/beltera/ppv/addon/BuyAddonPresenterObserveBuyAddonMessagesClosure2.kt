/*
 * An error callback that swallows any Throwable it receives and does nothing.
 */
package com.beltera.ppv.addon

import com.beltera.extensions.doNothing

internal object BuyAddonPresenterObserveBuyAddonMessagesClosure2 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = doNothing()
}
