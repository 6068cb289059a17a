/*
 * Fetches and deletes the signed-in user's account through the backend API. Endpoints come from
 * EndpointProviderApi, and a bearer header is fetched on each call. Both calls build the header
 * lookup and the request inside a block handed to unauthorizedTokenRenewalUseCase. getUser also
 * maps the response through mapResponse and routes errors through withErrorHandling, tagged
 * MyAccountWebBff.
 */
package com.beltera.myaccount.service

import com.beltera.core.getOrNull
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.myaccount.api.UsersApi
import com.beltera.myaccount.api.model.User
import com.beltera.myaccount.feed.UsersBackendApi
import com.beltera.myaccount.feed.model.UserResponse
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UsersService @Inject constructor(
    private val usersBackendApi: UsersBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase
) : UsersApi {

    override fun getUser(): Single<User> =
        unauthorizedTokenRenewalUseCase.retryWhenBadTokenSingle {
            // The header is read inside the block, so every run of the block fetches it anew, and
            // an absent value is sent as an empty string.
            authorizationHeaderApi.getAuthorizationHeader().flatMap { bearerToken ->
                usersBackendApi.getUser(endpointProviderApi.get(Endpoints.MY_ACCOUNT_WEB_BFF), bearerToken.getOrNull().orEmpty())
                    .map(::mapResponse)
            }
        }
            .withErrorHandling(errorHandlerApi, BackendService.MyAccountWebBff)

    override fun deleteUser(): Completable =
        unauthorizedTokenRenewalUseCase.retryWhenBadToken {
            // Targets the V2 endpoint, unlike getUser, and completes with the backend Completable
            // itself.
            authorizationHeaderApi.getAuthorizationHeader().flatMapCompletable { bearerToken ->
                usersBackendApi.deleteUser(endpointProviderApi.get(Endpoints.MY_ACCOUNT_WEB_BFF_V2), bearerToken.getOrNull().orEmpty())
            }
        }

    /**
     * A null email becomes an empty string, so a User never carries null here.
     */
    fun mapResponse(response: UserResponse): User =
            User(
                email = response.email.orEmpty()
            )
}
