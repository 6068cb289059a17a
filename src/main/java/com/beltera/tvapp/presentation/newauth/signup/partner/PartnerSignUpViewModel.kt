/*
 * Drives the partner sign-up screen by merging the auth-type selector's state and the QR code
 * state into one page DataState, while the sign-up outcome is kept apart in userSignUpState.
 * Selector events come in from AuthTypeSelectorEventStore, and an AuthTypeSelected event pushes
 * the chosen partner into the QR code view model, whose new state then reaches createDataState
 * through the combined flow. Once both sides are Ready, the page is built and collection of the QR
 * auth model starts, guarded by tokenFetchJob so one collection runs at a time.
 * resolveUserStatusFromQrCode turns a token into a LoginUIState.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.domain.authcommon.model.ResolvedUserStatusResponse
import com.beltera.tvapp.domain.authcommon.usecase.ResolveUserStatusUseCase
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.domain.signin.usecase.GetJsonWebTokenUseCase
import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEvent
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEventStore
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PartnerSignUpViewModel @Inject constructor(
    internal val authTypeSelectorEventStore: AuthTypeSelectorEventStore,
    authTypeSelectorViewModelFactory: AuthTypeSelectorViewModel.Factory,
    private val qrCodeViewModelFactory: QrCodeViewModel.Factory,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getErrorMessage: GetErrorUseCase,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    internal val getJsonWebTokenUseCase: GetJsonWebTokenUseCase,
    private val resolveUserStatusUseCase: ResolveUserStatusUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    internal val signInAnalyticsSenderApi: SignInAnalyticsSenderApi,
    private val silentLogger: SilentLogger
) : ViewModel() {

    /**
     * Both lazy children must be declared above dataStateFlow, because its initializer reads them
     * during construction, so in practice they are created then rather than on later demand.
     */
    private val authTypeSelectorViewModel by lazy(PartnerSignUpViewModelAuthTypeSelectorViewModelClosure2(authTypeSelectorViewModelFactory, this))

    private val qrCodeViewModel by lazy {
        qrCodeViewModelFactory.create(false)
    }

    /**
     * Holds the QR auth model collection. It is null until the first fetch and is checked by
     * fetchSignUpQrCode and resumeFetchTokenIfNeeded before a new collection is launched.
     */
    private var tokenFetchJob: Job? = null

    /**
     * Starts as Idle. WhileSubscribed(5_000) keeps the upstream combine running for five seconds
     * after the last collector leaves, so a quick resubscribe reuses it instead of restarting both
     * child flows.
     */
    val dataStateFlow = combine(
        authTypeSelectorViewModel.dataStateFlow,
        qrCodeViewModel.dataStateFlow,
        ::createDataState
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            DataState.Idle
        )

    private val _userSignUpState = MutableStateFlow<LoginUIState>(LoginUIState.NoStatus)
    val userSignUpState = _userSignUpState.asStateFlow()

    /**
     * Listening begins at construction, regardless of whether anyone collects dataStateFlow.
     */
    init {
        collectAuthTypeSelectorEvents()
    }

    private fun collectAuthTypeSelectorEvents() {
        viewModelScope.launch(defaultDispatcher) {
            authTypeSelectorEventStore.eventFlow.collect(::onNewAuthTypeSelectorEvent)
        }
    }

    internal fun onNewAuthTypeSelectorEvent(event: AuthTypeSelectorEvent) {
        // Any other event type is ignored. The update runs in a new coroutine on viewModelScope's
        // own dispatcher, not on the default dispatcher the collector uses.
        if (event is AuthTypeSelectorEvent.AuthTypeSelected) {
            viewModelScope.launch {
                qrCodeViewModel.updateData(event.partner)
            }
        }
    }

    internal fun createDataState(
        authTypeSelectorDataState: AuthTypeSelectorViewModel.DataState,
        qrCodeDateState: QrCodeViewModel.DataState
    ): DataState {
        // Selector errors take priority over QR errors, and an error on either side wins over
        // readiness. For example, selector Ready with QR Error yields Error built from the QR
        // cause, while selector Ready with any other QR state falls to Loading.
        return when {
            authTypeSelectorDataState is AuthTypeSelectorViewModel.DataState.Error -> authTypeSelectorDataState.cause.errorDataState()
            qrCodeDateState is QrCodeViewModel.DataState.Error -> qrCodeDateState.cause.errorDataState()
            authTypeSelectorDataState is AuthTypeSelectorViewModel.DataState.Ready && qrCodeDateState is QrCodeViewModel.DataState.Ready -> {
                val pageData = PartnerSignUpData(
                    title = TranslatedStringsKeys.landing_signUp.translate(
                        translatedStringsResourceApi
                    ),
                    authTypeSelectorData = authTypeSelectorDataState.data,
                    signUpData = qrCodeDateState.data
                )
                // This is called on every combined emission where both sides are Ready, not only
                // the first; the tokenFetchJob checks keep it from launching duplicate collectors.
                resumeFetchTokenIfNeeded()
                DataState.Ready(pageData)
            }

            else -> DataState.Loading
        }
    }

    /**
     * Turns a failure into the page's Error state using the message GetErrorUseCase derives from
     * it.
     */
    private fun Throwable.errorDataState() = DataState.Error(errorMessage = getErrorMessage(this))

    private fun fetchSignUpQrCode(loading: Boolean = false) {
        // A live collection is kept rather than restarted, and the loading flag is handed to the
        // collector object only when a new job starts.
        if (tokenFetchJob?.isActive == true) return
        tokenFetchJob = viewModelScope.launch(coroutineDispatcher) {
            try {
                qrCodeViewModel.authQrModel.collectLatest(PartnerSignUpViewModelFetchSignUpQrCodeClosure1x1(loading, this@PartnerSignUpViewModel))
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    internal fun collectSignUpWithJsonWebTokenStatus() {
        // Failures of any Throwable kind are logged, and the status flow is not collected again
        // afterwards.
        viewModelScope.launch(coroutineDispatcher) {
            try {
                getJsonWebTokenUseCase.fetchJsonWebTokenStatusFlow()
                    .collect(SignUpWithJsonWebTokenStatusCollector(this@PartnerSignUpViewModel))
            } catch (exception: Throwable) {
                silentLogger.logError(exception)
            }
        }
    }

    internal suspend fun resolveUserStatusFromQrCode(userTokenFromQrCode: String) {
        // The previous state is ignored: each call replaces it with the mapping of the use case's
        // response for the given token.
        _userSignUpState.update {
            when (resolveUserStatusUseCase.invoke(userTokenFromQrCode)) {
                ResolvedUserStatusResponse.Success -> LoginUIState.Success
                ResolvedUserStatusResponse.SuccessUserPaused -> LoginUIState.SuccessUserPaused
                ResolvedUserStatusResponse.NoStatus -> LoginUIState.NoStatus
            }
        }
    }

    internal fun resumeFetchTokenIfNeeded() {
        // Restarts only when no job exists yet or the last one was cancelled. An active job, or
        // one that completed normally, is left alone.
        if (tokenFetchJob == null || tokenFetchJob!!.isCancelled) {
            fetchSignUpQrCode()
        }
    }

    /**
     * Idle is only the stateIn starting value; createDataState itself yields Loading, Ready or
     * Error.
     */
    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: PartnerSignUpData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }
}
