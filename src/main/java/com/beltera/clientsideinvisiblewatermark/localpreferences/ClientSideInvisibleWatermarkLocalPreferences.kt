/*
 * Stores the three watermark option strings and the last save time in SharedPreferences, one key
 * per property. Each getter reads its key afresh. Each setter writes asynchronously with apply, so
 * the change is visible in memory at once and reaches disk later. Nothing is cached in this
 * object, so several instances over the same preferences agree.
 */
package com.beltera.clientsideinvisiblewatermark.localpreferences

import android.content.SharedPreferences
import javax.inject.Inject

class ClientSideInvisibleWatermarkLocalPreferences @Inject constructor(
    private val preferences: SharedPreferences
) : ClientSideInvisibleWatermarkLocalPreferencesApi {

    /**
     * An option that was never set reads as null, and setting null removes the key, since
     * putString with null does the same as remove.
     */
    override var clientSideInvisibleWatermarkOption1: String?
        get() = preferences.getString(KEY_OPTION_1, null)
        set(value) = preferences.edit().putString(KEY_OPTION_1, value).apply()

    override var clientSideInvisibleWatermarkOption2: String?
        get() = preferences.getString(KEY_OPTION_2, null)
        set(value) = preferences.edit().putString(KEY_OPTION_2, value).apply()

    override var clientSideInvisibleWatermarkOption3: String?
        get() = preferences.getString(KEY_OPTION_3, null)
        set(value) = preferences.edit().putString(KEY_OPTION_3, value).apply()

    /**
     * Reads 0 until a time has been saved.
     */
    override var clientSideInvisibleWatermarkLastSaveTime: Long
        get() = preferences.getLong(KEY_LAST_SAVE_TIME, 0)
        set(value) = preferences.edit().putLong(KEY_LAST_SAVE_TIME, value).apply()

    /**
     * These key strings are what is stored on disk. Renaming one loses the value saved under the
     * old key.
     */
    companion object {
        private const val KEY_OPTION_1 = "client_side_invisible_watermark_option_1"
        private const val KEY_OPTION_2 = "client_side_invisible_watermark_option_2"
        private const val KEY_OPTION_3 = "client_side_invisible_watermark_option_3"
        private const val KEY_LAST_SAVE_TIME = "client_side_invisible_watermark_last_save_time"
    }
}
