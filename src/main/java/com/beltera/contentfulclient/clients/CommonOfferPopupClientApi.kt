package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup
import kotlinx.coroutines.flow.Flow

/**
 * This interface specifies an API of Contentful client for common offer popup configs.
 */
interface CommonOfferPopupClientApi {

    /**
     * Fetches common offer popup configs.
     *
     * @param locale      The locale associated with requested popup config.
     * @param templateId  The template ID.
     * @param messageId   The message ID.
     * @return Flow of common offer popup configs which fulfill provided arguments.
     */
    fun getCommonOfferPopup(locale: String, templateId: String, messageId: String): Flow<Collection<ContentfulCommonOfferPopup>>
}
