package com.beltera.payments.api.model.offer

import com.beltera.payments.api.model.Offer
import com.google.gson.annotations.SerializedName

data class SelectedOffer(
    val offer: Offer,
    val isDiscounted: Boolean = false,
    val isAcquisitionAddOnSelected: Boolean = false
) {

    /**
     * Gson mapping of SelectedOffer; the JSON keys differ in case ("IsDiscounted" versus
     * "isAcquisitionAddOnSelected"), so renaming a key breaks reading previously stored data.
     */
    data class SelectedOfferPojo(
        @SerializedName("Offer")
        private val offer: Offer,
        @SerializedName("IsDiscounted")
        private val isDiscounted: Boolean,
        @SerializedName("isAcquisitionAddOnSelected")
        private val isAcquisitionAddOnSelected: Boolean
    ) {
        fun toDomain(): SelectedOffer {
            return SelectedOffer(
                offer = offer,
                isDiscounted = isDiscounted,
                isAcquisitionAddOnSelected = isAcquisitionAddOnSelected
            )
        }
    }

    fun toPojo(): SelectedOfferPojo = SelectedOfferPojo(
        offer = offer,
        isDiscounted = isDiscounted,
        isAcquisitionAddOnSelected = isAcquisitionAddOnSelected
    )
}
