/*
 * Bundles two untyped image values, title and subtitle strings, a WatchEverywhereData section and
 * a button label.
 */
package com.beltera.tvapp.presentation.partnersignup.welcome.view

data class PartnerWelcomeData(
    val backgroundImage: Any,
    val partnerLogo: Any,
    val title: String,
    val subtitle: String,
    val watchEverywhereData: WatchEverywhereData,
    val buttonLabel: String
)
