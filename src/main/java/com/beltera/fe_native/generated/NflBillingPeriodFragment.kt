/*
 * getValue maps a constant name to its string, e.g. WEEKPASS gives "week pass" with a space;
 * unknown names throw.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class NflBillingPeriodFragment(private val value: String) : EventEnum {
    EMPTYSTRING(""),
    INSTALMENTS("instalments"),
    SEASONAL("seasonal"),
    WEEKPASS("week pass");

    override fun getValue(name: String): String = valueOf(name).value
}
