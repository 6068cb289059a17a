/*
 * Wraps a raw tile response together with display values already derived from it, such as the
 * localized title, image URLs, age-rating image URL and formatted subtitle and event date.
 */
package com.beltera.tvapp.data.common.tile

import com.beltera.tvapp.data.source.model.tile.TileResponseModel

/**
 * Several nullable strings default to an empty string rather than null, while formattedEventDate
 * cannot be null.
 */
data class TileModelDto(
        val tileResponseModel: TileResponseModel,
        val localizedTitle: String?,
        val ageRatingImgUrl: String? = "",
        val formattedSubtitle: String? = "",
        val promoImgUrl: String?,
        val showImgUrl: String?,
        val showLogoImgUrl: String?,
        val standardImgUrl: String?,
        val competitionImgUrl: String?,
        val isAgeRestricted: Boolean = false,
        val linearImageLogoId: String? = "",
        val formattedEventDate: String = ""
)
