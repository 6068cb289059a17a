/*
 * Draws a settings screen. SettingsScreen collects the view model's UI state, user id, email and
 * debug-button flows and picks what to render, SettingsContent lays out the list of items, and
 * SettingsItem and DebugStringsItem each draw one focusable row. The view model steers the flow:
 * openSettings runs once on entry and again when back is pressed from the about view, and the
 * about callback switches the state so the about text replaces the list in place. Most row clicks
 * send an analytics item name before navigating, key-up codes from the whole screen reach the view
 * model, and focus returns to the item list on each lifecycle start and when the debug row is
 * hidden.
 */
package com.beltera.tvapp.presentation.settings.view

import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.domain.settings.model.SettingsAnalyticsItems
import com.beltera.tvapp.domain.settings.model.SettingsModel
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznCheckbox
import com.beltera.tvapp.presentation.common.DaznCheckboxColours
import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.settings.R
import com.beltera.tvapp.presentation.settings.model.DebugStringButtonModel
import com.beltera.tvapp.presentation.settings.viewmodel.SettingsViewModel

/**
 * A settings row with a trailing checkbox instead of an arrow; the checkbox only shows
 * isDebugStringsEnabled, and toggling happens through onItemClicked on the row.
 */
@Composable
fun DebugStringsItem(
    text: String,
    testTag: String,
    isDebugStringsEnabled: Boolean,
    onItemClicked: () -> Unit = {}
) {
    // Local to each row and updated only from onFocusChanged or a click; it picks every colour on
    // the row: focused gives a neon background with dark text and checkbox, unfocused gives a dark
    // background with chalk text and a white checkbox.
    val isFocused = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .width(getDimens().settingsItemWidth)
            .height(getDimens().settingsItemHeight)
            .background(if (isFocused.value) neonYellow100 else tarmac100)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .focusable()
            .testTag(testTag)
            .clickable {
                // The callback runs first and the highlight flag is then forced on, so the row
                // stays drawn as focused after a click even if no focus change has been reported
                // yet.
                onItemClicked()
                isFocused.value = true
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier
                .padding(start = getSpacing().settingsItemTextStartPadding)
                .align(Alignment.CenterVertically),
            text = text,
            style = getDaznTypography().bodyBold1,
            color = if (isFocused.value) tarmac100 else chalk
        )
        // onCheckedChange is empty, so the checkbox cannot change its own value; checked follows
        // isDebugStringsEnabled, which changes only when the caller's state changes after the row
        // click. All four colour slots get the same focus-dependent colour.
        DaznCheckbox(
            checked = isDebugStringsEnabled,
            enabled = true,
            onCheckedChange = {},
            colors = DaznCheckboxColours.colors(
                if (isFocused.value) tarmac100 else white,
                if (isFocused.value) tarmac100 else white,
                if (isFocused.value) tarmac100 else white,
                if (isFocused.value) tarmac100 else white,
            )
        )
    }
}


/**
 * Same row layout and focus colouring as DebugStringsItem, but with a right-arrow icon, and a
 * click does not force the highlight flag.
 */
@Composable
fun SettingsItem(
    text: String,
    testTag: String,
    onItemClicked: () -> Unit = {}
) {
    val isFocused = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .width(getDimens().settingsItemWidth)
            .height(getDimens().settingsItemHeight)
            .background(if (isFocused.value) neonYellow100 else tarmac100)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .focusable()
            .testTag(testTag)
            .clickable { onItemClicked() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier
                .padding(start = getSpacing().settingsItemTextStartPadding)
                .align(Alignment.CenterVertically),
            text = text,
            style = getDaznTypography().bodyBold1,
            color = if (isFocused.value) tarmac100 else chalk
        )
        // The arrow tint follows the same focus rule as the text, so it never stands out from the
        // label.
        Icon(
            modifier = Modifier
                .padding(end = getSpacing().settingsItemIconEndPadding)
                .height(getDimens().settingsItemRightArrowHeight)
                .width(getDimens().settingsItemRightArrowWidth)
                .align(Alignment.CenterVertically),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
            tint = if (isFocused.value) tarmac100 else chalk,
            contentDescription = ""
        )
    }
}

// region SettingsScreen

@Composable
fun SettingsScreen(
    navController: NavController? = null,
    viewModel: SettingsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit = {},
    errorAction: (error: ErrorMessage) -> Unit
) {
    // Each collectAsState turns a view model flow into Compose state, so an emission from any of
    // the four flows recomposes this screen.
    val settingsUIState: State<SettingsViewModel.SettingsUIState> =
        viewModel.uiState.collectAsState()
    val guid: State<String> = viewModel.guid.collectAsState()
    val email: State<String> = viewModel.userEmail.collectAsState()
    val debugStringState: State<DebugStringButtonModel> =
        viewModel.debugStringButtonModel.collectAsState()
    // Only Loading, Success, the about state and Error draw anything; Error draws nothing itself
    // and only hands the message to errorAction.
    when (settingsUIState.value) {
        is SettingsViewModel.SettingsUIState.Loading -> {
            CircularLoadingIndicator()
        }
        is SettingsViewModel.SettingsUIState.Success -> {
            // State.value is an interface property, so Kotlin does not smart-cast it after the is
            // check; the explicit cast repeats that check.
            val model = settingsUIState.value as SettingsViewModel.SettingsUIState.Success



            // Every navigation callback uses navController?., so with the default null controller
            // clicks still send analytics but go nowhere. The about callback goes through the view
            // model rather than navigation.
            SettingsContent(
                settingsModel = model.settingsModel,
                openAdsConsent = { navController?.navigate(Screen.AdsConsentSettings.route) },
                openAccountSettings = { navController?.navigate(Screen.AccountSettings.route) },
                openAbout = { viewModel.openAboutDaznPage() },
                showAboutUs = model.settingsModel.showAboutUs,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                openSignUp = {
                    val signUpRoute =
                        (settingsUIState.value as SettingsViewModel.SettingsUIState.Success).settingsModel.signUpRoute

                    when (viewModel.isNewAuthAvailable()) {
                        // When the new auth flow is available the plain NewSignUp route is used
                        // and signUpRoute is ignored; otherwise signUpRoute is built into the
                        // SignUp route. The route is read from the state current when the row is
                        // clicked, not from the model captured at composition.
                        true -> navController?.navigate(Screen.NewSignUp.route)
                        false -> navController?.navigate(Screen.SignUp.createRoute(signUpRoute))
                    }

                },
                openSignIn = { navController?.navigate(Screen.SignIn.route) },
                openSignOut = { navController?.navigate(Screen.SignOut.route) },
                openLocation = { navController?.navigate(Screen.Location.route) },
                showSignUp = model.settingsModel.showSignUp,
                showSignIn = model.settingsModel.showSignIn,
                showSignOut = model.settingsModel.showSignOut,
                onKeyEvent = { viewModel.onKeyEvent(it) },
                guid = guid.value,
                email = email.value,
                showAppReport = model.settingsModel.showAppReport,
                openAppReport = { navController?.navigate(Screen.AppReport.route) },
                showPinProtection = model.settingsModel.showPinProtection,
                openPinProtection = { navController?.navigate(Screen.PinProtectionInfo.route) },
                sendAnalyticsEvent = { event -> viewModel.sendSettingsAnalyticsEvent(event)},
                debugStringButtonState = debugStringState.value
            )
        }
        is SettingsViewModel.SettingsUIState.AboutDazn -> {
            // The about text is rendered inside this screen from the same settings model, which is
            // why back from here must return to the list instead of leaving.
            val model = settingsUIState.value as SettingsViewModel.SettingsUIState.AboutDazn
            ScrollableContent(
                title = model.settingsModel.aboutDaznTitle,
                body = model.settingsModel.aboutDaznBody,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility
            )
        }
        is SettingsViewModel.SettingsUIState.Error -> {
            val error = settingsUIState.value as SettingsViewModel.SettingsUIState.Error
            // This runs once per error, not again on every recomposition while the state stays
            // Error.
            LaunchedEffect(error) {
                // Only the ErrorMessage is passed on; the caller decides how to show it.
                errorAction(error.errorMessage)
            }
        }
        else -> {
            // Any other state leaves the screen empty.
            doNothing()
        }
    }
    // Keyed on Unit, so the settings load starts once when the screen enters composition and not
    // on recomposition.
    LaunchedEffect(Unit, block = {
        viewModel.openSettings()
    })
    BackHandler {
        // Back from the about view reloads the settings list through the view model; from any
        // other state the caller's onBackPressed runs.
        if (settingsUIState.value is SettingsViewModel.SettingsUIState.AboutDazn) {
            viewModel.openSettings()
        } else {
            onBackPressed()
        }
    }
}

/**
 * Stateless apart from its FocusRequester: it only draws the given model and flags and forwards
 * clicks and key codes to the callbacks.
 */
@Composable
fun SettingsContent(
    settingsModel: SettingsModel,
    openAdsConsent: () -> Unit,
    openAccountSettings: () -> Unit,
    openAbout: () -> Unit,
    showAboutUs: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit = {},
    openSignUp: () -> Unit,
    openSignIn: () -> Unit,
    openSignOut: () -> Unit,
    openLocation: () -> Unit,
    showSignUp: Boolean,
    showSignIn: Boolean,
    showSignOut: Boolean,
    onKeyEvent: (key: Int) -> Unit,
    guid: String,
    email: String,
    showAppReport: Boolean,
    openAppReport: () -> Unit,
    showPinProtection: Boolean,
    openPinProtection: () -> Unit,
    sendAnalyticsEvent: (String) -> Unit,
    debugStringButtonState: DebugStringButtonModel
) {
    // Called during composition, so the menu panel is asked to show each time this content is
    // composed.
    toggleMenuPanelVisibility(true)
    val focusRequester = remember { FocusRequester() }
    Box(
        Modifier
            .fillMaxSize()
            .background(tarmac100)
            .onKeyEvent {
                // Only key releases are forwarded, so each press reaches the view model once
                // rather than on both down and up.
                if (it.nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                    onKeyEvent(it.nativeKeyEvent.keyCode)
                }
                // Returning false leaves the event unconsumed, so focus movement between rows and
                // other key handling still work.
                false
            }
            .testTag("SettingsScreenContainer")
    ) {
        // region Settings title
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = getSpacing().settingsTitleTopPadding
                ),
            text = settingsModel.settingsTitle,
            style = getDaznTypography().headerStrong3
        )
        // endregion

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(focusRequester)
        ) {
            // Rows appear in this fixed order whenever their flag is true. Some flags come from
            // settingsModel and others from parameters; SettingsScreen fills those parameters from
            // the same model, so both agree there.
            if (settingsModel.showAdsConsent) {
                SettingsItem(
                    text = settingsModel.adsConsentTitle,
                    testTag = "AdsConsentSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.ADS_CONSENT.itemName)
                        openAdsConsent()
                    }
                )
            }
            if (settingsModel.showLocation) {
                SettingsItem(
                    text = settingsModel.locationTitle,
                    testTag = "LocationSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.LOCATION.itemName)
                        openLocation()
                    }
                )
            }
            if (showPinProtection) {
                SettingsItem(
                    text = settingsModel.pinProtectionTitle,
                    testTag = "PinProtectionSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.PIN_PROTECTION.itemName)
                        openPinProtection()
                    }
                )
            }
            if (showAppReport) {
                SettingsItem(
                    text = settingsModel.appReportTitle,
                    testTag = "AppReportSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.APP_REPORT.itemName)
                        openAppReport()
                    }
                )
            }
            if (showSignUp) {
                SettingsItem(
                    text = settingsModel.signUpTitle,
                    testTag = "SignUpSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.SIGN_UP.itemName)
                        openSignUp()
                    }
                )
            }
            if (showSignIn) {
                SettingsItem(
                    text = settingsModel.signInTitle,
                    testTag = "SignInSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.SIGN_IN.itemName)
                        openSignIn()
                    }
                )
            }
            if (showAboutUs) {
                SettingsItem(
                    text = settingsModel.aboutDaznTitle,
                    testTag = "AboutDaznSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.ABOUT_DAZN.itemName)
                        openAbout()
                    }
                )
            }
            // The only row that sends no analytics event before opening its screen.
            if (settingsModel.showAccountSettings) {
                SettingsItem(
                    text = settingsModel.accountSettingsTitle,
                    testTag = "AccountSettingsItem",
                    onItemClicked = {
                        openAccountSettings()
                    }
                )
            }
            if (showSignOut) {
                SettingsItem(
                    text = settingsModel.signOutTitle,
                    testTag = "SignOutSettingsItem",
                    onItemClicked = {
                        sendAnalyticsEvent(SettingsAnalyticsItems.SIGN_OUT.itemName)
                        openSignOut()
                    }
                )
            }
            // Shown only while the view model marks the debug button visible; its text, checked
            // value and click action all come from that one model.
            if (debugStringButtonState.isVisible) {
                DebugStringsItem(
                    text = debugStringButtonState.text,
                    testTag = "DebugStringsItem",
                    isDebugStringsEnabled = debugStringButtonState.isEnabled,
                    onItemClicked = {
                        debugStringButtonState.onClick()
                    }
                )
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = getSpacing(
                    ).settingsTitleTopPadding
                ),
            verticalArrangement = Arrangement.spacedBy(getSpacing().settingsTitleTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The guid line is always drawn, even when the value is empty.
            Text(
                text = guid,
                style = getDaznTypography().bodyRegular4
            )
            // The email line is skipped entirely when there is no email, rather than drawing the
            // label alone.
            if (email.isNotEmpty()) {
                Text(text = "Current user email address: $email", style = getDaznTypography().bodyRegular4)
            }

        }
    }
    // On every ON_START the list requests focus, so coming back to this screen from another one or
    // from the background puts D-pad focus back on the rows.
    DisposableLifecycleEventObserver { _, event ->
        if(event == Lifecycle.Event.ON_START) {
            focusRequester.requestFocus()
        }
    }
    // Keyed only on visibility, so changes to the debug text or checked value do not rerun it. It
    // also runs on first composition, so a debug row that starts hidden triggers a focus request
    // then too.
    LaunchedEffect(key1 = debugStringButtonState.isVisible) {
        if(!debugStringButtonState.isVisible) {
            //once hidden, focus goes back to the settings list
            focusRequester.requestFocus()
        }
    }
}
// endregion
