/*
 * Returns the content type for a list position by passing items[index] to contentType; an
 * out-of-range index throws.
 */
package com.beltera.tvapp.presentation.adsconsent.view

internal class AdsConsentSharedSectionsAdsConsentItemsSectionInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
