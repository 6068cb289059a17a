/*
 * Either a formatted start-date string, or one shared object for an empty or malformed date.
 */
package com.beltera.payments.api.model

sealed class AddonStartDateString {

    data class FormattedString(val string: String) : AddonStartDateString()

    object EmptyOrMalformedDate : AddonStartDateString()
}
