package com.beltera.signup.api.googlebilling.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @property paymentType payment feature type of the billing flow
 * @property hasOffer determine if it has an offer for billing flow
 * @property hasAddon determine if it has an addon for billing flow
 * @property hasTieredOffer determine if it contains a tiered offer which is going to be listed in the selector
 * @property showTierSelector to determine that the billing is on tier selection
 * @property showPlanSelector Use to determine if the Billing flow also has the Segment selector
 * @property isComposeActivity Use to determine the PlanSelector is on a Compose implementation
 * @property skipSignUp Use to determine if the Billing flow will need to create a Sign up success or not
 * @property fromCompletePaymentFlow Use to determine if the Billing flow was started from the complete payment flow
 * @property isDaznFreemium Use to determine if the Billing flow is part of DAZN Freemium
 * @property isConcurrentPpv Use to determine if the Billing flow is for a concurrent PPV
 * @property isChangeButtonClick Use to determine if the Billing flow has change tier is called
**/
data class PaymentFlowData(
    val paymentType: PaymentFeatureType,
    val hasOffer: Boolean,
    val hasAddon: Boolean,
    val hasTieredOffer: Boolean,
    val showTierSelector: Boolean,
    val showPlanSelector: Boolean,
    val isComposeActivity: Boolean,
    val skipSignUp: Boolean = false,
    val fromCompletePaymentFlow: Boolean = false,
    val isDaznFreemium: Boolean,
    val isConcurrentPpv: Boolean = false,
    var isChangeButtonClick: Boolean = false,
) : Parcelable {
    /**
     * Field order here must match the read order in createFromParcel exactly, because the parcel
     * holds only unlabeled values. Adding a field means appending a write here and a read there at
     * the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, not ordinal, so reordering PaymentFeatureType entries stays
        // compatible but renaming them does not.
        parcel.writeString(paymentType.name)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(if (hasAddon) 1 else 0)
        parcel.writeInt(if (hasTieredOffer) 1 else 0)
        parcel.writeInt(if (showTierSelector) 1 else 0)
        parcel.writeInt(if (showPlanSelector) 1 else 0)
        parcel.writeInt(if (isComposeActivity) 1 else 0)
        parcel.writeInt(if (skipSignUp) 1 else 0)
        parcel.writeInt(if (fromCompletePaymentFlow) 1 else 0)
        parcel.writeInt(if (isDaznFreemium) 1 else 0)
        parcel.writeInt(if (isConcurrentPpv) 1 else 0)
        parcel.writeInt(if (isChangeButtonClick) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentFlowData> {
        /**
         * Reads must follow the write order in writeToParcel. If an unknown enum name is read,
         * valueOf throws IllegalArgumentException, and a null string fails at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): PaymentFlowData {
            return PaymentFlowData(
                PaymentFeatureType.valueOf(parcel.readString()!!),
                hasOffer = parcel.readInt() != 0,
                hasAddon = parcel.readInt() != 0,
                hasTieredOffer = parcel.readInt() != 0,
                showTierSelector = parcel.readInt() != 0,
                showPlanSelector = parcel.readInt() != 0,
                isComposeActivity = parcel.readInt() != 0,
                skipSignUp = parcel.readInt() != 0,
                fromCompletePaymentFlow = parcel.readInt() != 0,
                isDaznFreemium = parcel.readInt() != 0,
                isConcurrentPpv = parcel.readInt() != 0,
                isChangeButtonClick = parcel.readInt() != 0,
            )
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PaymentFlowData?> {
            return arrayOfNulls(size)
        }
    }
}
