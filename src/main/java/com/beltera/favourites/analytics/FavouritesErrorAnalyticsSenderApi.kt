/*
 * Contract for reporting a favourites-feed failure with its detailed error code, HTTP status and
 * the originating feed.
 */
package com.beltera.favourites.analytics

import com.beltera.error.api.model.ErrorCode
import com.beltera.favourites.api.FavouritesFeedOrigin

interface FavouritesErrorAnalyticsSenderApi {

    fun onError(cc: ErrorCode.CCDomain.Eraro, httpCode: Int, origin: FavouritesFeedOrigin)
}
