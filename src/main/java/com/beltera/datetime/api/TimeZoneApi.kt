/*
 * Declares one query returning the current time zone offset as an integer.
 */
package com.beltera.datetime.api

interface TimeZoneApi {
    fun getTimeZoneOffset(): Int
}
