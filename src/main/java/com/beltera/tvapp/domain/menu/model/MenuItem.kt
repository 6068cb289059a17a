/*
 * Menu entries, each with the string id that analytics compares tab labels against.
 */
package com.beltera.tvapp.domain.menu.model

enum class MenuItem(val menuId: String) {
    SEARCH("Search"),
    HOME("Home"),
    SPORTS("Sports"),
    SCHEDULE("Schedule"),
    SETTINGS("Settings"),
    LIVE_TV("LiveTv"),
}
