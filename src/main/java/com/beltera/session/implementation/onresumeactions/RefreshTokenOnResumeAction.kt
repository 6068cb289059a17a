/*
 * On resume, renews the token through TokenRenewalApi, but only when the stored login data holds a
 * non-empty token.
 */
package com.beltera.session.implementation.onresumeactions

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.TokenRenewalApi

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RefreshTokenOnResumeAction @Inject constructor(
    private val tokenRenewalApi: TokenRenewalApi,
    private val localPreferencesApi: LocalPreferencesApi
) : OnResumeAction {

    override fun executeOnResume(): Completable {
        return localPreferencesApi.getLoginData().flatMapCompletable {
            when {
                // An empty token skips renewal, and renewal failures are turned into completion so
                // the other resume actions are unaffected.
                it.token.isEmpty() -> Completable.complete()
                else -> tokenRenewalApi.renewToken().ignoreElement().onErrorComplete()
            }
        }
    }
}
