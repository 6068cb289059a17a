/*
 * Suspends until the token renewal API's Rx renewal call finishes, returning its result or
 * throwing its error from invoke.
 */
package com.beltera.tvapp.domain.token.usecase

import com.beltera.session.api.token.TokenRenewalApi
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class ForceRefreshAccessTokenUseCase @Inject constructor(private val tokenRenewalApi: TokenRenewalApi) {

    suspend operator fun invoke() = tokenRenewalApi.renewToken().await()

}
