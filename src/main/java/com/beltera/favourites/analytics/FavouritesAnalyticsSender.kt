/*
 * Implements FavouritesAnalyticsSenderApi as an injectable class that takes a
 * MobileAnalyticsSender through its constructor and declares no body.
 */
package com.beltera.favourites.analytics

import com.beltera.favourites.api.analytics.FavouritesAnalyticsSenderApi
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class FavouritesAnalyticsSender @Inject constructor(

    private val mobileAnalyticsSender: MobileAnalyticsSender
): FavouritesAnalyticsSenderApi
