/*
 * Fulfils the public sign-out API by passing the cookie unchanged to the backend API and returning
 * its Completable. It adds no retry or error mapping.
 */
package com.beltera.authorization.implementation.docomo

import com.beltera.authorization.api.docomo.DocomoSignOutApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DocomoSignOutService @Inject constructor(
    private val docomoSignOutApi: DocomoSignOutBackendApi
) : DocomoSignOutApi {

    override fun signOutDocomoUser(cookie: String): Completable = docomoSignOutApi.docomoSignOut(cookie)
}
