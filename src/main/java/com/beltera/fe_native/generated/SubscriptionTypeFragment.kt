/*
 * Names the subscription type; getValue maps "FREETRIAL" to "free trial", keeping the space.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class SubscriptionTypeFragment(private val value: String): EventEnum
{

    FREETRIAL("free trial"),

    HARDOFFER("hard offer");

    override fun getValue(name: String): String {
        return SubscriptionTypeFragment.valueOf(name).value
    }

}
