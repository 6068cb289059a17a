/*
 * Decides what the partner landing screen shows by reading the sign-in status on the IO dispatcher
 * as soon as the view model is created. Results reach the UI through two state flows. uiState
 * moves from Loading to the landing page, a paused-user state, an ads consent prompt, a logged-in
 * state or an error. deeplinkState carries the start-up tile read from a deep link. Signed-in
 * paths hand off to onCheckDeeplinkState, which sets the tile before reporting SuccessLoggedIn.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.landingpage.api.usecase.GetExploreButtonVisibilityUseCase
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.FROZEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PARTIAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PAUSED
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentDialogVisibilityUseCase
import com.beltera.tvapp.domain.tile.usecase.GetEventIdFromDeepLink
import com.beltera.tvapp.domain.tile.usecase.StartUpTileType
import com.beltera.tvapp.domain.token.usecase.GetSignInStatusUseCase
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.landing.view.PartnerLandingData
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetUserStatusErrorUseCase
import com.beltera.tvapp.truedomain.partnersignup.usecase.GetPartnerLandingPageStringsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PartnerLandingViewModel @Inject constructor(
    private val getPageStrings: GetPartnerLandingPageStringsUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getSignInStatusUseCase: GetSignInStatusUseCase,
    private val getUserStatusErrorUseCase: GetUserStatusErrorUseCase,
    private val getEventIdFromDeepLink: GetEventIdFromDeepLink,
    private val getAdsConsentDialogVisibilityUseCase: GetAdsConsentDialogVisibilityUseCase,
    private val getExploreButtonVisibilityUseCase: GetExploreButtonVisibilityUseCase,
    private val getErrorUseCase: GetErrorUseCase
) : ViewModel() {

    /**
     * Stays Loading until loadInitialData or onCheckDeeplinkState writes an outcome, and only this
     * class can write it while the UI gets the read-only view.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Remains NoTile unless the deep link check runs without the ads consent prompt being due.
     */
    private val _deeplinkState = MutableStateFlow<StartUpTileType>(StartUpTileType.NoTile)
    val deeplinkState: StateFlow<StartUpTileType> = _deeplinkState.asStateFlow()

    /**
     * Loading starts at construction, so screens only collect the flows and never trigger the
     * check themselves.
     */
    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                val statusModel = getSignInStatusUseCase.invoke()
                // The listed statuses show the landing page when no valid sign-in data was read
                // from disk, and go to the deep link check otherwise. PAUSED goes on only when the
                // explore button is visible, and any other status becomes an error resolved from
                // that status.
                when (statusModel.userStatus) {
                    PASS_FORWARD_NORMAL,
                    PASS_FORWARD_ACTIVE_GRACE,
                    ERROR_NO_TOKEN,
                    PARTIAL,
                    FROZEN,
                        -> if (statusModel.validSignInDataReadFromDisk.not()) {
                        loadLandingPageData()
                    } else {
                        onCheckDeeplinkState()
                    }

                    // For example, a paused user whose explore button is hidden gets
                    // SuccessUserPaused, and the deep link is never read.
                    PAUSED ->
                        if (getExploreButtonVisibilityUseCase.execute()) {
                            onCheckDeeplinkState()
                        } else {
                            _uiState.value = UiState.SuccessUserPaused
                        }

                    else -> {
                        val errorMessage = getUserStatusErrorUseCase.invoke(statusModel.userStatus)
                        _uiState.value = UiState.Error(errorMessage)
                    }
                }
            }.onFailure {
                val errorMessage = getErrorUseCase.invoke(it)
                _uiState.value = UiState.Error(errorMessage)
            }
        }
    }

    private fun loadLandingPageData() {
        // Runs on the IO dispatcher because its only caller is loadInitialData's coroutine.
        val strings = getPageStrings.invoke()
        val data = PartnerLandingData(
            title = strings.title.uppercase(Locale.ROOT),
            subtitle = strings.text,
            partnerLogo = R.drawable.ic_tim_logo,
            backgroundImage = R.drawable.tim_landing_background,
            signInButtonText = strings.buttonSignIn,
            signUpButtonText = strings.buttonSignUp,
        )
        _uiState.update { UiState.Ready(data = data) }
    }

    /**
     * Launches its own coroutine, outside the runCatching of loadInitialData, so it catches its own
     * failures.
     */
    private fun onCheckDeeplinkState() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
            // When the consent dialog is due, the deep link is not read and deeplinkState keeps
            // its previous value.
            if (getAdsConsentDialogVisibilityUseCase.invoke()) {
                _uiState.value = UiState.ShowAdsConsentDialog
                return@launch
            }

            // The tile is stored before SuccessLoggedIn, so a collector that reacts to the
            // logged-in state can already read it.
            _deeplinkState.value = getEventIdFromDeepLink()
            _uiState.value = UiState.SuccessLoggedIn
            }.onFailure {
                _uiState.value = UiState.Error(getErrorUseCase.invoke(it))
            }
        }
    }

    /**
     * These are the screen outcomes the UI switches on, and only Ready and Error carry data: the
     * landing content and the resolved error message.
     */
    sealed class UiState {
        object Loading : UiState()
        object SuccessLoggedIn : UiState()
        object SuccessUserPaused : UiState()
        object ShowAdsConsentDialog : UiState()
        data class Ready(val data: PartnerLandingData) : UiState()
        data class Error(val message: ErrorMessage) : UiState()
    }
}
