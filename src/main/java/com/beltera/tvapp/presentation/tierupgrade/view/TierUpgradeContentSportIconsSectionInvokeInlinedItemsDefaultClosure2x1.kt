/*
 * A function that ignores its argument and always returns null.
 */
package com.beltera.tvapp.presentation.tierupgrade.view

object TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x1 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}
