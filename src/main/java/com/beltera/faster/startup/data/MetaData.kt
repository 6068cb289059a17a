/*
 * Groups country, language, app version and a Long date into one value with data-class equality.
 */
package com.beltera.faster.startup.data

data class MetaData(val country: String, val language: String, val appVersion: String, val date: Long)
