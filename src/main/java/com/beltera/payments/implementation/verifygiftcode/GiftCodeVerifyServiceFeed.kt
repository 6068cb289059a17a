/*
 * Implements the backend API over Retrofit. Each call asks the DynamicUrlService base for an
 * adapter built from the endpoint's base URL and timeout, then sends the endpoint's path, header
 * and body through it.
 */
package com.beltera.payments.implementation.verifygiftcode

import com.beltera.network.DynamicUrlService
import com.beltera.payments.api.model.GiftCodeVerifyBody
import com.beltera.payments.api.model.GiftCodeVerifyRequestBody
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class GiftCodeVerifyServiceFeed @Inject constructor(client: OkHttpClient) :
	DynamicUrlService<GiftCodeVerifyRetrofitApi>(client),
	GiftCodeVerifyBackendApi {

	override fun verifyGiftCode(
		endpoint: Endpoint,
		authorizationHeader: String?,
		giftCodeVerifyBody: GiftCodeVerifyRequestBody
	): Single<GiftCodeVerifyBody> =
		restAdapter(endpoint.baseUrl, endpoint.timeout).run {
			// The path argument is a String, so this call resolves on the adapter receiver of run
			// and not on this class's Endpoint-taking method.
			verifyGiftCode(endpoint.path, authorizationHeader, giftCodeVerifyBody)
		}

	override fun getGenericParameter(): Class<GiftCodeVerifyRetrofitApi> =
		GiftCodeVerifyRetrofitApi::class.java
}
