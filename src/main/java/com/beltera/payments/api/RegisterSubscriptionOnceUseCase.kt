/*
 * Like the one-time variant but without a SKU id, emitting new LoginData as a Single.
 */
package com.beltera.payments.api

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface RegisterSubscriptionOnceUseCase {

    fun execute(oldLoginData: LoginData, isNflFlow: Boolean): Single<LoginData>
}
