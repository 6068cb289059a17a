/*
 * Contract for suspending lookup of one offer popup, returning null when none matches.
 */
package com.beltera.contentfulclient.usecases.offerpopup

import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup

interface GetCommonOfferPopupUseCase {
    suspend operator fun invoke(messageId: String, templateId: String): ContentfulCommonOfferPopup?
}
