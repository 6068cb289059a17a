/*
 * Builds the time-of-day formatter that matches the device's 12/24-hour setting: provide reads the
 * system value stored under TIME_12_24 on every call, maps it to an HourStyle and returns either a
 * fixed pattern or the locale's short time style.
 */
package com.beltera.datetime.formatter.implementation

import android.content.ContentResolver
import android.provider.Settings
import com.beltera.datetime.formatter.implementation.model.HourStyle
import com.beltera.datetime.formatter.implementation.model.HourStyle.HOURS_12
import com.beltera.datetime.formatter.implementation.model.HourStyle.HOURS_24
import com.beltera.datetime.formatter.implementation.model.HourStyle.SYSTEM_DEFAULT
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

internal class DeviceTimeFormatterProvider @Inject constructor(private val contentResolver: ContentResolver) :
    DeviceTimeFormatterProviderApi {

    override fun provide(): DateTimeFormatter = when (HourStyle.fromString(Settings.System.getString(contentResolver, TIME_12_24))) {
        // The short localized style lets the locale decide between 12 and 24 hours.
        SYSTEM_DEFAULT -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        HOURS_24 -> DateTimeFormatter.ofPattern("HH:mm")
        // "h" gives hours 1-12, so half past midnight formats as "12:30 AM".
        HOURS_12 -> DateTimeFormatter.ofPattern("h:mm a")
    }

    companion object {
        private const val TIME_12_24 = "time_12_24"
    }
}
