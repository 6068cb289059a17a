/*
 * Holds a title plus background image URLs for mobile, tablet and TV layouts.
 */
package com.beltera.freemium.model

data class DaznFreemiumSportsDataModel(
    val title: String,
    val mobileBackgroundImgUrl: String,
    val tabletBackgroundImgUrl: String,
    val tvBackgroundImgUrl: String
)
