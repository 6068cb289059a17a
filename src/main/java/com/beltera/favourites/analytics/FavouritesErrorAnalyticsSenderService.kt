/*
 * Reports favourites-feed errors to mobile analytics. The origin picks the favourites or reminders
 * event, and each event carries the fixed FAVOURITES domain code, the caller's code and the HTTP
 * status.
 */
package com.beltera.favourites.analytics

import com.beltera.error.api.model.ErrorCode
import com.beltera.favourites.api.FavouritesFeedOrigin
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class FavouritesErrorAnalyticsSenderService @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : FavouritesErrorAnalyticsSenderApi {

    override fun onError(cc: ErrorCode.CCDomain.Eraro, httpCode: Int, origin: FavouritesFeedOrigin) {
        // FAVOURITES and REMINDERS are the only enum values, so the else branch is never taken;
        // any further value would report nothing.
        when (origin) {
            FavouritesFeedOrigin.FAVOURITES -> mobileAnalyticsSender.onFavouritesError(ErrorCode.BBDomain.FAVOURITES.code, cc.code, httpCode)
            FavouritesFeedOrigin.REMINDERS -> mobileAnalyticsSender.onRemindersError(ErrorCode.BBDomain.FAVOURITES.code, cc.code, httpCode)
            else -> {
                //no-op
            }
        }
    }
}
