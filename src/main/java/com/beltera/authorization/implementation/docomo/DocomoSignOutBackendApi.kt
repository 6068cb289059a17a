/*
 * Sign-out request that takes a raw Cookie header value and completes without a result.
 */
package com.beltera.authorization.implementation.docomo

import io.reactivex.rxjava3.core.Completable

interface DocomoSignOutBackendApi {

    fun docomoSignOut(cookieHeader: String): Completable
}
