/*
 * Contract answering asynchronously, per email, whether a reset is required.
 */
package com.beltera.authorization.api

import io.reactivex.rxjava3.core.Single

interface ValidateEmailApi {

    fun isResetRequired(email: String): Single<Boolean>
}
