/*
 * Declares Retrofit calls whose relative URL comes entirely from caller-supplied path values.
 */
package com.beltera.tvapp.data.source.signin.qrcode

import com.beltera.tvapp.data.source.model.signin.OnboardingQrJsonWebTokenResponse
import com.beltera.tvapp.data.source.model.signin.OnboardingQrResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

private const val PATH_TO_QR_SIGN_IN = "path"
private const val PATH_TO_SECOND_SCREEN_ID = "secondScreenId"

interface OnboardingQrRetrofitApi {

    /**
     * With encoded = true, slashes in path are not percent-encoded, so it can hold a multi-segment
     * route.
     */
    @POST("{$PATH_TO_QR_SIGN_IN}")
    suspend fun getSignInQrCode(
        @Path(value = PATH_TO_QR_SIGN_IN, encoded = true) path: String,
        @Body onboardingQrBody: OnboardingQrBody
    ): OnboardingQrResponse

    /**
     * The placeholders join with no separator, so any slash between path and secondScreenId must
     * come from the values themselves.
     */
    @GET("{$PATH_TO_QR_SIGN_IN}{$PATH_TO_SECOND_SCREEN_ID}")
    suspend fun getJsonWebToken(
        @Path(value = PATH_TO_QR_SIGN_IN, encoded = true) path: String,
        @Path(value = PATH_TO_SECOND_SCREEN_ID, encoded = true) secondScreenId: String
    ): Response<OnboardingQrJsonWebTokenResponse>
}
