/*
 * Verifies a gift code token and delivers the response body as a one-shot Single.
 */
package com.beltera.payments.implementation.verifygiftcode

import com.beltera.payments.api.model.GiftCodeVerifyBody
import io.reactivex.rxjava3.core.Single

interface GiftCodeVerifyApi {

	fun verifyGiftCode(token: String): Single<GiftCodeVerifyBody>
}
