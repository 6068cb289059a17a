/*
 * Drives MainNavigationActivityViewModel with fakes that record their side effects in calls, in
 * order. A result emitted on the token work flow can move uiState to RemoteSignOut and trigger
 * sign-out, while the tile and deep-link methods clear state only under their conditions.
 */
package com.beltera.tvapp

import android.os.Looper
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.fake
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.AccessTokenResultApi
import com.beltera.session.api.token.AutoRefreshAccessTokenRepository
import com.beltera.tppexit.ThreePpExitVariablesApi
import com.beltera.tvapp.MainNavigationActivityViewModel.MainUiState
import com.beltera.tvapp.data.playback.repository.TileToNavigateRepository
import com.beltera.tvapp.domain.signout.usecase.DoSignOutUseCase
import com.beltera.tvapp.domain.signup.usecase.IsMagentaDeviceUseCase
import com.beltera.tvapp.domain.tile.usecase.ClearTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.SetTileToNavigateUseCase
import com.beltera.tvapp.domain.token.usecase.StopAutoRefreshAccessTokenUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNavigationActivityViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * With no replay, a value emitted while nobody collects is dropped; the extra buffer lets
     * tryEmit hand a value to the collector without suspending.
     */
    private val results = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * The deep-link fake reads this on every call, so a test can flip it between calls.
     */
    private var playbackDeepLink = true
    /**
     * Shared by the set and clear tile use cases; only clear records a call.
     */
    private val tiles = fake<TileToNavigateRepository>("clear" to { calls += "tile cleared" })
    private val viewModel = MainNavigationActivityViewModel(
        SetTileToNavigateUseCase(tiles),
        ClearTileToNavigateUseCase(tiles),
        StopAutoRefreshAccessTokenUseCase(fake<AutoRefreshAccessTokenRepository>("stopAutomaticTokenRefresh" to { calls += "refresh stopped" })),
        fake<DeepLinkApi>("isCachedDeeplinkPlaybackDeeplink" to { playbackDeepLink }, "setDeeplinkAsNull" to { calls += "deep link dropped" }),
        fake<AccessTokenResultApi>("getWorkResult" to { results }),
        DoSignOutUseCase(fake<AutologinApi>("signOutUser" to { calls += "signed out" }, "saveUserSignedOutManually" to { })),
        fake<FeaturevisorApi>(),
        fake<SessionApi>(),
        IsMagentaDeviceUseCase(fake<ThreePpExitVariablesApi>()),
    )

    /**
     * Idling the main looper lets the collector on the main thread handle the value before the
     * test asserts.
     */
    private fun emit(result: String) {
        results.tryEmit(result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a failed automatic token renewal signs the user out remotely and stops the refresh`() {
        // The view model must be collecting before the first emit, or that value would be lost.
        shadowOf(Looper.getMainLooper()).idle()
        // A success result leaves the state Initial and records nothing.
        emit("autoTokeRenewalReason.success")

        assertEquals(MainUiState.Initial, viewModel.uiState.value)

        emit("autoTokeRenewalReason.error")

        assertEquals(MainUiState.RemoteSignOut, viewModel.uiState.value)
        // Sign-out is requested before the refresh stops.
        assertEquals(listOf("signed out", "refresh stopped"), calls)
    }

    @Test
    fun `no tile clears the target and a playback deep link is dropped only while freemium sign-up is unfinished`() {
        viewModel.onNewTileToNavigate(null)
        viewModel.clearPlaybackDeepLink(freemiumRegistrationNotCompleted = false)
        viewModel.clearPlaybackDeepLink(freemiumRegistrationNotCompleted = true)
        playbackDeepLink = false
        // A non-playback deep link stays even while sign-up is unfinished, so only the middle
        // clear call drops it.
        viewModel.clearPlaybackDeepLink(freemiumRegistrationNotCompleted = true)

        assertEquals(listOf("tile cleared", "deep link dropped"), calls)
    }
}
