package com.beltera.tvapp.data.source.signin

import com.beltera.tvapp.data.source.model.signin.SignInResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The API interface for retrofit that handles the network calls. */
interface SignInRetrofitApi {
    /**
     * The body goes in the POST, keeping credentials out of the URL; the path is unescaped.
     */
    @POST("{path}")
    suspend fun signInUser(
        @Path(value = "path", encoded = true) path: String,
        @Body signInBody: SignInBody,
    ): SignInResponse
}
