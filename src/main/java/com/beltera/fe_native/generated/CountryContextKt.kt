/*
 * Passes the context alone; CountryContext has no enum field, so no enum list is sent.
 */
@file:JvmName("CountryContextKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager

fun setCountryContext(context: CountryContext) {
    return EventManager.validateAndSetContext(context)
}
