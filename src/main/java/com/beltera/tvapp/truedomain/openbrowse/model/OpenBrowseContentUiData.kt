/*
 * Bundles the display strings, item lists and image URLs for one content screen, with a separate
 * set of nfl-prefixed fields alongside the general ones, plus two flags.
 */
package com.beltera.tvapp.truedomain.openbrowse.model

/**
 * showLoading is the only var, so it can change without copy(), and it also counts in data-class
 * equality; the image URLs, showLoading and showSignIn have defaults, so callers may omit them.
 */
data class OpenBrowseContentUiData(
    val title: String,
    val priceTag: String,
    val description: String,
    val paidCtaButtonText: String,
    val nflCtaButtonText: String,
    val nflLearnMoreButtonText: String,
    val learnMoreCtaButtonText: String,
    val freeLearnMoreItems: List<String>,
    val signInLabel: String,
    val signInButtonText: String,
    val backgroundImgUrl: String = "",
    val logoImgUrl: String = "",
    val nflTitle: String,
    val nflPriceTag: String,
    val nflDescription: String,
    val nflLearnMoreItems: List<String>,
    val notNowLabel: String,
    val refreshButtonText: String,
    val refreshLabel: String,
    var showLoading: Boolean = false,
    val showSignIn: Boolean = true
)
