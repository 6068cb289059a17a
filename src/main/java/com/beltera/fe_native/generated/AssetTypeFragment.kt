/*
 * Asset kinds, each mapped to a lowercase string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class AssetTypeFragment(private val value: String): EventEnum {
    ARTICLE("article"),
    COMPETITION("competition"),
    COMPETITOR("competitor"),
    FIXTURE("fixture"),
    NEWS("news"),
    PROGRAM("program"),
    SHOP("shop"),
    SHOW("show"),
    SPORT("sport");

    /**
     * Resolves by name, not by receiver: getValue("SHOP") on any constant returns "shop", while
     * the lowercase "shop" throws IllegalArgumentException.
     */
    override fun getValue(name: String): String {
        return AssetTypeFragment.valueOf(name).value
    }
}
