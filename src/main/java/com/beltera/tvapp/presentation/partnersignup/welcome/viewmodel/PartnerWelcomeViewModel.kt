/*
 * Builds the partner welcome screen's content and exposes it as a state flow. The init block calls
 * loadTimData, which takes the page strings from the use case, pairs them with fixed drawable
 * resources and moves the state from Loading to Ready. The view reads uiState and reports errors
 * through logExceptionSilently.
 */
package com.beltera.tvapp.presentation.partnersignup.welcome.viewmodel

import androidx.lifecycle.ViewModel
import com.beltera.analytics.api.SilentLogger
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.welcome.view.PartnerWelcomeData
import com.beltera.tvapp.presentation.partnersignup.welcome.view.WatchEverywhereData
import com.beltera.tvapp.truedomain.partnersignup.usecase.GetPartnerWelcomePageStringsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PartnerWelcomeViewModel @Inject constructor(
    private val getPageStrings: GetPartnerWelcomePageStringsUseCase,
    private val silentLogger: SilentLogger,
) : ViewModel() {

    /**
     * Starts at Loading, but because init loads synchronously, the state is already Ready by the
     * time the constructor returns.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    sealed class UiState {
        object Loading : UiState()
        data class Ready(val data: PartnerWelcomeData) : UiState()
    }

    init {
        loadTimData()
    }

    fun loadTimData() {
        val strings = getPageStrings()
        val data = PartnerWelcomeData(
            backgroundImage = R.drawable.tim_welcome_background,
            partnerLogo = R.drawable.tim_partner_logo,
            title = strings.title,
            subtitle = strings.subtitle,
            watchEverywhereData = WatchEverywhereData(
                title = strings.watchEverywhereTitle,
                description = strings.watchEverywhereDescription,
            ),
            buttonLabel = strings.buttonLabel,
        )
        // The lambda ignores the previous state, so a repeated call replaces the current Ready
        // with a new one.
        _uiState.update { UiState.Ready(data) }
    }

    /**
     * Only forwards to the injected logger and leaves uiState unchanged.
     */
    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }
}
