/*
 * Retrofit contract that POSTs a JSON gift code request to a caller-supplied path and parses the
 * reply as the verification body.
 */
package com.beltera.payments.implementation.verifygiftcode

import com.beltera.payments.api.model.GiftCodeVerifyBody
import com.beltera.payments.api.model.GiftCodeVerifyRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface GiftCodeVerifyRetrofitApi {

	@Headers("Content-Type: application/json")
	@POST("{path}")
	fun verifyGiftCode(
		@Path("path", encoded = true) path: String,
		@Header("Authorization") authorizationHeader: String?,
		@Body checkoutRequestBody: GiftCodeVerifyRequestBody
	): Single<GiftCodeVerifyBody>

}
