/*
 * Singleton no-argument callback whose invoke delegates to doNothing and returns its result.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.extensions.doNothing

object TierChangeConfirmationPresenterCreateTierDescriptionItemsClosure1x1x1 : () -> Unit {

    override fun invoke() = doNothing()
}
