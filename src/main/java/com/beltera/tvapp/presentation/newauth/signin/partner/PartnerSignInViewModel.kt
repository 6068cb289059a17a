/*
 * Builds the partner sign-in screen state by merging three sources into one DataState flow: the
 * auth-type selector's state, the QR code state and the Docomo sign-in state from PinUseCase. At
 * construction, init starts collectors for selector events and for Docomo state. Selecting a
 * partner stores it and pushes it, with the current pin, into the QR code view model; selecting
 * Docomo also loads its sign-in model. Each Ready result starts the QR fetch job if none is
 * running and is kept in readyData, while sign-up progress is exposed separately through
 * userSignUpState.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.domain.signin.usecase.GetJsonWebTokenUseCase
import com.beltera.tvapp.domain.signin.usecase.PinUseCase
import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEvent
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEventStore
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorPartner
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PartnerSignInViewModel @Inject constructor(
    internal val authTypeSelectorEventStore: AuthTypeSelectorEventStore,
    authTypeSelectorViewModelFactory: AuthTypeSelectorViewModel.Factory,
    private val qrCodeViewModelFactory: QrCodeViewModel.Factory,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getErrorMessage: GetErrorUseCase,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    internal val getJsonWebTokenUseCase: GetJsonWebTokenUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    internal val pinUseCase: PinUseCase,
    private val silentLogger: SilentLogger,
) : ViewModel() {

    /**
     * Screen states; Idle is only the initial value of dataStateFlow before combine first emits.
     */
    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: PartnerSignInData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }

    /**
     * Built on first access, which happens during construction because dataStateFlow's initializer
     * reads its dataStateFlow.
     */
    private val authTypeSelectorViewModel by lazy(PartnerSignInViewModelAuthTypeSelectorViewModelClosure2(authTypeSelectorViewModelFactory, this))
    internal val qrCodeViewModel by lazy { qrCodeViewModelFactory.create(isSignIn = true) }
    /**
     * Holds the single QR collection job that resumeFetchTokenIfNeeded and fetchSignInQrCode check
     * before launching another.
     */
    private var tokenFetchJob: Job? = null
    /**
     * Overwritten with every Ready state that createDataState produces.
     */
    private var readyData: DataState.Ready? = null

    internal var currentPartner: AuthTypeSelectorPartner? = null

    /**
     * Whatever value this holds when a partner is selected is what the QR code view model
     * receives.
     */
    internal var pin = ""

    /**
     * Starts as NoStatus and is reset to NoStatus by onPinExpiredErrorButtonClick.
     */
    internal val _userSignUpState = MutableStateFlow<LoginUIState>(LoginUIState.NoStatus)
    val userSignUpState = _userSignUpState.asStateFlow()

    private fun collectAuthTypeSelectorEvents() {
        // Runs on the default dispatcher for as long as viewModelScope lives.
        viewModelScope.launch(defaultDispatcher) {
            authTypeSelectorEventStore.eventFlow.collect { event ->
                onNewAuthTypeSelectorEvent(event)
            }
        }
    }

    /**
     * Events other than AuthTypeSelected are ignored.
     */
    internal fun onNewAuthTypeSelectorEvent(event: AuthTypeSelectorEvent) {
        if (event is AuthTypeSelectorEvent.AuthTypeSelected) {
            currentPartner = event.partner
            viewModelScope.launch {
                qrCodeViewModel.updateData(partner = event.partner, pin = pin)
            }
            // The Docomo state this loads reaches createDataState through docomoSignInState, where
            // Loading shows the whole screen as loading.
            if (event.partner is AuthTypeSelectorPartner.Docomo) {
                pinUseCase.loadDocomoSignInModel()
            }
        }
    }

    private fun collectDocomoState() {
        viewModelScope.launch(defaultDispatcher) {
            pinUseCase.docomoSignInState.collectLatest(PartnerSignInViewModelCollectDocomoStateClosure1x1(this@PartnerSignInViewModel))
        }
    }

    /**
     * combine emits only after each of the three flows has emitted once. WhileSubscribed(5_000)
     * keeps the upstream running for five seconds after the last subscriber leaves.
     */
    val dataStateFlow = combine(
        authTypeSelectorViewModel.dataStateFlow,
        qrCodeViewModel.dataStateFlow,
        pinUseCase.docomoSignInState,
        ::createDataState,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DataState.Idle)

    /**
     * Runs after dataStateFlow is initialized because it is declared after that property.
     */
    init {
        collectAuthTypeSelectorEvents()
        collectDocomoState()
    }

    /**
     * Cases are checked in order: selector error, QR error, Docomo loading, then any input not yet
     * Ready. For example, a Ready selector, an Error QR state and a Loading Docomo state give an
     * Error built from the QR cause, because errors win over loading.
     */
    internal fun createDataState(
        authTypeSelectorDataState: AuthTypeSelectorViewModel.DataState,
        qrCodeDateState: QrCodeViewModel.DataState,
        docomoState: PinUseCase.DocomoSignInUIState2
    ): DataState =
        when {
            authTypeSelectorDataState is AuthTypeSelectorViewModel.DataState.Error -> errorDataState(
                authTypeSelectorDataState.cause
            )

            qrCodeDateState is QrCodeViewModel.DataState.Error -> errorDataState(qrCodeDateState.cause)
            docomoState is PinUseCase.DocomoSignInUIState2.Loading -> DataState.Loading
            authTypeSelectorDataState !is AuthTypeSelectorViewModel.DataState.Ready -> DataState.Loading
            qrCodeDateState !is QrCodeViewModel.DataState.Ready -> DataState.Loading
            else -> PartnerSignInData(
                title = translate(NewAuthTranslatedStringsKeys.signupaccount_signinlinktext),
                authTypeSelectorData = authTypeSelectorDataState.data,
                signInData = qrCodeDateState.data
            ).let {
                // This side effect runs on every Ready computation; the job checks keep it from
                // starting a second collector.
                resumeFetchTokenIfNeeded()
                DataState.Ready(data = it).also { readyState -> readyData = readyState }
            }
        }

    private fun errorDataState(cause: Throwable) =
        DataState.Error(errorMessage = getErrorMessage(throwable = cause))

    private fun translate(translatedStringsKey: NewAuthTranslatedStringsKeys) =
        translatedStringsResourceApi.getString(translatedStringsKey.tag)

    /**
     * Only a missing or cancelled job triggers a new fetch. A job that completed without
     * cancellation is not replaced by this check.
     */
    fun resumeFetchTokenIfNeeded() {
        val isTokenFetchJobTerminated = tokenFetchJob == null || tokenFetchJob!!.isCancelled
        if (isTokenFetchJobTerminated) fetchSignInQrCode()
    }

    private fun fetchSignInQrCode(loading: Boolean = false) {
        // An active job blocks a new launch, so this method never runs two QR collections at once.
        if (tokenFetchJob?.isActive == true) return

        tokenFetchJob = viewModelScope.launch(ioDispatcher) {
            try {
                qrCodeViewModel.authQrModel.collectLatest(PartnerSignInViewModelFetchSignInQrCodeClosure1x1(loading, this@PartnerSignInViewModel))
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    internal fun collectSignInWithJsonWebTokenStatus() {
        // No Job is kept for this collection, so it lasts until the flow completes or
        // viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            try {
                getJsonWebTokenUseCase.fetchJsonWebTokenStatusFlow().collect(JsonWebTokenStatusCollector(this@PartnerSignInViewModel))
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    fun onPinExpiredErrorButtonClick() {
        // The UI status is cleared before PinUseCase handles the click.
        _userSignUpState.value = LoginUIState.NoStatus
        pinUseCase.onPinExpiredErrorButtonClick()
    }
}
