/*
 * Contract for asking the backend, at a caller-supplied endpoint, whether the account behind an
 * email requires a reset.
 */
package com.beltera.authorization.implementation.services

import com.beltera.standings.implementation.nflstandings.api.model.EmailPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface ValidateEmailBackendApi {
    fun isResetRequired(endpoint: Endpoint, emailPojo: EmailPojo): Single<Boolean>
}
