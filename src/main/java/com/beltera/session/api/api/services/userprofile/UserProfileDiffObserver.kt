/*
 * Declares a hook that receives a UserProfileDiff and reports its reaction as a Completable.
 */
package com.beltera.session.api.api.services.userprofile

import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import io.reactivex.rxjava3.core.Completable

interface UserProfileDiffObserver {
    fun onUserProfileChanged(userProfileDiff: UserProfileDiff): Completable
}
