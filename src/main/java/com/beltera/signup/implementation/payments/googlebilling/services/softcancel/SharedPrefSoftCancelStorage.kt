/*
 * Stores the soft-cancel dialog and banner state in SharedPreferences: two app-open counters and
 * two last-shown dates, each under its own fixed key. Values are read back from the preferences on
 * every access, so they outlive the process. Counters default to 0 and dates to null when nothing
 * is stored. Dates are saved as ISO yyyy-MM-dd text.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import android.content.SharedPreferences
import java.time.LocalDate
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE
import javax.inject.Inject

internal class SharedPrefSoftCancelStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : SoftCancelStorage {

    /**
     * Replaces the stored value rather than adding to it, so callers count by reading, adding one
     * and writing back.
     */
    override var appOpenedForDialogCount: Int
        set(count) = sharedPreferences.edit().putInt(SOFT_CANCEL_KEY_APP_OPENED_FOR_DIALOG, count).apply()
        get() = sharedPreferences.getInt(SOFT_CANCEL_KEY_APP_OPENED_FOR_DIALOG, 0)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    override fun setDialogShowedDate(date: LocalDate) =
        sharedPreferences.edit().putString(SOFT_CANCEL_KEY_DIALOG_SHOWED, ISO_LOCAL_DATE.format(date)).apply()

    /**
     * Null when no date is stored; LocalDate.parse throws DateTimeParseException if the stored
     * text isn't an ISO local date.
     */
    override val dialogShowedDate
        get() = sharedPreferences.getString(SOFT_CANCEL_KEY_DIALOG_SHOWED, null)?.let {
            LocalDate.parse(it, ISO_LOCAL_DATE)
        }

    override var appOpenedForBannerCount: Int
        set(count) = sharedPreferences.edit().putInt(SOFT_CANCEL_KEY_APP_OPENED_FOR_BANNER, count).apply()
        get() = sharedPreferences.getInt(SOFT_CANCEL_KEY_APP_OPENED_FOR_BANNER, 0)

    /**
     * Reads the banner key with the same null and parse rules as the dialog date.
     */
    override val bannerShowedDate
        get() = sharedPreferences.getString(SOFT_CANCEL_KEY_BANNER_SHOWED, null)?.let {
            LocalDate.parse(it, ISO_LOCAL_DATE)
        }

    companion object {
        private const val SOFT_CANCEL_KEY_APP_OPENED_FOR_DIALOG = "SOFT_CANCEL_KEY_APP_OPENED_FOR_DIALOG"
        private const val SOFT_CANCEL_KEY_DIALOG_SHOWED = "SOFT_CANCEL_KEY_DIALOG_SHOWED"
        private const val SOFT_CANCEL_KEY_APP_OPENED_FOR_BANNER = "SOFT_CANCEL_KEY_APP_OPENED_FOR_BANNER"
        private const val SOFT_CANCEL_KEY_BANNER_SHOWED = "SOFT_CANCEL_KEY_BANNER_SHOWED"
    }

}
