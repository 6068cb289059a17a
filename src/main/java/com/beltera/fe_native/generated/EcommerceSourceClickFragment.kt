/*
 * Click sources as spaced lowercase strings. Each constant name is its string upper-cased with the
 * spaces removed, e.g. PULSEBACKDISMISS for "pulse back dismiss".
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class EcommerceSourceClickFragment(private val value: String): EventEnum {
    /**
     * The constants are in alphabetical order of their strings; lookup goes by name, so inserting
     * a new one anywhere leaves getValue working.
     */
    BUYNOW("buy now"),
    CLOSEFIGHTCARD("close fight card"),
    EDITORSPICKSCLICK("editors picks click"),
    EVENTALERTTURNOFF("event alert turn off"),
    EVENTALERTTURNON("event alert turn on"),
    FIGHTERCLICK("fighter click"),
    LATESTNEWSCLICK("latest news click"),
    MERCHFANATICSCLICK("merch fanatics click"),
    MERCHFANATICSSENDMAILCLICK("merch fanatics send mail click"),
    MERCHFANATICSSHOWQRCLICK("merch fanatics show qr click"),
    NAVIGATIONCLICK("navigation click"),
    NEWSCLICK("news click"),
    PERSONALIZERAILCLICK("personalize rail click"),
    PULSEBACK("pulse back"),
    PULSEBACKDISMISS("pulse back dismiss"),
    PULSECLICK("pulse click"),
    PULSEDISMISS("pulse dismiss"),
    RAILCLICK("rail click"),
    RAILSHORTCUTCLICK("rail shortcut click"),
    RECENTSEARCHCLEAR("recent search clear"),
    RECENTSEARCHCLICK("recent search click"),
    SCHEDULECLICK("schedule click"),
    SEARCHCLICK("search click"),
    SPORTSCLICK("sports click"),
    TICKETINGDAIMANICLICK("ticketing daimani click"),
    TVPROGRAMCLICK("tv program click"),
    UPNEXTCLICK("up next click"),
    UPNEXTCONTINUOUSPLAY("up next continuous play"),
    VIEWFIGHTCARD("view fight card");

    /**
     * Maps a constant name to its string, so getValue("UPNEXTCLICK") returns "up next click";
     * passing the string itself, like "up next click", throws IllegalArgumentException.
     */
    override fun getValue(name: String): String {
        return EcommerceSourceClickFragment.valueOf(name).value
    }
}
