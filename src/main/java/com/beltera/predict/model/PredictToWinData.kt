/*
 * Bundles a UserMessage with its predict-to-win details into one Parcelable. The message is
 * written as a self-describing Parcelable and read back with this class's class loader. The
 * details are written inline and rebuilt by calling their CREATOR directly, so both methods must
 * keep this order.
 */
package com.beltera.predict.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.usermessages.model.UserMessage

data class PredictToWinData(
    val userMessage: UserMessage,
    val predictToWinContentfulDetails: PredictToWinContentfulDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(userMessage, flags)
        predictToWinContentfulDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictToWinData> {
        override fun createFromParcel(parcel: Parcel): PredictToWinData {
            return PredictToWinData(
                parcel.readParcelable<UserMessage>(PredictToWinData::class.java.classLoader)!!,
                PredictToWinContentfulDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PredictToWinData?> {
            return arrayOfNulls(size)
        }
    }
}
