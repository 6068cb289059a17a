/*
 * Billing periods as strings; getValue("INSTALMENTS") returns "instalments", and lowercase input
 * makes valueOf throw IllegalArgumentException.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class BillingPeriodFragment(private val value: String): EventEnum {
    EMPTYSTRING(""),
    ANNUAL("annual"),
    INSTALMENTS("instalments"),
    MONTHLY("monthly");

    override fun getValue(name: String): String {
        return BillingPeriodFragment.valueOf(name).value
    }
}
