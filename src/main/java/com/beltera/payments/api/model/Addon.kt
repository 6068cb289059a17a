/*
 * Addon is an add-on offer that Android can move between components through a Parcel.
 * writeToParcel writes each field in constructor order, and CREATOR reads them back in that same
 * order. Nullable enums, nested parcelables and the nullable float get an int presence flag of 0
 * or 1 in front of them. Enums travel as their names and dates as Serializable objects. A change
 * to the order or encoding of any field must be made in both methods, or every later read will be
 * out of step.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class Addon(
        override val id: String,
        override val skuId: String,
        val type: String,
        val entitlementSetId: String,
        val currency: String,
        val price: Float,
        val billingRate: String,
        val billingDate: OffsetDateTime,
        val productType: ProductType?,
        val entitlements: Entitlements?,
        val eventStartDate: OffsetDateTime?,
        val allowsNoPaymentMethod: Boolean,
        val purchasable: Boolean,
        val purchaseDenyReasonUserStatus: PurchaseDenyReasonUserStatus?,
        val title: String,
        val description: String,
        val entitlement: PurchasableEntitlement?,
        val backendPrice: Float,
        val backendDiscountPrice: Float?,
        val backendBillingRate: String,
        val backendDiscountBillingRate: String?
) : Purchasable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(skuId)
        writeString(type)
        writeString(entitlementSetId)
        writeString(currency)
        writeFloat(price)
        writeString(billingRate)
        // OffsetDateTime is Serializable, so it is written whole and cast back to OffsetDateTime
        // on read.
        writeSerializable(billingDate)
        // A null value takes a single 0; otherwise a 1 is followed by the value. createFromParcel
        // reads the flag first to know whether a value follows.
        if (productType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(productType.name)
        }
        if (entitlements == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            entitlements.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null and readSerializable gives it back, so unlike the fields
        // around it this date needs no flag.
        writeSerializable(eventStartDate)
        // Booleans are stored as ints, and any nonzero value reads back as true.
        writeInt(if (allowsNoPaymentMethod) 1 else 0)
        writeInt(if (purchasable) 1 else 0)
        if (purchaseDenyReasonUserStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(purchaseDenyReasonUserStatus.name)
        }
        writeString(title)
        writeString(description)
        if (entitlement == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            entitlement.writeToParcel(dest, flags)
        }
        writeFloat(backendPrice)
        // A float cannot be null in a parcel, so a flag is needed: null writes only 0, while 3.5
        // writes 1 and then 3.5.
        if (backendDiscountPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            writeFloat(backendDiscountPrice)
        }
        writeString(backendBillingRate)
        // writeString accepts null, and the matching readString result is passed through without
        // !!, so this field needs no flag.
        writeString(backendDiscountBillingRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Addon> = object : Parcelable.Creator<Addon> {

            // Reads are positional. A null in a non-null string field throws at !!, and an unknown
            // enum name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel): Addon = Addon(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readString()!!,
                    source.readSerializable() as OffsetDateTime,
                    if (source.readInt() == 0) null else ProductType.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else Entitlements.CREATOR.createFromParcel(source),
                    source.readSerializable() as OffsetDateTime?,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else PurchaseDenyReasonUserStatus.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else PurchasableEntitlement.CREATOR.createFromParcel(source),
                    source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readString()!!,
                    source.readString()
            )

            override fun newArray(size: Int): Array<Addon?> = arrayOfNulls(size)
        }
    }
}
