/*
 * Carries catalog retention-offer data as a Message subtype.
 */
package com.beltera.retentionoffers.api

import com.beltera.messages.Message

sealed class RetentionOfferMessage : Message() {
    data class OpenCatalogPopup(
        val popupData: RetentionOfferType.Catalog
    ) : RetentionOfferMessage()
}
