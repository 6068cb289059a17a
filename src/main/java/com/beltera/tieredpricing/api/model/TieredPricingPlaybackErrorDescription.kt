/*
 * Playback error text is either one description or a pair split by whether the user can upgrade;
 * Parcelize lets both variants travel through a Parcel.
 */
package com.beltera.tieredpricing.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TieredPricingPlaybackErrorDescription : Parcelable {

    @Parcelize
    data class Single(val description: String) : TieredPricingPlaybackErrorDescription()

    @Parcelize
    data class Split(
        val descriptionIfUserCanUpgrade: String,
        val descriptionIfUserHasHighestTier: String
    ) : TieredPricingPlaybackErrorDescription()
}
