/*
 * Holds one offer's pricing, billing, entitlement and bundle data, and copies it to and from an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one must be made
 * to the other. Nullable primitives and nullable nested parcelables are preceded by an int flag, 0
 * for null and 1 for present, while enums travel as their names. Derived properties classify the
 * offer as a feature tier, an annual tier plan or an acquisition offer tied to a price phase
 * tagged with tppOfferId.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.payments.api.OffsetDateTimeNullableParceler
import com.beltera.payments.api.OffsetDateTimeParceler
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

data class Offer(
    override val id: String,
    override val skuId: String,
    val billingDate: OffsetDateTime,
    val billingRate: String,
    val paymentPlan: PaymentPlan,
    val paymentType: PaymentType,
    val freeTrialMonths: Int,
    val currency: String,
    val price: Float,
    val purchasable: Boolean?,
    val entitlementSetId: String?,
    val tierRank: Int?,
    val backendPrice: Float?,
    val backendDiscountPrice: Float?,
    val backendCurrency: String?,
    val backendBillingRate: String,
    val backendDiscountBillingRate: String?,
    val entitlement: PurchasableEntitlement?,
    val renewalDate: OffsetDateTime?,
    val instalment: Instalment?,
    val title: String,
    val productGroup: ProductGroup,
    val promoOfferId: String?,
    val promoOfferTag: String?,
    val pricePhases: List<PricePhase>,
    val productBundle: ProductBundle,
    val nextBillingDate: OffsetDateTime?,
    val discountRatePlanId: String?,
    val tppOfferId: String?
) : Purchasable, Parcelable {

    /**
     * True only when the entitlement has non-null features and null or empty content; a null
     * entitlement gives false.
     */
    val isFeatureTier: Boolean 
        get() = entitlement?.features != null && entitlement.content.isNullOrEmpty()

    /**
     * Exact string match against the bundle's list, so an empty list always gives false.
     */
    fun includesAddon(addonEntitlementSetId: String): Boolean =
        productBundle.ppvEntitlementSetIdList.contains(addonEntitlementSetId)

    /**
     * Only ANNUAL plans can qualify, and then only with a non-empty badge title: ANNUAL with null
     * or "" gives false. The when has no else, so adding a PaymentPlan value forces a decision
     * here.
     */
    fun isTierUnlimitedAnnualPlan(tierBadgeTitle: String?): Boolean {
        return when (paymentPlan) {
            PaymentPlan.MONTHLY, PaymentPlan.INSTALMENTS, PaymentPlan.WEEKLY, PaymentPlan.ONETIME -> false
            PaymentPlan.ANNUAL -> tierBadgeTitle.isNullOrEmpty().not()
        }
    }

    val isAcquisitionOffer: Boolean
        get() = tppOfferId != null

    /**
     * Picks the first phase that is FINITE_RECURRING and whose offerTags contain tppOfferId; it is
     * null when tppOfferId is null or no phase matches.
     */
    val acquisitionPricePhase: PricePhase?
        get() = pricePhases.firstOrNull { it.recurrenceMode == RecurrenceMode.FINITE_RECURRING
                && tppOfferId != null
                && tppOfferId in it.offerTags }

    class Creator : Parcelable.Creator<Offer> {
        /**
         * The !! on required strings throws if the parcel holds null there, and each enum valueOf
         * throws IllegalArgumentException on a name it does not know.
         */
        override fun createFromParcel(parcel: Parcel) = Offer(
            id = parcel.readString()!!,
            skuId = parcel.readString()!!,
            billingDate = OffsetDateTimeParceler.create(parcel),
            billingRate = parcel.readString()!!,
            paymentPlan = PaymentPlan.valueOf(parcel.readString()!!),
            paymentType = PaymentType.valueOf(parcel.readString()!!),
            freeTrialMonths = parcel.readInt(),
            currency = parcel.readString()!!,
            price = parcel.readFloat(),
            purchasable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            entitlementSetId = parcel.readString(),
            tierRank = if (parcel.readInt() == 0) null else parcel.readInt(),
            backendPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
            backendDiscountPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
            backendCurrency = parcel.readString(),
            backendBillingRate = parcel.readString()!!,
            backendDiscountBillingRate = parcel.readString(),
            entitlement = if (parcel.readInt() == 0) null else PurchasableEntitlement.CREATOR.createFromParcel(
                parcel
            ),
            renewalDate = OffsetDateTimeNullableParceler.create(parcel),
            instalment = if (parcel.readInt() == 0) null else Instalment.CREATOR.createFromParcel(parcel),
            title = parcel.readString()!!,
            productGroup = ProductGroup.valueOf(parcel.readString()!!),
            promoOfferId = parcel.readString(),
            promoOfferTag = parcel.readString(),
            pricePhases = mutableListOf<PricePhase>().apply {
                // The count written before the phases tells how many to read; each phase is
                // rebuilt with the parcelize-generated creator.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<PricePhase>().createFromParcel(parcel))
                }
            },
            productBundle = parcelableCreator<ProductBundle>().createFromParcel(parcel),
            nextBillingDate = OffsetDateTimeNullableParceler.create(parcel),
            discountRatePlanId = parcel.readString(),
            tppOfferId = parcel.readString()
        )

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(skuId)
            OffsetDateTimeParceler.write(billingDate, this, flags)
            writeString(billingRate)
            writeString(paymentPlan.name)
            writeString(paymentType.name)
            writeInt(freeTrialMonths)
            writeString(currency)
            writeFloat(price)

            // A null value writes only 0, true writes 1 then 1, and false writes 1 then 0; the
            // reader checks the first int before reading a second.
            if (purchasable == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (purchasable) 1 else 0)
            }

            writeString(entitlementSetId)

            // The same flag pattern is used for tierRank, backendPrice and backendDiscountPrice,
            // because Parcel has no nullable int or float.
            if (tierRank == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(tierRank)
            }

            if (backendPrice == null) writeInt(0)
            else {
                writeInt(1)
                writeFloat(backendPrice)
            }

            if (backendDiscountPrice == null) writeInt(0)
            else {
                writeInt(1)
                writeFloat(backendDiscountPrice)
            }

            writeString(backendCurrency)
            writeString(backendBillingRate)
            writeString(backendDiscountBillingRate)

            // The nested entitlement is written inline after its flag, so its own field order
            // becomes part of this layout.
            if (entitlement == null) writeInt(0)
            else {
                writeInt(1)
                entitlement.writeToParcel(this, flags)
            }

            OffsetDateTimeNullableParceler.write(renewalDate, this, flags)

            if (instalment == null) writeInt(0)
            else {
                writeInt(1)
                instalment.writeToParcel(this, flags)
            }

            writeString(title)
            writeString(productGroup.name)
            writeString(promoOfferId)
            writeString(promoOfferTag)

            // The size goes first so that the reader's repeat loop knows how many phases follow.
            writeInt(pricePhases.size)

            pricePhases.forEach {
                it.writeToParcel(this, flags)
            }
            // productBundle is non-null, so it is written without a presence flag.
            productBundle.writeToParcel(this, flags)
            OffsetDateTimeNullableParceler.write(nextBillingDate, this, flags)
            writeString(discountRatePlanId)
            writeString(tppOfferId)
        }
    }
}
