/*
 * Pairs a current offer with a promotional one; @Parcelize generates the Parcelable code for
 * passing both together.
 */
package com.beltera.payments.api.model.retention

import android.os.Parcelable
import com.beltera.payments.api.model.Offer
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetentionOffersModel(
    val currentOffer: Offer,
    val promoOffer: Offer
) : Parcelable
