/*
 * Contract for supplying the time formatter that follows the device's hour setting.
 */
package com.beltera.datetime.formatter.implementation

import java.time.format.DateTimeFormatter

interface DeviceTimeFormatterProviderApi {
    fun provide(): DateTimeFormatter
}
