/*
 * Contract for a use case whose Single emits one Optional Addon, which may be empty.
 */
package com.beltera.signup.api

import com.beltera.core.Optional
import com.beltera.payments.api.model.Addon

import io.reactivex.rxjava3.core.Single

interface DeepLinkStoredEventUseCase {
    operator fun invoke(): Single<Optional<Addon>>
}
