@file:JvmName("TranslatedStringKeyKt")

package com.beltera.translatedstrings.api.model

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi

/**
 * Extension function which runs translation on a [TranslatedStringKey]. Makes it a lot easier to use, as you can translate it directly
 * from anywhere you have the [TranslatedStringKey] in your scope.
 *
 * @param api TranslatedStringsResourceApi to get the values.
 *
 * @returns translated string
 */
fun TranslatedStringKey.translate(api: TranslatedStringsResourceApi, isPartner: Boolean = false): String = api.getString(this, isPartner)
