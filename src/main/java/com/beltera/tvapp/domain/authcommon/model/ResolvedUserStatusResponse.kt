/*
 * Result of resolving a user's status: plain success, success while paused, or no usable status.
 */
package com.beltera.tvapp.domain.authcommon.model

sealed class ResolvedUserStatusResponse {
    object Success : ResolvedUserStatusResponse()
    object SuccessUserPaused : ResolvedUserStatusResponse()
    object NoStatus : ResolvedUserStatusResponse()
}
