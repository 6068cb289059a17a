/*
 * Gson model grouping three consent categories, each an OffersPojo; unlike the channel fields
 * inside them, none of these is nullable or defaulted.
 */
package com.beltera.api.user.model.marketingPreferences

import com.google.gson.annotations.SerializedName

data class MarketingPreferencesPojo(
    @SerializedName("PromotionOffers")
    var promotionOffers: OffersPojo,
    @SerializedName("NewsOffers")
    var newsOffers: OffersPojo,
    @SerializedName("DaznOffers")
    var daznOffers: OffersPojo
)
