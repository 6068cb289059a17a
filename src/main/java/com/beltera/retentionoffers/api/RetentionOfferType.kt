/*
 * Pairs the user message with its fetched retention offers; Parcelize generates the Parcelable
 * implementation so instances can be parceled.
 */
package com.beltera.retentionoffers.api

import android.os.Parcelable
import com.beltera.payments.api.model.retention.RetentionOffersModel
import com.beltera.usermessages.model.UserMessage
import kotlinx.parcelize.Parcelize

sealed class RetentionOfferType : Parcelable {
    @Parcelize
    data class Catalog(
        val userMessage: UserMessage,
        val retentionOffersModel: RetentionOffersModel
    ) : RetentionOfferType()
}
