/*
 * Renders the list row at an index by casting that entry of items to AdsConsentItemModel and
 * drawing it with AdsConsentItem.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.runtime.Composable
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.beltera.tvapp.presentation.adsconsent.AdsConsentItemModel

internal class AdsConsentSharedSectionsAdsConsentItemsSectionInvokeInlinedItemsDefaultClosure1x4(private val items: List<Any?>) : @Composable (TvLazyListItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: TvLazyListItemScope, index: Int) {
        // Any entry that is not an AdsConsentItemModel, null included, makes this cast throw.
        val adsConsentItemModel = items[index] as AdsConsentItemModel
        AdsConsentItem(adsConsentItemModel)
    }
}
