/*
 * Combines the view model's UI state with the screen data, the entered email and its validation
 * result; the defaults give Loading, no data, and an empty email marked valid with no error.
 */
package com.beltera.tvapp.presentation.partnersignup.confirmation.view

import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState

data class PartnerEmailConfirmationUiModel(
    val uiState: PartnerConfirmationUiState = PartnerConfirmationUiState.Loading,
    val partnerConfirmationDataState: PartnerEmailConfirmationData? = null,
    val emailState: String = "",
    val emailValidState: Boolean = true,
    val emailErrorState: String = "",
)
