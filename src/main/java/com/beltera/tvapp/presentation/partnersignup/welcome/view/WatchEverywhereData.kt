package com.beltera.tvapp.presentation.partnersignup.welcome.view

/**
 * The heading and text of the watch-everywhere section of the partner welcome page.
 */
data class WatchEverywhereData(
    val title: String,
    val description: String,
)
