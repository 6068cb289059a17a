/*
 * Holds the text for the cookie dialog and the preferences screen, plus a list of Consent entries,
 * and makes it Parcelable by hand so it can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel are a pair that must agree field by field: eight strings, then a count,
 * then each Consent written and read by Consent's own parcel code.
 */
package com.beltera.privacyconsent.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PrivacyConsentData(
    val cookieDialogTitle: String,
    val cookieDialogDescription: String,
    val cookieDialogAcceptAll: String,
    val cookieDialogMoreOptions: String,
    val preferencesConsentsTitle: String,
    val preferencesAcceptAll: String,
    val preferencesSave: String,
    val preferencesAlwaysActiveDescription: String,
    val consents: List<Consent>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cookieDialogTitle)
        out.writeString(cookieDialogDescription)
        out.writeString(cookieDialogAcceptAll)
        out.writeString(cookieDialogMoreOptions)
        out.writeString(preferencesConsentsTitle)
        out.writeString(preferencesAcceptAll)
        out.writeString(preferencesSave)
        out.writeString(preferencesAlwaysActiveDescription)
        // The count is written before the Consent records so the reader knows how many to read.
        // For example, two consents give eight strings, the int 2, and then two records.
        out.writeInt(consents.size)
        consents.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrivacyConsentData> {
        override fun createFromParcel(parcel: Parcel): PrivacyConsentData {
            // Fields are read in exactly the order writeToParcel writes them. Any change to that
            // order must be made in both places, or every later field shifts.
            val titleDialog = parcel.readString()
            val descriptionDialog = parcel.readString()
            val buttonAcceptAll = parcel.readString()
            val buttonMoreOptions = parcel.readString()
            val titleConsents = parcel.readString()
            val buttonAcceptAllConsents = parcel.readString()
            val buttonSaveConsents = parcel.readString()
            val descriptionAlwaysActiveMoreOptions = parcel.readString()

            val listSize = parcel.readInt()
            // The list is presized to the stored count, and repeat adds exactly that many records.
            // A count of zero gives an empty list.
            val consents = ArrayList<Consent>(listSize)
            repeat(listSize) { consents.add(Consent.CREATOR.createFromParcel(parcel)) }
            // Each !! throws NullPointerException if a string came back null, so a malformed
            // parcel fails here rather than later in the UI.
            return PrivacyConsentData(
                cookieDialogTitle = titleDialog!!,
                cookieDialogDescription = descriptionDialog!!,
                cookieDialogAcceptAll = buttonAcceptAll!!,
                cookieDialogMoreOptions = buttonMoreOptions!!,
                preferencesConsentsTitle = titleConsents!!,
                preferencesAcceptAll = buttonAcceptAllConsents!!,
                preferencesSave = buttonSaveConsents!!,
                preferencesAlwaysActiveDescription = descriptionAlwaysActiveMoreOptions!!,
                consents = consents,
            )
        }

        override fun newArray(size: Int): Array<PrivacyConsentData?> = arrayOfNulls(size)
    }
}
