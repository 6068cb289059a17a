/*
 * Result of fetching a JSON Web Token: either no content or a token string.
 */
package com.beltera.tvapp.domain.signin.model

sealed class FetchJsonWebTokenStatusModel {
    object FetchNoContent : FetchJsonWebTokenStatusModel()
    data class FetchSuccessful(val token: String) : FetchJsonWebTokenStatusModel()
}
