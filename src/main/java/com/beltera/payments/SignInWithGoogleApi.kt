/*
 * Contract for checking a user's Google subscription at sign-in, emitting once a
 * DownloadContentResult paired with a Boolean.
 */
package com.beltera.payments

import com.beltera.usersession.api.model.DownloadContentResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface SignInWithGoogleApi {
    fun ifUserHasGoogleSubscription(loginData: LoginData): Single<Pair<DownloadContentResult, Boolean>>
}
