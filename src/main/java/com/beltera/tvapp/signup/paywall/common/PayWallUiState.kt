/*
 * Paywall screen state: loading, loaded with content, or failed with an error message.
 */
package com.beltera.tvapp.signup.paywall.common

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.newauth.common.SignInViewType

sealed interface PayWallUiState {
    object Loading : PayWallUiState

    data class Success(
        val data: PaywallData,
        val qrCodeData: SignInViewType?
    ) : PayWallUiState

    data class Error(
        val errorMessage: ErrorMessage
    ) : PayWallUiState
}
