/*
 * Parcelable pair of an instalment term length and an optional next capture date, so it can travel
 * in Android Bundles and Intents.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

class Instalment(
    val termInMonths: Int,
    val nextPaymentCaptureDate: OffsetDateTime?
) : Parcelable {

    override fun toString(): String {
        return "Instalment(" +
                "termInMonths=$termInMonths, " +
                "nextPaymentCaptureDate=$nextPaymentCaptureDate" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Instalment) return false
        if (termInMonths != other.termInMonths) return false
        if (nextPaymentCaptureDate != other.nextPaymentCaptureDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = termInMonths
        // A null date adds 0, so two instances with the same term and no date hash alike.
        result = 31 * result + (nextPaymentCaptureDate?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order (term first, then date) must match the read order in createFromParcel,
     * because a Parcel holds its values by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(termInMonths)
        // OffsetDateTime is Serializable, and writeSerializable also accepts null, which keeps the
        // date optional across the parcel.
        parcel.writeSerializable(nextPaymentCaptureDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Instalment> {
        override fun createFromParcel(parcel: Parcel): Instalment {
            return Instalment(
                parcel.readInt(),
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<Instalment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instalment> = Creator()
    }
}
