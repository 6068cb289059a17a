/*
 * Defines a closed set of argument keys. Each singleton object holds the exact string name under
 * which its value is stored and read.
 */
package com.beltera.tvapp.navigation

sealed class NavArgument(val name: String) {
    object EventId : NavArgument(name = "eventId")
    object TileId : NavArgument(name = "tileId")
    object CompetitorId : NavArgument(name = "competitorId")
    object FighterId : NavArgument(name = "fighterId")
    object PinNumber : NavArgument(name = "pinNumber")
    /**
     * These keys are snake_case while the ones above are camelCase, so readers must match each
     * string exactly.
     */
    object PaymentMode : NavArgument("key_payment_mode")
    object SignUpEntryOriginName : NavArgument("entry_origin")
    object Email : NavArgument(name = "email")
    object ReopenLandingPage : NavArgument(name = "reopen_landing_page")
}
