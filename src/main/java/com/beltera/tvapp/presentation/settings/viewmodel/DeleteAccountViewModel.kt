/*
 * Drives the delete-account popup. Loading first renews the TV token and refreshes the
 * subscription, then computes deletion eligibility from both statuses. After that it publishes the
 * popup text as Success. A click deletes the user only when that eligibility is true, then signs
 * out or sends the screen back. Callers must load before the click matters, because
 * canDeleteAccount starts false.
 */
package com.beltera.tvapp.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.common.domain.DeleteAccountPopupUiData
import com.beltera.common.domain.useCase.DeleteAccountEligibilityUseCase
import com.beltera.common.domain.useCase.GetDeleteAccountStringUseCase
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.UsersApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tvapp.domain.signout.usecase.DoSignOutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val getDeleteAccountUseCase: GetDeleteAccountStringUseCase,
    private val deleteAccountEligibilityUseCase: DeleteAccountEligibilityUseCase,
    private val tokenRenewalApi: TokenRenewalApi,
    private val tokenParserApi: TokenParserApi,
    private val usersApi: UsersApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val silentLogger: SilentLogger,
    private val doSignOutUseCase: DoSignOutUseCase,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Screen states the observer reacts to; Loading is both the initial state and the state shown
     * while deletion runs.
     */
    sealed class DeleteAccountUIState {
        object Loading : DeleteAccountUIState()
        data class Success(val deleteAccountData: DeleteAccountPopupUiData) : DeleteAccountUIState()
        object SuccessSignedOut : DeleteAccountUIState()
        object NavigateToPreviousScreen : DeleteAccountUIState()
    }

    /**
     * Stays Loading until getSubscriptionStatus finishes or fails.
     */
    private val _uiState = MutableStateFlow<DeleteAccountUIState>(DeleteAccountUIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts false, so a click that arrives before eligibility is computed is silently ignored.
     */
    private val _canDeleteAccount = MutableStateFlow(false)
    val canDeleteAccount = _canDeleteAccount.asStateFlow()

    /**
     * Used only by getSubscriptionStatus; any exception there is logged and turned into
     * NavigateToPreviousScreen instead of crashing.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                silentLogger.logError(exception)
                _uiState.value = DeleteAccountUIState.NavigateToPreviousScreen
            }
        }

    fun loadDeleteAccountModel() {
        getSubscriptionStatus()
    }

    fun onDeleteAccountButtonClick() {
        // Eligibility gate: requestAccountDeletion itself does not recheck it.
        if (canDeleteAccount.value) {
            requestAccountDeletion()
        }
    }

    fun getSubscriptionStatus() {
        // Popup text is fetched on the calling thread before the background work starts.
        val deleteAccountData = getDeleteAccountUseCase()
        viewModelScope.launch(ioCoroutineDispatcher + coroutineExceptionHandler) {

            // Order matters: the renewed token supplies user status, and the refresh must finish
            // before the cached subscription is read.
            val loginData = tokenRenewalApi.renewTokenFromTV().await()
            userSubscriptionApi.refreshSubscriptionData().await()
            val subscription = userSubscriptionApi.getCurrentSubscriptionSynchronously()
            // A missing subscription or unparseable token yields null statuses, passed unchanged
            // to the eligibility rule.
            val subscriptionStatus = subscription?.status
            val tokenDetails = tokenParserApi.parseToken(loginData.token)
            val userStatus = tokenDetails?.userstatus
            _canDeleteAccount.value = deleteAccountEligibilityUseCase.execute(
                subscriptionStatus,
                userStatus
            )

            // Set after eligibility, so observers seeing Success already see the final
            // canDeleteAccount.
            _uiState.value = DeleteAccountUIState.Success(deleteAccountData)
        }
    }

    fun requestAccountDeletion() {
        viewModelScope.launch(ioCoroutineDispatcher) {
            _uiState.value = DeleteAccountUIState.Loading
            // Failures here are handled by runCatching rather than the exception handler.
            runCatching { usersApi.deleteUser().await() }
                .onSuccess {
                    // Sign-out happens only after the server confirms deletion.
                    doSignOutUseCase()
                    _uiState.value = DeleteAccountUIState.SuccessSignedOut
                }
                .onFailure {
                    silentLogger.logError(it)
                    _uiState.value = DeleteAccountUIState.NavigateToPreviousScreen
                }
        }
    }
}
