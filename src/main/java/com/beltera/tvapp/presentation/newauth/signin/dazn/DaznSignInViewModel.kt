/*
 * Hilt view model for a QR-code sign-in screen that publishes a combined screen state. Creating it
 * runs fetchData, which hands the partner's sign-in data to a lazily built QR code view model. It
 * then watches that model's state, turning its errors into error messages and its ready data into
 * translated text plus QR data on dataStateFlow. Next to that, one guarded job follows the QR
 * model's auth flow through a closure class. A separate method collects JSON web token status
 * through a collector class. Failures in these two background jobs are logged rather than shown.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.domain.signin.usecase.GetJsonWebTokenUseCase
import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorPartnerViewModel
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DaznSignInViewModel @Inject constructor(
    private val qrCodeViewModelFactory: QrCodeViewModel.Factory,
    private val authTypeSelectorPartnerViewModel: AuthTypeSelectorPartnerViewModel,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getErrorMessage: GetErrorUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    internal val getJsonWebTokenUseCase: GetJsonWebTokenUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    private val silentLogger: SilentLogger,
) : ViewModel() {
    /**
     * Built on first access, which happens during init through fetchSignInQrCode, with isSignIn
     * fixed to true.
     */
    val qrCodeViewModel: QrCodeViewModel by lazy {
        qrCodeViewModelFactory.create(
            isSignIn = true,
        )
    }
    /**
     * Remembers the running auth-flow collection so fetchSignInQrCode can refuse to start a second
     * one while it is active.
     */
    private var tokenFetchJob: Job? = null

    private val _dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Idle)
    val dataStateFlow = _dataStateFlow.asStateFlow()

    internal val _userSignUpState: MutableStateFlow<LoginUIState> = MutableStateFlow(LoginUIState.NoStatus)
    var userSignUpState: StateFlow<LoginUIState> = _userSignUpState.asStateFlow()
        private set

    init {
        fetchData()
    }

    /**
     * The token job starts before the state moves from Idle to Loading. Any exception from
     * updateData or from collecting the QR state ends up as DataState.Error. collectQrCodeState
     * suspends for as long as the QR flow emits, so this coroutine keeps running.
     */
    fun fetchData() {
        fetchSignInQrCode()

        _dataStateFlow.value = DataState.Loading

        viewModelScope.launch(ioDispatcher) {
            runCatching {
                qrCodeViewModel.updateData(authTypeSelectorPartnerViewModel.daznSignInData)
                collectQrCodeState()
            }.onFailure {
                val errorMessage = getErrorMessage(it)
                _dataStateFlow.value = DataState.Error(errorMessage)
            }
        }
    }

    /**
     * Error and Ready are checked separately, and any other QR state leaves dataStateFlow
     * unchanged. On Ready, fetchSignInQrCode is called again. It returns at once if its job is
     * still active, so it only restarts the auth collector after that job has ended.
     */
    suspend fun collectQrCodeState() {
        qrCodeViewModel.dataStateFlow.collect {
            if (it is QrCodeViewModel.DataState.Error) {
                val errorMessage = getErrorMessage(it.cause)
                _dataStateFlow.value = DataState.Error(errorMessage)
            }
            if (it is QrCodeViewModel.DataState.Ready) {
                val daznSignInData = DaznSignInData(
                    title = NewAuthTranslatedStringsKeys.signupaccount_signinlinktext.translate(),
                    description = NewAuthTranslatedStringsKeys.native_signin_screen_description.translate(),
                    qrCodeData = it.data,
                )
                fetchSignInQrCode()
                _dataStateFlow.value = DataState.Ready(daznSignInData)
            }
        }
    }

    /**
     * The loading flag is only passed to the closure. A call made while the job is active is
     * ignored, together with its flag.
     */
    fun fetchSignInQrCode(loading: Boolean = false) {
        // Only one token fetch job runs at a time
        if (tokenFetchJob?.isActive == true) {
            return
        }
        // collectLatest cancels the closure's unfinished run when a newer auth model arrives. An
        // exception is logged and ends the job, which lets a later call start a fresh one.
        tokenFetchJob = viewModelScope.launch(ioDispatcher) {
            try {
                qrCodeViewModel.authQrModel.collectLatest(
                    action = DaznSignInViewModelFetchSignInQrCodeClosure1x1(
                        loading,
                        viewModel = this@DaznSignInViewModel,
                    ),
                )
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    /**
     * Unlike fetchSignInQrCode this has no guard, so each call starts another collector.
     */
    fun collectSignInWithJsonWebTokenStatus() {
        viewModelScope.launch(ioDispatcher) {
            try {
                getJsonWebTokenUseCase.fetchJsonWebTokenStatusFlow()
                    .collect(
                        collector = SignInStatusCollector(
                            viewModel = this@DaznSignInViewModel,
                        ),
                    )
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    /**
     * Looks up the key's tag in the translated strings resource.
     */
    fun NewAuthTranslatedStringsKeys.translate(): String = translatedStringsResourceApi.getString(tag)

    /**
     * Idle is only the initial value, because init calls fetchData at once and that sets Loading.
     */
    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: DaznSignInData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }
}
