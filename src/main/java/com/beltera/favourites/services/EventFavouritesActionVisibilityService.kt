/*
 * Injectable implementation of EventFavouritesActionVisibilityApi whose only dependency is the
 * feature availability API, given through its constructor.
 */
package com.beltera.favourites.services

import com.beltera.favourites.api.EventFavouritesActionVisibilityApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import javax.inject.Inject

class EventFavouritesActionVisibilityService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : EventFavouritesActionVisibilityApi
