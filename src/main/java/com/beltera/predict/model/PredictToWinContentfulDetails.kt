/*
 * Carries the display strings and answer options for one predict-to-win fixture and flattens them
 * into a Parcel. writeToParcel writes fifteen strings, then an option count followed by each
 * option's own strings, then three more strings. createFromParcel must read in exactly this
 * sequence, so adding or reordering a field means changing both methods together.
 */
package com.beltera.predict.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PredictToWinContentfulDetails(
    val title: String,
    val fixtureId: String,
    val backgroundImage: String,
    val logo: String,
    val titleText: String,
    val mainTitleText: String,
    val description: String,
    val fixtureTitle: String,
    val eventStartTime: String,
    val eventEndTime: String,
    val team1Logo: String,
    val team1Name: String,
    val team2Logo: String,
    val team2Name: String,
    val versus: String,
    val fixtureOptions: List<ContentfulCommonKeyValueModel>,
    val buttonText: String,
    val footerText: String,
    val closeLabel: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(fixtureId)
        parcel.writeString(backgroundImage)
        parcel.writeString(logo)
        parcel.writeString(titleText)
        parcel.writeString(mainTitleText)
        parcel.writeString(description)
        parcel.writeString(fixtureTitle)
        parcel.writeString(eventStartTime)
        parcel.writeString(eventEndTime)
        parcel.writeString(team1Logo)
        parcel.writeString(team1Name)
        parcel.writeString(team2Logo)
        parcel.writeString(team2Name)
        parcel.writeString(versus)
        // The count goes first so the reader knows how many nested records to consume; for
        // example, two options write 2 followed by six strings.
        parcel.writeInt(fixtureOptions.size)
        // Each option writes its strings inline through its own writeToParcel, not as a
        // Parcelable, so no class name is stored and the reader must call
        // ContentfulCommonKeyValueModel.CREATOR directly.
        fixtureOptions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(buttonText)
        parcel.writeString(footerText)
        parcel.writeString(closeLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictToWinContentfulDetails> {
        override fun createFromParcel(parcel: Parcel): PredictToWinContentfulDetails {
            return PredictToWinContentfulDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<ContentfulCommonKeyValueModel>(count).apply {
                        // Each pass consumes exactly three strings from the current parcel
                        // position; a count of zero yields an empty list and leaves the position
                        // at buttonText.
                        repeat(count) { add(ContentfulCommonKeyValueModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PredictToWinContentfulDetails?> {
            return arrayOfNulls(size)
        }
    }
}
