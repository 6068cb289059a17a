/*
 * Turns old LoginData, an isNflFlow flag and an optional SKU id into new LoginData through a
 * Single.
 */
package com.beltera.payments.api

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface RegisterOneTimeSubscriptionOnceUseCase {
    fun execute(oldLoginData: LoginData, isNflFlow: Boolean, skuId: String?): Single<LoginData>
}
