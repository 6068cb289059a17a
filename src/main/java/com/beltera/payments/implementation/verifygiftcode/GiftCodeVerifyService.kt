/*
 * Turns a bare gift code token into a backend call. It looks up the VERIFY_GIFT_CODE endpoint,
 * fetches the Authorization header and wraps the token in a request tagged with the jwt code type,
 * then hands all three to the backend API.
 */
package com.beltera.payments.implementation.verifygiftcode

import com.beltera.payments.api.model.GiftCodeVerifyBody
import com.beltera.payments.api.model.GiftCodeVerifyRequestBody
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GiftCodeVerifyService @Inject constructor(
	private val endpointProviderApi: EndpointProviderApi,
	private val giftCodeVerifyBackendApi: GiftCodeVerifyBackendApi,
	private val authorizationHeaderApi: AuthorizationHeaderApi,
) : GiftCodeVerifyApi {

	companion object {
		private const val JWT = "jwt"
	}

	/**
	 * The endpoint lookup and header fetch run when this method is called, not when the Single is
	 * subscribed, so a retried Single resends the same header.
	 */
	override fun verifyGiftCode(token: String): Single<GiftCodeVerifyBody> =
		giftCodeVerifyBackendApi.verifyGiftCode(
			endpoint = endpointProviderApi.get(Endpoints.VERIFY_GIFT_CODE),
			authorizationHeader = getAuthorizationHeader(),
			giftCodeVerifyBody = GiftCodeVerifyRequestBody(
				giftCode = token,
				giftCodeType = JWT
			)
		)

	fun getAuthorizationHeader() =
		authorizationHeaderApi.getAuthorizationHeaderSynchronously()
}
