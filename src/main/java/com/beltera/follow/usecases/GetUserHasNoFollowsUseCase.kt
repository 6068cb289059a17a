/*
 * Reports whether the user has nothing saved, asking the follow API when key-moments push is
 * visible and the favourites API otherwise.
 */
package com.beltera.follow.usecases

import com.beltera.favourites.api.services.FavouriteApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.follow.api.FollowApi
import javax.inject.Inject

class GetUserHasNoFollowsUseCase @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val favouriteApi: FavouriteApi,
    private val followApi: FollowApi
) {

    fun execute(): Boolean {
        // The flag is read on each call, so the answer's source can switch between calls.
        return when (featureAvailabilityApi.keyMomentsPushAvailability.isFeatureVisible()) {
            true -> followApi.userHasNoFollows()
            false -> favouriteApi.userHasNoFavourites()
        }
    }
}
