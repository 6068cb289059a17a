package com.beltera.tvapp.presentation.adsconsent.view

// Default content type for the ads consent items: no content type.
internal object AdsConsentSharedSectionsAdsConsentItemsSectionInvokeInlinedItemsDefaultClosure1x1 : (Any) -> Any? {
    /**
     * Every item gets the same null content type, so all rows share one type for composition
     * reuse.
     */
    override fun invoke(ignored: Any): Nothing? =
        null
}
