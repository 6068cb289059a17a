/*
 * Holds the main navigation screen's state and passes its actions on to use cases and APIs.
 * Construction starts collecting token-renewal results in viewModelScope. An error result switches
 * uiState to RemoteSignOut, then signs out and stops auto-refresh. The other methods are one-step
 * delegations: storing or clearing the tile to navigate to, dropping a cached playback deep link,
 * and queries on feature-flag SDK readiness and on partner and device type.
 */
package com.beltera.tvapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.token.AccessTokenResultApi
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.domain.signout.usecase.DoSignOutUseCase
import com.beltera.tvapp.domain.signup.usecase.IsMagentaDeviceUseCase
import com.beltera.tvapp.domain.tile.usecase.ClearTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.SetTileToNavigateUseCase
import com.beltera.tvapp.domain.token.usecase.StopAutoRefreshAccessTokenUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainNavigationActivityViewModel @Inject constructor(
    private val setTileToNavigateUseCase: SetTileToNavigateUseCase,
    private val clearTileToNavigateUseCase: ClearTileToNavigateUseCase,
    private val stopAutoRefreshAccessTokenUseCase: StopAutoRefreshAccessTokenUseCase,
    private val deepLinkApi: DeepLinkApi,
    private val accessTokenResultApi: AccessTokenResultApi,
    private val doSignOutUseCase: DoSignOutUseCase,
    private val featureVisorApi: FeaturevisorApi,
    private val sessionApi: SessionApi,
    private val isMagentaDeviceUseCase: IsMagentaDeviceUseCase,
) : ViewModel() {

    /**
     * Starts as Initial. The only transition in this class is to RemoteSignOut, and nothing here
     * sets it back.
     */
    private val _uiState: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState.Initial)
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    sealed class MainUiState {
        object Initial : MainUiState()
        object RemoteSignOut : MainUiState()
    }

    init {
        observeRealTimeSignOutEvent()
    }

    /**
     * A null tile clears any pending navigation target instead of storing null, so null is how
     * callers reset it.
     */
    fun onNewTileToNavigate(tile: Tile?) {
        when (tile) {
            null -> clearTileToNavigateUseCase()
            else -> setTileToNavigateUseCase(tile)
        }
    }

    fun stopAutoRefreshAccessToken() {
        stopAutoRefreshAccessTokenUseCase()
    }

    fun clearPlaybackDeepLink(
        freemiumRegistrationNotCompleted: Boolean,
    ) {
        // Both conditions must hold. For example, with registration completed (false), a cached
        // playback deep link is kept. A cached deep link that is not a playback one is kept in
        // either case.
        if (freemiumRegistrationNotCompleted && deepLinkApi.isCachedDeeplinkPlaybackDeeplink()) {
            deepLinkApi.setDeeplinkAsNull()
        }
    }

    /**
     * Runs from init and collects for as long as viewModelScope is alive. Each call launches a
     * separate collector.
     */
    fun observeRealTimeSignOutEvent() {
        viewModelScope.launch {
            accessTokenResultApi.workResult
                .collect { autoTokeRenewalReason ->
                    // A failed automatic token renewal signs the user out
                    if (autoTokeRenewalReason == "autoTokeRenewalReason.error") {
                        // The state changes before the sign-out and the refresh stop run, so
                        // observers of uiState learn of the remote sign-out first.
                        _uiState.update { MainUiState.RemoteSignOut }
                        doSignOutUseCase()
                        stopAutoRefreshAccessTokenUseCase()
                    }
                }
        }
    }

    fun isFeatureVisorInitialised() = featureVisorApi.isSDKInitialized()

    /**
     * True whenever the current session carries any docomoPartner value at all; its contents are
     * not checked.
     */
    fun isDocomo() = sessionApi.getSession().docomoPartner != null

    fun isMagenta() = isMagentaDeviceUseCase()
}
