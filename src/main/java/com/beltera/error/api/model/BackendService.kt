/*
 * Lists backend services as singleton objects, each holding an integer code read from the matching
 * ErrorCode.BBDomain entry. Because the class is sealed, every subtype is declared here, so a when
 * over BackendService can be exhaustive.
 */
package com.beltera.error.api.model

import com.beltera.error.api.model.ErrorCode.BBDomain

sealed class BackendService(val code: Int) {
    object Startup : BackendService(BBDomain.START_UP_SERVICE.code)
    object Subscribe : BackendService(BBDomain.SUBSCRIBE_SERVICE.code)
    /**
     * Reuses the subscribe service's code, so Subscribe and RestoreSubscription carry the same
     * value and cannot be told apart by code alone.
     */
    object RestoreSubscription : BackendService(BBDomain.SUBSCRIBE_SERVICE.code)
    object Offers : BackendService(BBDomain.OFFERS_SERVICE.code)
    object Playback : BackendService(BBDomain.PLAYBACK_SERVICE.code)
    object Concurrency : BackendService(BBDomain.CONCURRENCY_SERVICE.code)
    object MyAccountWebBff : BackendService(BBDomain.MY_ACCOUNT_WEB_BFF.code)
    object Watermarking : BackendService(BBDomain.WATERMARKING_SERVICE.code)
    object ResetPassword : BackendService(BBDomain.PASSWORD_RESET.code)
    object SportsLogoService : BackendService(BBDomain.SPOLO_SERVICE.code)
    object RefreshAccessTokenService : BackendService(BBDomain.REFRESH_ACCESS_TOKEN_SERVICE.code)
    object SignIn : BackendService(BBDomain.SIGN_IN_SERVICE.code)
    object SportsDataMatchesService : BackendService(BBDomain.SPORTS_DATA_MATCHES_SERVICE.code)
    object PersonalInformationService : BackendService(BBDomain.PERSONAL_INFORMATION_SERVICE.code)
}
