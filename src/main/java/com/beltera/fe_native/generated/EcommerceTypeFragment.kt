/*
 * Ecommerce source categories as lowercase strings, several of them with spaces, such as "player
 * shoppable ad".
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class EcommerceTypeFragment(private val value: String): EventEnum {
    NAVIGATION("navigation"),
    NEWS("news"),
    PLAYERSHOPPABLEAD("player shoppable ad"),
    PULSE("pulse"),
    RAIL("rail"),
    RECENTSEARCH("recent search"),
    SCHEDULE("schedule"),
    SEARCH("search"),
    SPORTSCATEGORY("sports category"),
    UPNEXT("up next");

    /**
     * Resolves by constant name: getValue("SPORTSCATEGORY") returns "sports category".
     */
    override fun getValue(name: String): String {
        return EcommerceTypeFragment.valueOf(name).value
    }
}
