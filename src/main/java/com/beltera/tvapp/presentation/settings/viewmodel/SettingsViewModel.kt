/*
 * Backs a settings screen with one shared UI state flow. Each open or get method launches a
 * coroutine on the injected IO dispatcher, calls one or two use cases, and publishes a single
 * SettingsUIState; any throwable is turned into an Error state through getErrorUseCase. Separate
 * flows expose the guid, the user email and the debug-string button. onKeyEvent buffers remote key
 * codes, and when the last eight match the fixed sequence it flips the marco-polo flag and reloads
 * dev data.
 */
package com.beltera.tvapp.presentation.settings.viewmodel

import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.domain.settings.model.AboutDaznModel
import com.beltera.tvapp.domain.settings.model.AppReportModel
import com.beltera.tvapp.domain.settings.model.SettingsModel
import com.beltera.tvapp.domain.settings.model.UserLocationModel
import com.beltera.tvapp.domain.settings.usecase.GetAboutDaznModelUseCase
import com.beltera.tvapp.domain.settings.usecase.GetAppReportUseCase
import com.beltera.tvapp.domain.settings.usecase.GetGuidUseCase
import com.beltera.tvapp.domain.settings.usecase.GetSettingsModelUseCase
import com.beltera.tvapp.domain.settings.usecase.GetUserEmailUseCase
import com.beltera.tvapp.domain.settings.usecase.GetUserLocationUseCase
import com.beltera.tvapp.domain.settings.usecase.IsMarcoPoloActiveUseCase
import com.beltera.tvapp.domain.settings.usecase.SettingsAnalyticsUseCase
import com.beltera.tvapp.domain.settings.usecase.SwitchMarcoPoloEnableUseCase
import com.beltera.tvapp.presentation.settings.model.DebugStringButtonModel
import com.beltera.tvapp.truedomain.dev.usecase.CheckIfDebugStringModeEnabledUseCase
import com.beltera.tvapp.truedomain.dev.usecase.ToggleDebugStringModeUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getSettingsModelUseCase: GetSettingsModelUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val getAboutDaznModelUseCase: GetAboutDaznModelUseCase,
    internal val getGuidUseCase: GetGuidUseCase,
    internal val getUserEmailUseCase: GetUserEmailUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    private val getAppReportUseCase: GetAppReportUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val switchMarcoPoloEnableUseCase: SwitchMarcoPoloEnableUseCase,
    private val isMarcoPoloActiveUseCase: IsMarcoPoloActiveUseCase,
    private val settingsAnalyticsUseCase: SettingsAnalyticsUseCase,
    private val toggleDebugStringMode: ToggleDebugStringModeUseCase,
    private val isDebugStringModeEnabled: CheckIfDebugStringModeEnabledUseCase,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi
) : ViewModel() {

    /**
     * Every screen method writes this one flow. It starts as Loading, and whichever launched
     * coroutine finishes last decides the visible state.
     */
    private val _uiState: MutableStateFlow<SettingsUIState> = MutableStateFlow(value = SettingsUIState.Loading)
    val uiState: StateFlow<SettingsUIState> = _uiState.asStateFlow()

    /**
     * Starts empty and is exposed read-only through guid. It is internal, so it can be written
     * from outside this class.
     */
    internal val _guid: MutableStateFlow<String> = MutableStateFlow("")
    val guid: StateFlow<String> = _guid

    internal val _userEmail: MutableStateFlow<String> = MutableStateFlow("")
    val userEmail: StateFlow<String> = _userEmail

    private val _debugStringButtonModel: MutableStateFlow<DebugStringButtonModel> =
        MutableStateFlow(DebugStringButtonModel())
    val debugStringButtonModel: StateFlow<DebugStringButtonModel> = _debugStringButtonModel

    /**
     * Order matters: Success is set only after both use cases and loadDevData return. A throw from
     * either use case, or from refreshDebugStringMode running on this coroutine, produces Error
     * instead.
     */
    fun openSettings() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val model = getSettingsModelUseCase.invoke()
                val isMarcoPoloActive = isMarcoPoloActiveUseCase.invoke()
                loadDevData(isMarcoPoloActive)
                _uiState.value = SettingsUIState.Success(settingsModel = model)
            } catch (appError: Throwable) {
                val errorMessage = getErrorUseCase.invoke(appError)
                _uiState.value = SettingsUIState.Error(errorMessage = errorMessage)
            }
        }
    }

    /**
     * refreshDebugStringMode runs on the caller's thread, which is the IO dispatcher when called
     * from openSettings. The closure is then launched on Default with the flag and this view
     * model.
     */
    fun loadDevData(isMarcoPoloActive: Boolean) {
        refreshDebugStringMode(isMarcoPoloActive)
        viewModelScope.launch(Dispatchers.Default, block = SettingsViewModelLoadDevDataClosure(isMarcoPoloActive, this))
    }

    fun openAboutDaznPage() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val aboutDaznModel = getAboutDaznModelUseCase.invoke()
                _uiState.value = SettingsUIState.AboutDazn(settingsModel = aboutDaznModel)
            } catch (appError: Throwable) {
                val errorMessage = getErrorUseCase.invoke(appError)
                _uiState.value = SettingsUIState.Error(errorMessage = errorMessage)
            }
        }
    }

    /**
     * Both branches carry the same location model. The settings model's isDaznPortability flag
     * only chooses which state type the screen receives.
     */
    fun getUserLocationModel() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val settings = getSettingsModelUseCase.invoke()
                val model = getUserLocationUseCase.invoke()
                if (settings.isDaznPortability) {
                    _uiState.value = SettingsUIState.UserPortabilityLocation(userLocationModel = model)
                } else {
                    _uiState.value = SettingsUIState.UserLocation(userLocationModel = model)
                }
            } catch (appError: Throwable) {
                val errorMessage = getErrorUseCase.invoke(appError)
                _uiState.value = SettingsUIState.Error(errorMessage = errorMessage)
            }
        }
    }

    fun getAppReportModel() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // The use case is invoked inside the constructor call, so a throw skips the
                // AppReport state and falls to Error.
                _uiState.value = SettingsUIState.AppReport(appReport = getAppReportUseCase.invoke())
            } catch (appError: Throwable) {
                val errorMessage = getErrorUseCase.invoke(appError)
                _uiState.value = SettingsUIState.Error(errorMessage = errorMessage)
            }
        }
    }

    /**
     * Sliding window of recent key codes. Below eight entries nothing is checked; at eight or more
     * it is either cleared or cut back to the last eight.
     */
    private val receivedKeyCode = mutableListOf<Int>()

    fun onKeyEvent(keyCode: Int) {
        receivedKeyCode.add(keyCode)
        val size = receivedKeyCode.size
        // With seven presses so far nothing happens. The eighth press triggers the first
        // comparison.
        if (size >= DevModeSequence.size) {
            val lastReceivedKeyCodes = receivedKeyCode.takeLast(DevModeSequence.size)
            // Compares position by position against DevModeSequence and counts equal pairs, so a
            // toggle needs all eight to match in order. For example, UP UP DOWN DOWN UP UP DOWN
            // LEFT gives seven matches and no toggle.
            val matchCount = lastReceivedKeyCodes.mapIndexed { index, keysCode ->
                keysCode == DevModeSequence[index]
            }.count { it }
            if (matchCount == DevModeSequence.size) {
                // The use case returns the new marco-polo state, which decides whether the debug
                // button is shown. The buffer is cleared so the whole sequence must be entered
                // again to toggle back.
                val isMarcoPoloActive = switchMarcoPoloEnableUseCase.invoke()
                loadDevData(isMarcoPoloActive)
                receivedKeyCode.clear()
            } else {
                // Keeps only the last eight codes. The next press makes nine, and takeLast drops
                // the oldest, so the window shifts by one each press.
                receivedKeyCode.clear()
                receivedKeyCode.addAll(lastReceivedKeyCodes)
            }
        }
    }

    /**
     * Forwards the item name unchanged, on the caller's thread.
     */
    fun sendSettingsAnalyticsEvent(itemName: String) {
        settingsAnalyticsUseCase.invoke(itemName)
    }

    /**
     * Read on each call rather than cached, so it reflects the availability at the moment of
     * asking.
     */
    fun isNewAuthAvailable(): Boolean = exit3ppAvailabilityApi.exit3ppAvailability == Availability.Available

    /**
     * One state per settings screen. Error wraps the message produced by getErrorUseCase.
     */
    sealed class SettingsUIState {
        object Loading : SettingsUIState()
        data class Success(val settingsModel: SettingsModel) : SettingsUIState()
        data class AboutDazn(val settingsModel: AboutDaznModel) : SettingsUIState()
        data class UserLocation(val userLocationModel: UserLocationModel) : SettingsUIState()
        data class UserPortabilityLocation(val userLocationModel: UserLocationModel) : SettingsUIState()
        data class AppReport(val appReport: AppReportModel) : SettingsUIState()
        data class Error(val errorMessage: ErrorMessage) : SettingsUIState()
    }

    /**
     * When dev mode is on, the button is visible and its initial enabled flag comes from the use
     * case. When dev mode is off, every field except visibility keeps the model's defaults.
     */
    fun refreshDebugStringMode(isDevModeEnabled: Boolean) {
        _debugStringButtonModel.value = if (isDevModeEnabled) {
            DebugStringButtonModel(
                isVisible = true,
                isEnabled = isDebugStringModeEnabled.invoke(),
                text = "Debug string mode"
            ) {
                // The use case is invoked first; the shown state is then flipped locally instead
                // of being re-read from isDebugStringModeEnabled.
                toggleDebugStringMode.invoke()
                // Negates the currently shown flag, so a false value becomes true after a click.
                _debugStringButtonModel.value =
                    debugStringButtonModel.value.copy(isEnabled = debugStringButtonModel.value.isEnabled.not())
            }
        } else {
            DebugStringButtonModel(isVisible = false)
        }
    }

    /**
     * Holds the eight-key sequence matched by onKeyEvent.
     */
    companion object {
        // Remote key sequence that toggles developer mode
        private val DevModeSequence = listOf(
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_DOWN
        )
    }
}
