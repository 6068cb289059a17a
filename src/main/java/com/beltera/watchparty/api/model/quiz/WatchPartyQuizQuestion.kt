/*
 * Immutable quiz question data that can be passed through Android Parcels. writeToParcel and the
 * CREATOR companion must handle the fields in the same order.
 */
package com.beltera.watchparty.api.model.quiz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WatchPartyQuizQuestion(
    val questionNumber: Int,
    val question: String,
    val answerTimeInSeconds: Int,
    val options: List<String>,
    val correctAnswer: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is questionNumber, question, answerTimeInSeconds, options, correctAnswer.
     * Reordering this without changing createFromParcel would read values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questionNumber)
        dest.writeString(question)
        dest.writeInt(answerTimeInSeconds)
        dest.writeStringList(options)
        dest.writeInt(correctAnswer)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<WatchPartyQuizQuestion> {
        override fun createFromParcel(source: Parcel): WatchPartyQuizQuestion {
            return WatchPartyQuizQuestion(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.createStringArrayList()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<WatchPartyQuizQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
