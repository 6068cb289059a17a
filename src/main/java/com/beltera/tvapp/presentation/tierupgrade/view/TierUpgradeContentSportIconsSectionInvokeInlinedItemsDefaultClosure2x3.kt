/*
 * Maps a list index to the content type that contentType gives for items[index], and an
 * out-of-range index throws.
 */
package com.beltera.tvapp.presentation.tierupgrade.view

class TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
