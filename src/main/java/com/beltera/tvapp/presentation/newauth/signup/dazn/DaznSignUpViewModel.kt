/*
 * Drives a sign-up screen that shows a QR code. On creation it feeds partner sign-up data into a
 * QR-code view model, watches that model's state and republishes it as its own DataState, adding a
 * translated title and description. Alongside this, a single guarded job collects the QR model's
 * auth QR stream through a closure that is given this view model. A separate call collects the
 * JSON web token status flow in the same way. Errors on the data path become DataState.Error,
 * while errors in the two stream jobs are only logged.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DaznSignUpViewModel @Inject constructor(
    private val qrCodeViewModelFactory: QrCodeViewModel.Factory,
    private val authTypeSelectorPartnerViewModel: AuthTypeSelectorPartnerViewModel,
    private val getErrorMessage: GetErrorUseCase,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    internal val getJsonWebTokenUseCase: GetJsonWebTokenUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    private val silentLogger: SilentLogger
) : ViewModel() {

    /**
     * Holds the running auth-QR collection so fetchSignUpQrCode starts at most one at a time; once
     * it completes or is cancelled, the next call can start a new one.
     */
    private var tokenFetchJob: Job? = null

    /**
     * Created on first use, which can come from either coroutine started in fetchData; Kotlin's
     * default lazy is synchronized, so both get the same instance.
     */
    private val qrCodeViewModel: QrCodeViewModel by lazy { qrCodeViewModelFactory.create(false) }

    /**
     * Starts at NoStatus and is internal, so it can be written from outside this class within the
     * module.
     */
    internal val _userSignUpState: MutableStateFlow<LoginUIState> = MutableStateFlow(LoginUIState.NoStatus)
    val userSignUpState: StateFlow<LoginUIState> = _userSignUpState.asStateFlow()

    private val _dataStateFlow = MutableStateFlow<DataState>(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    init {
        fetchData()
    }

    private fun fetchData() {
        fetchSignUpQrCode()
        // Set after the QR job is launched but before the data coroutine starts, so the screen
        // leaves Idle immediately.
        _dataStateFlow.update { DataState.Loading }
        viewModelScope.launch(ioDispatcher) {
            try {
                qrCodeViewModel.updateData(authTypeSelectorPartnerViewModel.daznSignUpData)
                // Suspends until the QR model's flow completes, and any exception from updateData
                // or from handling an emitted state lands in the catch below.
                collectQrCodeState()
            } catch (error: Throwable) {
                _dataStateFlow.update { DataState.Error(getErrorMessage(error)) }
            }
        }
    }

    private suspend fun collectQrCodeState() {
        // Only Error and Ready are mapped; any other QR state leaves this screen's state
        // unchanged.
        qrCodeViewModel.dataStateFlow.collect { dataState ->
            if (dataState is QrCodeViewModel.DataState.Error) {
                _dataStateFlow.update { DataState.Error(getErrorMessage(dataState.cause)) }
            }

            if (dataState is QrCodeViewModel.DataState.Ready) {
                val daznSignUpData = DaznSignUpData(
                    translate(TranslatedStringsKeys.landing_signUp),
                    translate(NewAuthTranslatedStringsKeys.tv_signup_screen_description_qr_code),
                    dataState.data
                )
                // Restarts the auth-QR collection in case the earlier job has ended; if it is
                // still active, the guard turns this into a no-op.
                fetchSignUpQrCode()
                _dataStateFlow.update { DataState.Ready(daznSignUpData) }
            }
        }
    }

    fun fetchSignUpQrCode(loading: Boolean = false) {
        // isActive is false for a null, completed or cancelled job, so only a running collection
        // blocks a new one.
        if (tokenFetchJob?.isActive == true) return
        tokenFetchJob = viewModelScope.launch(coroutineDispatcher) {
            try {
                // collectLatest cancels the closure's work on the previous value when a new auth
                // QR model arrives; loading is passed through unchanged.
                qrCodeViewModel.authQrModel.collectLatest(DaznSignUpViewModelFetchSignUpQrCodeClosure1x1(loading, this@DaznSignUpViewModel))
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    internal fun collectSignInWithJsonWebTokenStatus() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // Unlike fetchSignUpQrCode, each call starts a new collection that hands every
                // emitted status to a collector holding this view model.
                getJsonWebTokenUseCase.fetchJsonWebTokenStatusFlow().collect(JsonWebTokenStatusCollector(this@DaznSignUpViewModel))
            } catch (e: Exception) {
                silentLogger.logError(e)
            }
        }
    }

    /**
     * There are two overloads because the keys come from two separate types; both look up the
     * key's tag.
     */
    private fun translate(key: TranslatedStringsKeys): String = translatedStringsResourceApi.getString(key.tag)
    private fun translate(key: NewAuthTranslatedStringsKeys): String = translatedStringsResourceApi.getString(key.tag)

    /**
     * Idle holds only until init runs fetchData; Loading lasts until the QR model reports Ready or
     * Error.
     */
    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: DaznSignUpData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }
}
