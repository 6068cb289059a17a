/*
 * Loads one common offer popup from Contentful for a message and template in the fallback locale.
 * The suspending call waits for the first list the client's Flow emits, stops collecting after it,
 * and returns that list's first popup. If the Flow completes without emitting, or the list is
 * empty, it returns null.
 */
package com.beltera.contentfulclient.usecases.offerpopup

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CommonOfferPopupClientApi
import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class GetCommonOfferPopup @Inject constructor(
    private val commonOfferPopupClientApi: CommonOfferPopupClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi
) : GetCommonOfferPopupUseCase {
    override suspend operator fun invoke(messageId: String, templateId: String): ContentfulCommonOfferPopup? {
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()
        // The client takes templateId before messageId, the reverse of this method's parameter
        // order.
        val commonOfferPopupResponse = commonOfferPopupClientApi.getCommonOfferPopup(locale, templateId, messageId)
        val commonOfferPopup = commonOfferPopupResponse.firstOrNull()
        return commonOfferPopup?.firstOrNull()
    }
}
