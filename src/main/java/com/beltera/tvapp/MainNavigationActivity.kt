/*
 * The main TV activity. It hosts the Compose navigation graph, turns launch and new intents into
 * navigation state, and serves as the view for the messages and home-message presenters. onCreate
 * sets the locale and builds the Compose content from the view model's UI state. It then reads a
 * one-off user message and may reopen the splash screen. onNewIntent feeds a tile and a route into
 * state that the composition observes. The presenters are attached in onResume and detached in
 * onPause. onDestroy stops token refresh, ends the Nielsen session and disposes the platform
 * dependencies.
 */
package com.beltera.tvapp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.fragment.app.FragmentManager
import androidx.navigation.compose.rememberNavController
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.home.message.HomeMessageContract
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessagesContract
import com.beltera.navigation.api.Navigator
import com.beltera.player.mediasession.MediaSessionApi
import com.beltera.player.nielsen.NielsenAnalyticsApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.session.api.locale.DeviceLocaleApi
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.common.theme.TvAppTheme
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel
import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase
import com.beltera.usersession.api.model.UserSessionMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below during super.onCreate, so none of them may be read before
 * that call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
@Suppress("MagicNumber")
class MainNavigationActivity : Hilt_MainNavigationActivity(), MessagesContract.View, HomeMessageContract.View {

    /**
     * This view model is scoped to the activity and survives configuration changes.
     */
    val viewModel: MainNavigationActivityViewModel by viewModels()

    /**
     * The factory uses the injected assisted factory, so this lazy view model must not be first
     * accessed before injection has run.
     */
    val partnerEmailConfirmationViewModel by viewModels<PartnerEmailConfirmationViewModel>(
        factoryProducer = {
            PartnerEmailConfirmationViewModel.Factory(
                partnerEmailConfirmationViewModelAssistedFactory,
                MainNavigationActivityPartnerEmailConfirmationViewModelClosure2x1(this@MainNavigationActivity),
            )
        },
    )

    /**
     * This holds the route from the latest onNewIntent and is null when that intent carried none;
     * as Compose state, it triggers recomposition wherever it is read.
     */
    internal val navigationRoute = mutableStateOf<String?>(null)

    /**
     * This flag defaults to false and is passed to clearPlaybackDeepLink on every onResume.
     */
    internal var hasTileNavigationFromRegistrationFlow: Boolean = false

    @Inject
    lateinit var partnerEmailConfirmationViewModelAssistedFactory: PartnerEmailConfirmationViewModel.PartnerEmailConfirmationViewModelAssistedFactory

    @Inject
    lateinit var signUpPartnerUseCase: SignUpPartnerUseCase

    @Inject
    lateinit var localPreferencesApi: LocalPreferencesApi

    @Inject
    lateinit var deviceLocaleApi: DeviceLocaleApi

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    @Inject
    lateinit var homeMessagePresenter: HomeMessageContract.Presenter

    @Inject
    lateinit var mediaSession: MediaSessionApi

    @Inject
    lateinit var platformDependencies: PlatformDependencies

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var startPaymentsNavigator: StartPaymentsNavigator

    @Inject
    lateinit var environmentApi: EnvironmentApi

    @Inject
    lateinit var safeModeNavigator: SafeModeNavigator

    @Inject
    lateinit var newAuthAvailability: Exit3ppAvailabilityApi

    @Inject
    lateinit var nielsenAnalyticsApi: NielsenAnalyticsApi

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deviceLocaleApi.updateConfigLocale(this)
        println("---------------------- main onCreate()")

        setContent {
            val navController = rememberNavController()
            val state = viewModel.uiState.collectAsState()

            // The effect is keyed on the current UI state value, so each new state cancels the
            // running block and relaunches it.
            LaunchedEffect(state.value, MainNavigationActivityOnCreateClosure1x1(navController, state))
            // The effect is keyed on the remembered controller, so it runs once per controller
            // rather than per state change.
            LaunchedEffect(navController, MainNavigationActivityOnCreateClosure1x2(this@MainNavigationActivity, navController))

            // This requests keyboard (non-touch) input mode each time this content composes.
            LocalInputModeManager.current.requestInputMode(InputMode.Keyboard)

            TvAppTheme(
                content = MainNavigationActivityOnCreateClosure1x3(
                    navController,
                    this@MainNavigationActivity,
                    state,
                ),
            )
        }

        // These steps run after setContent, so the composition is already set up when a splash
        // redirect or user message is issued.
        readUserMessage(intent, savedInstanceState)
        reloadApplication(savedInstanceState)
        nielsenAnalyticsApi.initNielsenSDK()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Android 13 and later use the typed getParcelable; older versions fall back to the
        // deprecated overload. Both yield null when the extra is missing.
        val tile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getExtras()?.getParcelable("NAVIGATE_TO_TILE_IN_HOME", Tile::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getExtras()?.getParcelable<Tile>("NAVIGATE_TO_TILE_IN_HOME")
        }

        // A null tile is forwarded as well, leaving its handling to the view model.
        viewModel.onNewTileToNavigate(tile)
        // An intent without the extra resets the route to null.
        navigationRoute.value = intent?.getStringExtra("NAVIGATION_ROUTE")
    }

    /**
     * The presenters are detached before super.onPause, so no message is shown against a paused
     * view.
     */
    override fun onPause() {
        messagesPresenter.detachView()
        homeMessagePresenter.detachView()
        changePlayStateOnPause()
        super.onPause()
    }

    public override fun onStop() {
        // The home-message fetch limit is reset each time the activity leaves the foreground.
        homeMessagePresenter.resetDataFetchLimit()
        super.onStop()
    }

    fun changePlayStateOnPause() {
        mediaSession.updatePlaybackState(0, -1L)
    }

    fun readUserMessage(intent: Intent?, savedInstanceState: Bundle?) {
        // This runs only on a fresh start, so recreating the activity does not deliver the same
        // message again.
        if (savedInstanceState == null && intent != null) {
            // The int extra is read as an ordinal of UserSessionMessage; when it is absent, the
            // ordinal of NONE is used.
            val message = UserSessionMessage.values()[intent.getIntExtra("playbackactivity.extra_message", UserSessionMessage.NONE.ordinal)]
            homeMessagePresenter.setUserMessage(message, null)
        }
    }

    override fun onResume() {
        super.onResume()
        messagesPresenter.attachView(this)
        homeMessagePresenter.attachView(this)

        // The result is false when there is no app nav controller or destination; it is true only
        // when the current route equals the Home route.
        val isHome = platformDependencies.appNavController?.currentDestination?.route == Screen.Home.route
        homeMessagePresenter.onResume(root = isHome, isNfl = false)

        viewModel.clearPlaybackDeepLink(hasTileNavigationFromRegistrationFlow)
    }

    fun navigateToErrorScreenWithErrorMessage(errorMessage: ErrorMessage) {
        // The error code is converted to its human-readable form before the error activity opens.
        navigator.openErrorActivity(errorMessage.errorCode.humanReadableErrorCode(), errorMessage)
    }

    fun navigateToSafeMode() {
        safeModeNavigator.openSafeMode(SafeModeEntryOrigin.CATALOG)
    }

    fun getDestinationRoute(): String {
        // The extra must be the name of a SignUpEntryOrigin constant; when it is missing, origin
        // is null.
        val origin = intent?.getStringExtra("entry_origin")?.let { SignUpEntryOrigin.valueOf(it) }
        return when {
            // A TimBox with an unredeemed gift code takes priority over any entry origin.
            environmentApi.isTimBox() && localPreferencesApi.getIsGiftCodeRedeemed() == false -> {
                Screen.PartnerLanding.route
            }

            // For example, a freemium-tile origin on a non-TimBox device opens the freemium
            // welcome screen.
            origin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE -> {
                Screen.DaznFreemium.Welcome.route
            }

            else -> Screen.Landing.route
        }
    }

    fun clearShowDaznFreemiumWelcomeIntent() {
        // Once the extra is removed, later calls to getDestinationRoute no longer choose the
        // freemium welcome from it.
        intent?.removeExtra("entry_origin")
    }

    // Restored from saved state without an initialised feature visor: restart from the splash screen.
    fun reloadApplication(savedInstanceState: Bundle?) {
        // All three conditions must hold. The key checked is the one Activity uses to save its
        // view hierarchy, so a bare or empty bundle does not trigger the redirect.
        val isVisorEnforcedTerminateApp = !viewModel.isFeatureVisorInitialised() &&
            savedInstanceState != null && savedInstanceState.containsKey("android:viewHierarchyState")

        if (isVisorEnforcedTerminateApp) {
            navigator.openSplashScreen()
        }
    }

    fun navigateToSignIn() {
        // If the app nav controller is null, this does nothing.
        platformDependencies.appNavController?.navigate(Screen.SignIn.route)
    }

    override val viewContext: AppCompatActivity get() = this
    /**
     * This returns the first child of the content frame when it is a ComposeView and null
     * otherwise.
     */
    override fun messagesContainerView(): View? =
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    override fun fragmentManager(): FragmentManager = supportFragmentManager

    override fun onDestroy() {
        // Token refresh and the analytics session end before the platform dependencies are
        // disposed and super runs.
        viewModel.stopAutoRefreshAccessToken()
        nielsenAnalyticsApi.endSession()
        platformDependencies.dispose()
        super.onDestroy()
    }

    companion object
}
