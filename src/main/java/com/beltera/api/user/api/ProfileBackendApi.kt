/*
 * Contract for fetching one profile from an endpoint, with an optional authorization value and
 * profile identifier.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.ProfilePojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface ProfileBackendApi {
    fun getProfile(endpoint: Endpoint, authorization: String?, profileId: String?): Single<ProfilePojo>
}
