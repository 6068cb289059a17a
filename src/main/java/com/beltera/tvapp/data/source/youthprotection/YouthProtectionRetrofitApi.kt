/*
 * Retrofit declarations for the two youth protection calls, with the endpoint path filled in on
 * each request.
 */
package com.beltera.tvapp.data.source.youthprotection

import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyIdResponse
import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyPinResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface YouthProtectionRetrofitApi {

    /**
     * encoded = true keeps slashes in the path unescaped, and the literal id is appended with no
     * separator.
     */
    @GET("{endpoint}id")
    suspend fun verifyId(
        @Path("endpoint", encoded = true) endpoint: String,
        @Header("Authorization") authorizationHeader: String?
    ): YouthProtectionVerifyIdResponse

    /**
     * A slash separates the path from pin here, and the PIN is sent in the POST body.
     */
    @POST("{endpoint}/pin")
    suspend fun verifyPin(
        @Path("endpoint", encoded = true) endpoint: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body pin: VerifyPinRequestBody
    ): YouthProtectionVerifyPinResponse

}
