/*
 * Contract signing a user out by a non-null cookie, completing without a value.
 */
package com.beltera.authorization.api.docomo

import io.reactivex.rxjava3.core.Completable

interface DocomoSignOutApi {

    fun signOutDocomoUser(cookie: String): Completable
}
