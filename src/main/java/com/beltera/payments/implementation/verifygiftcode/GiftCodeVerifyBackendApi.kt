/*
 * Lower-level gift code verification that takes an already resolved endpoint, an optional
 * Authorization header and the full request body instead of a bare token.
 */
package com.beltera.payments.implementation.verifygiftcode

import com.beltera.payments.api.model.GiftCodeVerifyBody
import com.beltera.payments.api.model.GiftCodeVerifyRequestBody
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface GiftCodeVerifyBackendApi {

	fun verifyGiftCode(
		endpoint: Endpoint,
		authorizationHeader: String?,
		giftCodeVerifyBody: GiftCodeVerifyRequestBody
	): Single<GiftCodeVerifyBody>

}
