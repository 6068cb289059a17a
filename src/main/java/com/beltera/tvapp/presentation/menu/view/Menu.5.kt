package com.beltera.tvapp.presentation.menu.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.presentation.common.portability.DaznPortabilityPopup
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Wires the menu state, the navigation controller and the side menu events,
// then lays out the content, the drawer and the portability popup.
@Composable
fun MenuScreen(
    controller: NavController? = null,
    mainMenuItems: List<MainMenuItem>,
    subMenuItems: List<SportSubMenuItem>,
    sideMenuState: MutableState<SideMenuState>,
    finishActivity: () -> Unit,
    menuViewModel: MenuViewModel,
    defaultSportIconId: Int,
    errorAction: (ErrorMessage) -> Unit,
    canShowHomeOfSport: (String) -> Boolean,
    portabilityPopUp: MenuViewModel.PortabilityPopUp,
    onHomeNavControllerCreated: (NavHostController) -> Unit
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    val visibilityState = remember { mutableStateOf(true) }
    // Saved across configuration changes; null when subMenuItems is empty.
    val selectedSubMenuItem = rememberSaveable { mutableStateOf(subMenuItems.firstOrNull()) }
    // Starts equal to the committed selection and changes immediately on sub menu clicks, so the
    // drawer highlight follows input at once while the content waits for the debounce below.
    val bufferedSelectedSubMenuItem = rememberSaveable { mutableStateOf(selectedSubMenuItem.value) }
    val showDialog = menuViewModel.showUserMessagesDialog.collectAsState()
    val isPortabilityShown = remember { mutableStateOf(false) }
    val isDaznPortability = menuViewModel.isDaznPortability
    val isSdkVersionAtLeastS = menuViewModel.isSdkVersionAtLeastS
    val menuUserProfile = menuViewModel.menuUserProfile
    val menuUserInitial = menuViewModel.menuUserInitial
    val isUserProfileAvailable = menuViewModel.isUserProfileAvailable

    val navControllerForSportHome = rememberNavController()
    // Keyed on the remembered controller, so the callback fires once per controller instance
    // rather than on every recomposition.
    LaunchedEffect(navControllerForSportHome) {
        onHomeNavControllerCreated(navControllerForSportHome)
    }

    val navBackStackEntry by navControllerForSportHome.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination

    val isBackHandlerActive = remember { mutableStateOf(false) }

    Box {
        // The same modifier goes to both the content and the drawer, so both are blurred together
        // while the popup is up.
        val contentModifier: Modifier = if (portabilityPopUp.isVisible() && isSdkVersionAtLeastS) {

            // ***** Backdrop Blur Effect for Portability Popup *****
            // NOTE - On API S and above the content behind the portability popup
            // is blurred here. Below API S the popup is asked to provide its own
            // backdrop instead.

            Modifier.blur(100.dp)
        } else {
            Modifier
        }

        // Skipped while the consent dialog is already the current route, so recomposing does not
        // push the same dialog again on top of itself.
        if (controller?.currentBackStackEntry?.destination?.route != Screen.AdsConsentDialog.route) {
            // Both conditions are checked on every recomposition, so the dialog is only requested
            // while the home rails are the current sport home destination.
            if (menuViewModel.shouldShowAdsConsentDialog() &&
                isCurrentlySelectedDestination(destination, HomeScreen.HomeRails)
            ) {
                controller?.navigate(Screen.AdsConsentDialog.route)
            }
        }

        // Runs during composition; onUserMessagesShown is called right after navigating, which is
        // what keeps the next recomposition from navigating to the same dialog again.
        if (showDialog.value &&
            isCurrentlySelectedDestination(destination, HomeScreen.HomeRails)
        ) {
            controller?.navigate(Screen.UserMessagesDialog.route, MenuMenuScreenClosure2x1)
            menuViewModel.onUserMessagesShown()
        }

        /**
         * This function is called when a menu item is clicked. It navigates to the corresponding
         * destination based on the clicked menu item.
         * For some menu items, it also moves the focus out of the menu and to the right.
         */
        val onMenuItemClicked: (MainMenuItem) -> Unit = { clickedMenuItem ->
            when (clickedMenuItem) {
                MainMenuItem.Search -> {
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.Search)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                }

                MainMenuItem.Home -> {
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.HomeRails)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                    // Exit first leaves the menu's focus group, then Right moves focus into the
                    // content that was just navigated to.
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Right)
                }

                MainMenuItem.Sports -> {
                    // Focus is cleared rather than moved right because the sports item opens a sub
                    // menu inside the drawer (composite item) instead of handing focus to the
                    // content.
                    focusManager.clearFocus()
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.Sports)
                    sideMenuState.reactTo(SideMenuState.Event.COMPOSITE_ITEM_CLICKED)
                }

                MainMenuItem.Settings -> {
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.Settings)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Right)
                }

                MainMenuItem.Schedule -> {
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.Schedule)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                }

                MainMenuItem.LiveTv -> {
                    navigateToHomeDestination(navControllerForSportHome, HomeScreen.LiveTv)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Right)
                }
            }

            // Send menu navigation event
            menuViewModel.sendMenuNavAnalyticsEvent(clickedMenuItem.menuItem.menuId)
        }

        /**
         *   Launches, in the composition scope, the opening of the sport menu item
         *   through [onMenuItemClicked].
         */
        val openSportMenuItem = {
            scope.launch(block = MenuMenuScreenOpenSportMenuItemClosure2x1x1(mainMenuItems, onMenuItemClicked))
        }

        // Lets the content section hide the drawer, which in turn hides it through the
        // AnimatedVisibility below.
        val onMenuVisibilityChanged = { isVisible: Boolean -> visibilityState.value = isVisible }
        // Only ever sets the flag to true; the drawer clears it again through resetBackHandler.
        val updateBackHandler = { isBackHandlerActive.value = true }

        // Main content of the screen, always visible
        val isDaznPortabilityPopUp = isPortabilityShown.value || portabilityPopUp.isVisible()
        ContentSection(
            modifier = contentModifier,
            isMenuVisible = visibilityState.value,
            sideMenuState = sideMenuState,
            subMenuItems = subMenuItems,
            currentSelectedSubMenuItem = selectedSubMenuItem.value,
            controller = controller,
            navControllerForSportHome = navControllerForSportHome,
            menuViewModel = menuViewModel,
            onMenuVisibilityChanged = onMenuVisibilityChanged,
            updateBackHandler = updateBackHandler,
            errorAction = {
                if (it == ErrorMessage.PORTABILITY && isDaznPortability) {
                    // ***** DAZN Portability Popup *****
                    // NOTE - This popup is shown when a DAZN Portability is triggered.
                    portabilityPopUp.show()
                } else {
                    // Every error other than the portability one, and the portability one when
                    // isDaznPortability is false, goes to the caller's handler unchanged.
                    errorAction(it)
                }
            },
            isDaznPortabilityPopUp = isDaznPortabilityPopUp,
            canShowHomeOfSport = canShowHomeOfSport,
            isDaznPortabilityPopupShown = portabilityPopUp.isVisible(),
            openLastViewedSportContent = { openSportMenuItem() }
        )

        // Visible while the menu is shown and the portability popup is not
        AnimatedVisibility(
            visible = visibilityState.value && !portabilityPopUp.isVisible(),
            enter = slideInHorizontally() + fadeIn(),
            exit = slideOutHorizontally() + fadeOut()
        ) {
            // An item missing from subMenuItems, or a null buffer when the list is empty, gives -1
            // from indexOf and falls back to the first position.
            val subMenuCurrentSelectedIndex =
                subMenuItems.indexOf(bufferedSelectedSubMenuItem.value).takeIf { it != -1 } ?: 0
            val mainMenuCurrentSelectedIndex =
                getCurrentMenuIndex(destination = destination, menuItems = mainMenuItems)
            // Read inside the drawer scope so a change of the flag recomposes only this block.
            val backHandler = isBackHandlerActive.value
            MenuDrawer(
                modifier = contentModifier,
                sideMenuState = sideMenuState,
                mainMenuItems = mainMenuItems,
                subMenuItems = subMenuItems,
                mainMenuCurrentSelectedIndex = mainMenuCurrentSelectedIndex,
                subMenuCurrentSelectedIndex = subMenuCurrentSelectedIndex,
                onMenuItemClicked = onMenuItemClicked,
                onSubMenuItemClicked = remember(bufferedSelectedSubMenuItem) {
                    // Remembered per state holder so the drawer gets a stable callback and does
                    // not recompose just because MenuScreen did.
                    MenuMenuScreenClosure2x5x1x1(bufferedSelectedSubMenuItem)
                },
                updateSportsLastFocusedItem = MenuMenuScreenClosure2x5x2(sideMenuState, menuViewModel),
                onLogoClicked = MenuMenuScreenClosure2x5x3(navControllerForSportHome),
                finishActivity = finishActivity,
                backHandler = backHandler,
                resetBackHandler = remember(isBackHandlerActive) {
                    MenuMenuScreenClosure2x5x4x1(isBackHandlerActive)
                },
                defaultSportIconId = defaultSportIconId,
                closeDrawer = MenuMenuScreenClosure2x5x5(menuViewModel),
                daznUserProfile = menuUserProfile,
                daznProfileInitial = menuUserInitial,
                isUserProfileAvailable = isUserProfileAvailable
            )
        }

        // Visible over the main content and the side menu
        AnimatedVisibility(
            visible = portabilityPopUp.isVisible(),
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut()
        ) {
            // ***** DAZN Portability Popup *****
            // NOTE - This popup is shown when a DAZN Portability is triggered.
            DaznPortabilityPopup(
                menuViewModel.getDaznPortabilityData(),
                onClose = remember(portabilityPopUp, isPortabilityShown) {
                    // Receives isPortabilityShown, which feeds isDaznPortabilityPopUp for the
                    // content section alongside the popup's own visibility.
                    MenuMenuScreenClosure2x6x1x1(portabilityPopUp, isPortabilityShown)
                },
                shouldEnableBackdropBlur = !isSdkVersionAtLeastS
            )
        }
    }

    // Keyed on Unit, so the check runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        menuViewModel.shouldShowUserMessagesDialog()
    }

    // Restarts on every change of the buffered sub menu item, so only a value that stays put for a
    // full second reaches selectedSubMenuItem; rapid scrolling through sports cancels each pending
    // delay and the content below is updated once, with the last choice.
    LaunchedEffect(bufferedSelectedSubMenuItem.value) {
        // One second of debounce; see the effect key above.
        delay(1000.milliseconds)
        selectedSubMenuItem.value = bufferedSelectedSubMenuItem.value
    }

}
