/*
 * Lists the product values allowed in SubscriptionStartEvent.eventItemType, each mapped to a
 * lowercase string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class SubscriptionStartEventItemType(private val value: String): EventEnum
{

    DAZN("dazn"),

    FIBA("fiba"),

    LALIGASEGUNDA("laligasegunda"),

    NFL("nfl"),

    PGA("pga"),

    RALLYTV("rallytv");

    // Ignores the receiver and looks the constant up by name, so "RALLYTV" returns "rallytv";
    // valueOf throws for an unknown name.
    override fun getValue(name: String): String {
        return SubscriptionStartEventItemType.valueOf(name).value
    }

}
