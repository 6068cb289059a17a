/*
 * Builds the TV side menu and the content area next to it. Menu turns the view model's UI state
 * into an error page, a loading indicator or MenuScreen. MenuScreen owns the navigation controller
 * for the home area, the sub menu selection, the dialogs and the portability popup, and passes
 * them down. MenuDrawer draws the drawer, handles D-pad and back keys, and turns focus changes
 * into SideMenuState events. It then draws the opened, closed or sub menu slot and requests focus
 * on the FocusRequester that slot returns. A single MutableState<SideMenuState>, created in Menu,
 * is shared by all of these composables, and the extension functions at the end map menu items to
 * home routes and navigate to them.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import android.app.Activity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel
import com.beltera.tvapp.presentation.search.view.Search
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_UP
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.isNavigatingToLastItemKeyEvent
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.tarmac100_opacity70
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.menu.model.MenuUserProfile
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.ui.isRtl
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.offset
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Concrete
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.presentation.common.portability.DaznPortabilityPopup
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import androidx.navigation.compose.composable
import androidx.compose.ui.graphics.Brush
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import com.beltera.tvapp.presentation.common.shadowColorsFadingRight
import com.beltera.tvapp.presentation.common.startHorizontalGradientFadingRight
import com.beltera.tvapp.presentation.common.theme.concrete_opacity30

/**
 * Draws one icon of the collapsed menu. It takes no focus and no clicks, so in the closed state
 * focus lands on the container requester that MainMenuClosed creates.
 */
@Composable
fun CollapsedMenuItem(@DrawableRes menuOptionIcon: Int, isSelected: Boolean) {
    val spacing = getSpacing()

    ConstraintLayout(
        modifier = Modifier.height(height = getDimens().mainMenuItemHeight)
    ) {
        val (iconItem, barItem) = createRefs()

        // The selected item is tinted chalk and every other item concrete, so the current section
        // stays visible while the menu is narrow.
        Image(
            painter = painterResource(menuOptionIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacing.menuItemPadding)
                .size(getDimens().menuItemIconSize)
                .constrainAs(iconItem, MenuCollapsedMenuItemClosure1x1),
            colorFilter = ColorFilter.tint(
                color = if (isSelected) {
                    chalk
                } else {
                    concrete
                },
            )
        )

        // The bar marks the selected item rather than the focused one and is tinted chalk. The
        // expanded MenuItem marks focus with a neon yellow bar instead.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.selection_bar_horizontal),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = spacing.menuItemPadding)
                    .size(
                        width = getDimens().menuItemIconSize,
                        height = getDimens().menuItemBarHeight,
                    )
                    .constrainAs(barItem, MenuCollapsedMenuItemClosure1x2),
                colorFilter = ColorFilter.tint(color = chalk),
            )
        }
    }
}

/**
 * Lays out the opened main menu and returns the focus requester of the selected item,
 * or the menu's own focus requester when no item is selected.
 */
@Composable
fun MainMenuOpened(
    modifier: Modifier,
    mainMenuItems: List<MainMenuItem>,
    currentMenuItemIndex: Int,
    onMenuItemClick: (MainMenuItem) -> Unit,
    @DrawableRes sportIcon: Int,
    isHomeItemFocused: MutableState<Boolean>,
    direction: CenterShiftDirection,
    result: MenuSpacerResult
): FocusRequester {
    // The description is read once per composition so it can key the remembered semantics block
    // below.
    val menuOpenedText = stringResource(R.string.side_menu_container_opened)
    // Starts as the requester of the whole column. It is replaced by the selected item's requester
    // when one of the indices matches currentMenuItemIndex.
    var currentMenuItemFocusRequester = remember { FocusRequester() }
    // Keyed on the text, so a new semantics lambda is built only when the localized string changes
    // and not on every recomposition.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(menuOpenedText) {
        {
            contentDescription = menuOpenedText
        }
    }
    // mergeDescendants is false, so each MenuItem inside keeps its own semantics node instead of
    // being folded into the container's description.
    CenteredMenuColumn(
        modifier = modifier
            .focusRequester(currentMenuItemFocusRequester)
            .semantics(mergeDescendants = false, properties = semantics),
        spacerResult = result,
        centerShiftDirection = direction,
    ) {
        // Every item is composed so that its requester exists. Only the one whose index equals
        // currentMenuItemIndex is kept; with index 2 and five items, the third item's requester is
        // returned.
        for ((currentIndex, currentItem) in mainMenuItems.withIndex()) {
            val isItemSelected = currentIndex == currentMenuItemIndex
            // MenuItem composes the item and hands back the FocusRequester attached to it, which
            // is why its result is captured here.
            val focusRequester = MenuItem(
                menuItem = currentItem,
                sportIcon = sportIcon,
                isSelected = isItemSelected,
                onMenuItemClick = onMenuItemClick,
                isHomeItemFocused = isHomeItemFocused
            )
            if (isItemSelected)
                currentMenuItemFocusRequester = focusRequester
        }
    }

    // MenuDrawer stores this value and requests focus on it once the menu is in MENU_OPENED.
    return currentMenuItemFocusRequester
}

// Shows the content for the loading, error and success states and reloads the data when the connection changes.
@Composable
fun Menu(
    navController: NavController? = null,
    menuViewModel: MenuViewModel = hiltViewModel(),
    errorAction: (errorMessage: ErrorMessage) -> Unit
) {
    // Both the error branch and the success branch cast this context to Activity. Menu must
    // therefore be hosted by an Activity, or the cast throws ClassCastException.
    val context = LocalContext.current
    // The UI state and the connection flag are collected as Compose state, so a new emission
    // recomposes Menu and may switch between the three branches.
    val menuState = menuViewModel.uiState.collectAsState()
    val isConnected = menuViewModel.isConnected.collectAsState()

    // Created outside the when block, so the side menu state survives a switch from Success to
    // Loading and back within the same composition. It starts closed.
    val currentScreenState = remember { mutableStateOf(SideMenuState.MENU_CLOSED) }

    when (menuState.value) {
        is MenuViewModel.MenuUiState.Error -> {
            // The error page's OK button and the back key both finish the host activity; the error
            // leaves the user no way back into the menu.
            val errorMessage = (menuState.value as MenuViewModel.MenuUiState.Error).errorMessage
            DaznErrorPage(
                errorMessage = errorMessage.message,
                errorHeader = errorMessage.header,
                errorOkButton = errorMessage.primaryButtonLabel,
                errorCode = errorMessage.codeMessage,
                buttonAction = (context as Activity)::finish,
                onBackButtonPressed = context::finish
            )
        }

        is MenuViewModel.MenuUiState.Loading -> CircularLoadingIndicator()
        is MenuViewModel.MenuUiState.Success -> {
            // The same Success instance is cast once for each field it supplies.
            val menuItems = (menuState.value as MenuViewModel.MenuUiState.Success).menuItems
            val sportSubMenuItems =
                (menuState.value as MenuViewModel.MenuUiState.Success).subMenuItems
            val activity = context as Activity
            val defaultSportIconId =
                (menuState.value as MenuViewModel.MenuUiState.Success).defaultSportIconId
            val mCanShowHomeOfSport =
                (menuState.value as MenuViewModel.MenuUiState.Success).canShowHomeOfSport
            val portabilityPopUp =
                (menuState.value as MenuViewModel.MenuUiState.Success).portabilityPopUp
            // The home nav controller callback reads menuState.value when it is invoked rather
            // than when it is built, so the latest Success instance receives the controller.
            MenuScreen(
                controller = navController,
                mainMenuItems = menuItems,
                subMenuItems = sportSubMenuItems,
                sideMenuState = currentScreenState,
                finishActivity = activity::finish,
                menuViewModel = menuViewModel,
                defaultSportIconId = defaultSportIconId,
                errorAction = errorAction,
                canShowHomeOfSport = mCanShowHomeOfSport,
                portabilityPopUp = portabilityPopUp,
                onHomeNavControllerCreated = {
                    (menuState.value as MenuViewModel.MenuUiState.Success).onHomeNavControllerCreated(
                        it
                    )
                }
            )
        }

        else -> {}
    }

    // Runs loadData when Menu first composes and again each time isConnected changes value, for
    // example when the connection comes back after being lost.
    LaunchedEffect(key1 = isConnected.value) { menuViewModel.loadData() }
}

/**
 * Draws the expandable side drawer with the optional profile pill above the menu slots. It routes
 * key and focus events into sideMenuState and gives focus to whichever slot matches the current
 * state.
 */
@Composable
fun MenuDrawer(
    modifier: Modifier,
    sideMenuState: MutableState<SideMenuState>,
    mainMenuItems: List<MainMenuItem>,
    subMenuItems: List<SportSubMenuItem>,
    currentMenuItemIndex: Int,
    currentSubMenuItemIndex: Int,
    onMenuItemClick: (MainMenuItem) -> Unit,
    onSubMenuItemChange: (SportSubMenuItem) -> Unit,
    onSubMenuItemClick: () -> Unit,
    navigateBackToHome: () -> Unit,
    finishActivity: () -> Unit,
    isBackHandler: Boolean,
    resetIsBackHandler: () -> Unit,
    defaultSportIconId: Int,
    updateFocusIndexAvailability: () -> Unit,
    menuUserProfile: MenuUserProfile,
    menuUserInitial: String,
    isUserProfileAvailable: Boolean
) {
    val menuDescription = stringResource(R.string.side_menu_container)
    // Hold the requesters returned by the opened or closed slot and by the sub menu slot. The
    // LaunchedEffect at the end is keyed on them.
    val menuOpenedFocus = remember { mutableStateOf<FocusRequester?>(null) }
    val subMenuOpenedFocus = remember { mutableStateOf<FocusRequester?>(null) }

    // Width and background animate between the collapsed and expanded values. Only MENU_CLOSED
    // counts as collapsed, so SUBMENU_OPENED also uses the expanded width.
    val backgroundColor by animateColorAsState(
        if (sideMenuState.value == SideMenuState.MENU_CLOSED) tarmac100_opacity70 else tarmac100
    )
    val menuWidth by animateDpAsState(
        if (sideMenuState.value == SideMenuState.MENU_CLOSED) dimens.mainMenuCollapsedWidth else dimens.mainMenuExpandedWidth
    )
    // MenuItem writes true here while Home is the focused item, and false while any other item is
    // focused. The key handler reads it to block D-pad up at the top of the list.
    val isHomeItemFocused = remember { mutableStateOf(true) }

    // The available height and padding depend on the number of sub menu items and on whether the
    // profile pill takes space at the top.
    val menuSizeAndPadding = menuHeightAndPadding(subMenuItems.size, isUserProfileAvailable)
    val spaceBetweenMenuItems = calculateMenuSpacer(mainMenuItems)
    // The spacing and the shift direction are worked out once here and handed to all three slots,
    // so the open, closed and sub menu layouts line up vertically.
    val direction = decideCenterShiftDirection(spaceBetweenMenuItems, menuSizeAndPadding.height)

    // Only the float value of the scaled sizes is kept and then wrapped in Dp again where it is
    // used.
    val profileHeightExpanded = Dp(66F).withScreenDensity().value
    val profileHeightCollapsed = Dp(51F).withScreenDensity().value

    // The sub menu counts as expanded, so the profile pill keeps its wide form while sport items
    // are listed.
    val isMenuExpanded = (sideMenuState.value == SideMenuState.MENU_OPENED) ||
            (sideMenuState.value == SideMenuState.SUBMENU_OPENED)

    // Horizontal offset that slides the profile pill while the menu expands
    val profileGrowthForAnimation by animateDpAsState(
        targetValue = if (isMenuExpanded) {
            // If the scaled heights came out at 66 and 51, the target would be 15 dp, animated
            // from 0 over 300 ms when the menu opens.
            Dp(profileHeightExpanded - profileHeightCollapsed)
        } else {
            Dp(0f)
        },
        animationSpec = tween(300)
    )

    // Expanded, the pill may grow up to the drawer width minus the start padding on both sides;
    // with a 300 dp drawer and 24 dp padding that is 252 dp. Collapsed, the maximum equals the
    // minimum, so the pill stays a circle.
    val maxProfileWidth = if (isMenuExpanded) {
        Dp(menuWidth.value - spacing.menuStartPadding.value * 2)
    } else {
        Dp(profileHeightExpanded)
    }
    val horizontalArrangement = if (isMenuExpanded) Arrangement.Start else Arrangement.Center
    val contentAlignment = if (isMenuExpanded) Alignment.CenterStart else Alignment.Center
    // The same difference is used for the trailing spacer and, divided by 1.5, for the name
    // padding; 15 divided by 1.5 gives 10 dp on each side.
    val profileNameWidth = profileHeightExpanded - profileHeightCollapsed
    // Set by the sub menu key handler and read once by onFocusChanged below, which clears it
    // again.
    val isLeftClickFromSubMenu = remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .background(color = backgroundColor)
                .width(width = menuWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The profile pill is skipped entirely when no profile is available.
            // menuHeightAndPadding is given the same flag so the menu height accounts for it.
            if(isUserProfileAvailable) {
                Box(
                    modifier = modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = Dp(profileHeightExpanded / 2))
                        .padding(
                            horizontal = if (isMenuExpanded) spacing.menuStartPadding else Dp(
                                0f
                            )
                        )
                        .fillMaxWidth(),
                    contentAlignment = contentAlignment
                ) {
                    // The border shape switches from a circle to a 50 percent rounded rectangle,
                    // so the avatar circle stretches into a pill while the menu is expanded.
                    Row(
                        modifier = Modifier
                            .requiredHeight(Dp(profileHeightExpanded))
                            .widthIn(
                                min = Dp(profileHeightExpanded),
                                max = maxProfileWidth
                            )
                            .border(
                                width = Dp(1f),
                                color = Color(0xFF333132),
                                shape = if (isMenuExpanded) RoundedCornerShape(50) else CircleShape
                            )
                            .background(Color.Transparent)
                            .graphicsLayer {
                                // The offset is negated for right-to-left layouts so the pill
                                // still slides away from the start edge.
                                translationX =
                                    if (isRtl()) -profileGrowthForAnimation.value else profileGrowthForAnimation.value
                            },
                        horizontalArrangement = horizontalArrangement,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(Dp(profileHeightCollapsed))
                                .background(neonYellow100, shape = CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = menuUserInitial,
                                color = Color.Black,
                                style = daznTypography.header7,
                            )
                        }
                        // The name slides and expands from the start edge on opening and shrinks
                        // back toward it on closing. softWrap is false and maxLines is 1, so a
                        // long name is ellipsized instead of wrapping.
                        AnimatedVisibility(
                            visible = isMenuExpanded,
                            enter = slideInHorizontally() + expandHorizontally(expandFrom = Alignment.Start),
                            exit = slideOutHorizontally() + shrinkHorizontally(shrinkTowards = Alignment.Start)
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = Dp(profileNameWidth / 1.5F)),
                                text = menuUserProfile.userName,
                                color = iron,
                                textAlign = TextAlign.Center,
                                style = daznTypography.header7,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                        // Adds trailing room after the name only in the expanded state, balancing
                        // the avatar on the opposite side.
                        if (isMenuExpanded) {
                            Spacer(modifier = Modifier.width(Dp(profileNameWidth)))
                        }
                    }
                }
            }
            // SideMenu itself is focusable, and its key and focus handlers below drive the state
            // machine for all three slots.
            SideMenu(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = backgroundColor)
                    .width(width = menuWidth)
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.nativeKeyEvent.keyCode == KEYCODE_DPAD_UP &&
                            sideMenuState.value == SideMenuState.MENU_OPENED &&
                            isHomeItemFocused.value
                        ) {
                            // Consumes D-pad up while the opened menu has Home focused, so focus
                            // cannot leave the top of the list.
                            true
                        } else if (keyEvent.nativeKeyEvent.keyCode == KEYCODE_BACK &&
                            keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_UP
                        ) {
                            // Back is handled on key release only, so one press triggers exactly
                            // one action.
                            when (sideMenuState.value) {
                                SideMenuState.MENU_OPENED -> {
                                    // Back on Home finishes the activity, and back on any other
                                    // item returns to Home. If Home is not in the list, indexOf
                                    // gives -1, which never matches, so back always navigates
                                    // home.
                                    if (currentMenuItemIndex == mainMenuItems.indexOf(MainMenuItem.Home)) {
                                        finishActivity()
                                        true
                                    } else {
                                        navigateBackToHome()
                                        true
                                    }
                                }

                                SideMenuState.SUBMENU_OPENED -> {
                                    // In the sub menu, back is turned into the BACK_CLICKED event
                                    // and consumed.
                                    sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
                                    true
                                }

                                else -> {
                                    // In the closed state back is not consumed, so it falls
                                    // through to other handlers.
                                    false
                                }
                            }
                        } else if (isNavigatingToLastItemKeyEvent(keyEvent.nativeKeyEvent.keyCode) &&
                            currentMenuItemIndex == mainMenuItems.indexOf(MainMenuItem.Sports) &&
                            (sideMenuState.value == SideMenuState.SUBMENU_OPENED ||
                                    sideMenuState.value == SideMenuState.MENU_OPENED)
                        ) {
                            // On the key codes accepted by isNavigatingToLastItemKeyEvent, while
                            // Sports is the current item and the menu or sub menu is open, the
                            // menu reports lost focus, clears the back flag and lets the view
                            // model update its focus index.
                            sideMenuState.reactTo(SideMenuState.Event.FOCUS_LOST)
                            resetIsBackHandler()
                            updateFocusIndexAvailability()
                            true
                        } else {
                            false
                        }
                    }
                    .onFocusChanged { focusState ->
                        val event = if (!focusState.isFocused && !focusState.hasFocus) {
                            // Focus leaving the drawer normally means FOCUS_LOST. A pending back
                            // press, or a left press out of the sub menu while the menu is opened,
                            // is treated as FOCUS_GAINED instead, so the drawer stays open.
                            when {
                                isBackHandler -> SideMenuState.Event.FOCUS_GAINED
                                sideMenuState.value == SideMenuState.MENU_OPENED &&
                                        isLeftClickFromSubMenu.value -> {
                                    // The flag is cleared here so that only the first focus change
                                    // after a left press from the sub menu is treated as kept
                                    // focus.
                                    isLeftClickFromSubMenu.value = false
                                    SideMenuState.Event.FOCUS_GAINED
                                }

                                else -> SideMenuState.Event.FOCUS_LOST
                            }
                        } else {
                            SideMenuState.Event.FOCUS_GAINED
                        }
                        // Every focus change sends exactly one event and then clears the back
                        // handler flag, so the flag affects only one focus change.
                        sideMenuState.reactTo(event = event)
                        resetIsBackHandler()
                    }
                    .focusable()
                    .semantics { contentDescription = menuDescription }
                    .padding(menuSizeAndPadding.padding),
                sideMenuState = sideMenuState,
                opened = {
                    menuOpenedFocus.value = MainMenuOpened(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .padding(start = spacing.menuStartPadding),
                        mainMenuItems = mainMenuItems,
                        currentMenuItemIndex = currentMenuItemIndex,
                        onMenuItemClick = onMenuItemClick,
                        sportIcon = defaultSportIconId,
                        isHomeItemFocused = isHomeItemFocused,
                        direction = direction,
                        result = spaceBetweenMenuItems
                    )
                },
                closed = {
                    menuOpenedFocus.value = MainMenuClosed(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .padding(start = spacing.menuStartPadding),
                        mainMenuItems = mainMenuItems,
                        sportIcon = defaultSportIconId,
                        currentMenuItemIndex = currentMenuItemIndex,
                        direction = direction,
                        spacerResult = spaceBetweenMenuItems,
                    )
                },
                submenuOpened = {
                    subMenuOpenedFocus.value = SubMenuOpened(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .onKeyEvent(MenuMenuDrawerClosure1x1x7x1x1(sideMenuState, isLeftClickFromSubMenu)),
                        mainMenuItems = mainMenuItems,
                        subMenuItems = subMenuItems,
                        onSubMenuItemChange = onSubMenuItemChange,
                        onSubMenuItemClick = onSubMenuItemClick,
                        currentSubMenuItemIndex = currentSubMenuItemIndex,
                        columnAvailableHeight = menuSizeAndPadding.height,
                        spacerResult = spaceBetweenMenuItems,
                        menuCenterShiftDirection = direction
                    )
                },
            )
        }
        // The shadow is drawn to the right of the drawer only while it is expanded.
        if (sideMenuState.value == SideMenuState.MENU_OPENED || sideMenuState.value == SideMenuState.SUBMENU_OPENED) {
            MenuShadow()
        }
    }

    // Keyed on the requester instances, so focus is requested again whenever a slot returns a
    // different requester, such as after switching between opened and sub menu.
    LaunchedEffect(
        key1 = menuOpenedFocus.value,
        key2 = subMenuOpenedFocus.value
    ) {
        // The closed slot also writes menuOpenedFocus, but nothing is requested while the menu is
        // closed, so the closed menu never takes focus on its own.
        when (sideMenuState.value) {
            SideMenuState.SUBMENU_OPENED -> subMenuOpenedFocus.value?.requestFocus()
            SideMenuState.MENU_OPENED -> menuOpenedFocus.value?.requestFocus()
            SideMenuState.MENU_CLOSED -> doNothing()
            else -> {}
        }
    }
}

/**
 * Draws one expanded main menu entry. Focus and click share one interaction source, and the item
 * returns its own requester so the parent can focus the selected entry.
 */
@Composable
fun MenuItem(
    menuItem: MainMenuItem,
    sportIcon: Int,
    isSelected: Boolean,
    onMenuItemClick: (item: MainMenuItem) -> Unit,
    isHomeItemFocused: MutableState<Boolean>,
): FocusRequester {
    val spacing = spacing
    // Sharing this source between focusable and clickable lets collectIsFocusedAsState report the
    // focus that the click handling is attached to.
    val itemInteractionSource = remember { MutableInteractionSource() }
    // Remembered, so the same requester instance is returned across recompositions and
    // MenuDrawer's LaunchedEffect does not restart without need.
    val itemFocusRequester by remember { mutableStateOf(FocusRequester()) }
    val isMenuItemFocused by itemInteractionSource.collectIsFocusedAsState()

    ConstraintLayout(modifier = Modifier
        .height(dimens.mainMenuItemHeight)
        .focusRequester(itemFocusRequester)
        .focusable(interactionSource = itemInteractionSource)
        .clickable(
            interactionSource = itemInteractionSource,
            indication = null,
            onClick = { onMenuItemClick.invoke(menuItem) },
        )
    ) {
        val (itemIcon, itemSelectionBar, itemText) = createRefs()

        // rendering item icon
        Image(
            painter = painterResource(
                if (menuItem == MainMenuItem.Sports) {
                    // Sports shows the icon supplied by the caller, which can change with the
                    // selected sport. Every other item uses its own fixed icon.
                    sportIcon
                } else {
                    menuItem.icon
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacing.menuItemPadding)
                .size(dimens.menuItemIconSize)
                .constrainAs(itemIcon, MenuMenuItemClosure2x1),
            colorFilter = ColorFilter.tint(
                if (isSelected) {
                    Chalk
                } else {
                    Concrete
                }
            ),
        )

        // rendering selection bar when the item is focused
        if (isMenuItemFocused) {
            // Written during composition of the focused item only. Moving focus from Home to
            // Search composes Search as focused and sets the flag to false.
            isHomeItemFocused.value = menuItem is MainMenuItem.Home
            Image(
                painter = painterResource(R.drawable.selection_bar_horizontal),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = spacing.menuItemPadding)
                    .size(
                        height = dimens.menuItemBarHeight,
                        width = dimens.menuItemIconSize,
                    )
                    .constrainAs(itemSelectionBar, MenuMenuItemClosure2x2),
                colorFilter = ColorFilter.tint(NeonYellow100),
            )
        }

        // rendering item text
        Text(
            modifier = Modifier
                .offset(
                    y = spacing.menuItemTextOffset,
                )
                .constrainAs(itemText, MenuMenuItemClosure2x3(itemIcon, spacing)),
            text = menuItem.translatedLabel,
            maxLines = 1,
            style = if (isMenuItemFocused || isSelected) {
                // Focus and selection both use the emphasized text style, but only focus draws the
                // yellow bar.
                daznTypography.menuItemTextFocused
            } else {
                daznTypography.menuItemTextDefault
            },
        )
    }
    return itemFocusRequester
}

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
    // The scope outlives single recompositions, so the sport item launch from openSportMenuItem is
    // not cancelled by the next recomposition.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    val visibilityState = remember { mutableStateOf(true) }
    // The selected item drives the content and lags behind the buffered item, which follows focus
    // in the sub menu at once. Both start at the first sub menu item, or null when there are none.
    val selectedSubMenuItem = rememberSaveable { mutableStateOf(subMenuItems.firstOrNull()) }
    val bufferedSelectedSubMenuItem = rememberSaveable { mutableStateOf(selectedSubMenuItem.value) }
    val showDialog = menuViewModel.showUserMessagesDialog.collectAsState()
    val isPortabilityShown = remember { mutableStateOf(false) }
    // These view model values are read on every recomposition of MenuScreen and passed down.
    val isDaznPortability = menuViewModel.isDaznPortability()
    val isSdkVersionAtLeastS = menuViewModel.isSdkVersionAtLeastS()
    val menuUserProfile = menuViewModel.getMenuUserProfile()
    val menuUserInitial = menuViewModel.getMenuUserInitial()
    val isUserProfileAvailable = menuViewModel.isUserProfileAvailable()

    // This controller serves the home area's own graph, separate from the app level controller
    // passed in, and is handed to the caller once it exists.
    val navControllerForSportHome = rememberNavController()
    LaunchedEffect(navControllerForSportHome) {
        onHomeNavControllerCreated(navControllerForSportHome)
    }

    // Collecting the back stack entry as state recomposes MenuScreen on each home navigation,
    // which updates the selected menu index and the dialog checks below.
    val navBackStackEntry by navControllerForSportHome.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination

    val isBackHandlerActive = remember { mutableStateOf(false) }

    Box {
        // The same modifier is given to both the content and the drawer, so the blur covers
        // everything behind the popup.
        val contentModifier: Modifier = if (portabilityPopUp.isVisible && isSdkVersionAtLeastS) {

            // ***** Backdrop Blur Effect for Portability Popup *****
            // NOTE - On API S and above the content behind the portability popup
            // is blurred here. Below API S the popup is asked to provide its own
            // backdrop instead.

            Modifier.blur(100.dp)
        } else {
            Modifier
        }

        // Runs during composition. The app controller opens the ads consent dialog only when it is
        // not already showing, the view model asks for it, and the home area is on HomeRails.
        if (controller?.currentBackStackEntry?.destination?.route != Screen.AdsConsentDialog.route) {
            if (menuViewModel.shouldShowAdsConsentDialog() &&
                destination.isCurrentlySelectedDestination(HomeScreen.HomeRails)
            ) {
                controller?.navigate(Screen.AdsConsentDialog.route)
            }
        }

        // The user messages dialog also waits for HomeRails. The view model is told it was shown
        // right after navigating.
        if (showDialog.value &&
            destination.isCurrentlySelectedDestination(HomeScreen.HomeRails)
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
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.Search)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                }

                MainMenuItem.Home -> {
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.HomeRails)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                    // For Home, Settings and LiveTv, focus first leaves the menu group and then
                    // moves right into the content. Search and Schedule leave focus where it is.
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Right)
                }

                MainMenuItem.Sports -> {
                    // Sports clears focus before navigating and sends COMPOSITE_ITEM_CLICKED
                    // instead of ITEM_CLICKED.
                    focusManager.clearFocus()
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.Sports)
                    sideMenuState.reactTo(SideMenuState.Event.COMPOSITE_ITEM_CLICKED)
                }

                MainMenuItem.Settings -> {
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.Settings)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Right)
                }

                MainMenuItem.Schedule -> {
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.Schedule)
                    sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
                }

                MainMenuItem.LiveTv -> {
                    navControllerForSportHome.navigateToHomeDestination(HomeScreen.LiveTv)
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

        // The content section toggles drawer visibility through this callback. The back handler
        // flag set here is cleared by MenuDrawer after the next focus change.
        val onMenuVisibilityChanged = { isVisible: Boolean -> visibilityState.value = isVisible }
        val updateBackHandler = { isBackHandlerActive.value = true }

        // Main content of the screen, always visible
        val isDaznPortabilityPopUp = isPortabilityShown.value || portabilityPopUp.isVisible
        // avoidTileFocus stays true while the popup is visible or while isPortabilityShown is set.
        ContentSection(
            modifier = contentModifier,
            isMenuVisible = visibilityState.value,
            sideMenuState = sideMenuState,
            subMenuItems = subMenuItems,
            currentSubMenuItem = selectedSubMenuItem.value,
            appNavController = controller,
            homeNavController = navControllerForSportHome,
            menuViewModel = menuViewModel,
            toggleMenuPanelVisibility = onMenuVisibilityChanged,
            setIsBackHandler = updateBackHandler,
            errorAction = {
                if (it == ErrorMessage.PORTABILITY && isDaznPortability) {
                    // ***** DAZN Portability Popup *****
                    // NOTE - This popup is shown when a DAZN Portability is triggered.
                    portabilityPopUp.show()
                } else {
                    // A portability error opens the popup only when isDaznPortability is true.
                    // Every other error, and a portability error without that flag, goes to the
                    // caller's errorAction.
                    errorAction(it)
                }
            },
            avoidTileFocus = isDaznPortabilityPopUp,
            canShowHomeOfSport = canShowHomeOfSport,
            isPortabilityPopUpVisible = portabilityPopUp.isVisible,
            openSportMenuItem = { openSportMenuItem() }
        )

        // Visible while the menu is shown and the portability popup is not
        AnimatedVisibility(
            visible = visibilityState.value && !portabilityPopUp.isVisible,
            enter = slideInHorizontally() + fadeIn(),
            exit = slideOutHorizontally() + fadeOut()
        ) {
            // The drawer highlights the buffered item, so the sub menu reacts to focus at once. A
            // missing item, where indexOf gives -1, falls back to index 0.
            val subMenuCurrentSelectedIndex =
                subMenuItems.indexOf(bufferedSelectedSubMenuItem.value).takeIf { it != -1 } ?: 0
            // Derived from the home destination, so the highlighted main item follows navigation
            // rather than focus.
            val mainMenuCurrentSelectedIndex =
                destination.getCurrentMenuIndex(mainMenuItems)
            val backHandler = isBackHandlerActive.value
            // Hidden whenever the portability popup is up, so the drawer cannot take focus behind
            // it.
            MenuDrawer(
                modifier = contentModifier,
                sideMenuState = sideMenuState,
                mainMenuItems = mainMenuItems,
                subMenuItems = subMenuItems,
                currentMenuItemIndex = mainMenuCurrentSelectedIndex,
                currentSubMenuItemIndex = subMenuCurrentSelectedIndex,
                onMenuItemClick = onMenuItemClicked,
                onSubMenuItemChange = remember(bufferedSelectedSubMenuItem) {
                    // Remembered against the state object, so MenuDrawer gets the same callback
                    // instance on each recomposition.
                    MenuMenuScreenClosure2x5x1x1(bufferedSelectedSubMenuItem)
                },
                onSubMenuItemClick = MenuMenuScreenClosure2x5x2(sideMenuState, menuViewModel),
                navigateBackToHome = MenuMenuScreenClosure2x5x3(navControllerForSportHome),
                finishActivity = finishActivity,
                isBackHandler = backHandler,
                resetIsBackHandler = remember(isBackHandlerActive) {
                    MenuMenuScreenClosure2x5x4x1(isBackHandlerActive)
                },
                defaultSportIconId = defaultSportIconId,
                updateFocusIndexAvailability = MenuMenuScreenClosure2x5x5(menuViewModel),
                menuUserProfile = menuUserProfile,
                menuUserInitial = menuUserInitial,
                isUserProfileAvailable = isUserProfileAvailable
            )
        }

        // Visible over the main content and the side menu
        AnimatedVisibility(
            visible = portabilityPopUp.isVisible,
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut()
        ) {
            // ***** DAZN Portability Popup *****
            // NOTE - This popup is shown when a DAZN Portability is triggered.
            DaznPortabilityPopup(
                menuViewModel.getDaznPortabilityData(),
                onClick = remember(portabilityPopUp, isPortabilityShown) {
                    // Remembered against both inputs, so the popup's click handler is rebuilt only
                    // when one of them changes.
                    MenuMenuScreenClosure2x6x1x1(portabilityPopUp, isPortabilityShown)
                },
                showBackground = !isSdkVersionAtLeastS
            )
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Asks the view model once per composition of MenuScreen whether the user messages dialog
        // should appear. The result reaches showUserMessagesDialog, which the check above reads.
        menuViewModel.shouldShowUserMessagesDialog()
    }

    // Each change of the buffered item restarts this effect and cancels the pending delay. Only an
    // item that stays focused for one second reaches selectedSubMenuItem and the content.
    // Scrolling through five sports quickly updates the content once, for the last one.
    LaunchedEffect(bufferedSelectedSubMenuItem.value) {
        delay(1000.milliseconds)
        selectedSubMenuItem.value = bufferedSelectedSubMenuItem.value
    }

}

// Draws one sport sub-menu item and returns the focus requester attached to it.
@Composable
fun SubMenuItem(
    subMenuItem: SportSubMenuItem,
    onSubMenuItemClick: () -> Unit,
    onSubMenuItemChange: (SportSubMenuItem) -> Unit,
): FocusRequester {
    // Focus is read from this source, which is shared by focusable and clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Remembered, so the same requester is returned on every recomposition.
    var focusRequester by remember { mutableStateOf( FocusRequester() ) }
    // onFocusChanged comes before focusable, so it observes this row's own focus. Each time the
    // row gains focus, its item is reported to onSubMenuItemChange.
    Row(
        modifier = Modifier
            .height(dimens.subMenuItemHeight)
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) { onSubMenuItemChange(subMenuItem) } }
            .focusable(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSubMenuItemClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A focused row gets the vertical bar and the wider start padding. The end padding always
        // uses the default start value.
        if (isFocused) {
            Image(
                painter = painterResource(id = R.drawable.selection_bar_vertical),
                contentDescription = null,
                modifier = Modifier.size(
                    width = dimens.subMenuItemBarWidth,
                    height = dimens.subMenuItemBarHeight
                ),
                colorFilter = ColorFilter.tint(neonYellow100)
            )
        }

        Text(
            text = subMenuItem.sportTitle,
            modifier = Modifier.padding(
                start = if (isFocused) spacing.subMenuItemTextFocusedStartPadding else spacing.subMenuItemTextDefaultStartPadding,
                end = spacing.subMenuItemTextDefaultStartPadding,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = if (isFocused) daznTypography.subMenuItemTextSelected else daznTypography.subMenuItemTextDefault,
        )
    }

    return focusRequester
}

/**
 * Lays out the collapsed icons and returns the container's requester, since the icons themselves
 * are not focusable.
 */
@Composable
fun MainMenuClosed(
    modifier: Modifier,
    mainMenuItems: List<MainMenuItem>,
    sportIcon: Int,
    currentMenuItemIndex: Int,
    direction: CenterShiftDirection,
    spacerResult: MenuSpacerResult,
): FocusRequester {
    val menuClosedContainerFocusRequester = remember { FocusRequester() }

    val menuClosedDescription = stringResource(R.string.side_menu_container_closed)
    val mainMenuModifier =
        modifier
            .focusRequester(menuClosedContainerFocusRequester)
            .semantics {
                contentDescription = menuClosedDescription
            }

    // The same spacer result and shift direction as the opened slot keep the icons at the same
    // heights as the expanded items.
    CenteredMenuColumn(
        modifier = mainMenuModifier,
        spacerResult = spacerResult,
        centerShiftDirection = direction,
        menuItems = {
            mainMenuItems.forEachIndexed { index, item ->
                CollapsedMenuItem(
                    menuOptionIcon = if (item == MainMenuItem.Sports) sportIcon else item.icon,
                    isSelected = index == currentMenuItemIndex,
                )
            }
        },
    )

    return menuClosedContainerFocusRequester
}

/**
 * Hosts the home navigation graph, with one route per screen. It also forwards any tile the view
 * model wants to open.
 */
@Composable
fun ContentSection(
    modifier: Modifier,
    isMenuVisible: Boolean,
    sideMenuState: MutableState<SideMenuState>,
    subMenuItems: List<SportSubMenuItem>,
    currentSubMenuItem: SportSubMenuItem?,
    appNavController: NavController? = null,
    homeNavController: NavHostController,
    menuViewModel: MenuViewModel,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    setIsBackHandler: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    avoidTileFocus: Boolean,
    canShowHomeOfSport: (String) -> Boolean,
    isPortabilityPopUpVisible: Boolean,
    openSportMenuItem: () -> Unit,
) {
    // Collected as state, so a new tile from the view model recomposes this section and reaches
    // onTileClick below.
    val tileToNavigate by menuViewModel.tileToNavigate.collectAsState()

    // Computed once here and passed only to the Schedule route's content.
    val isMenuClosed = (sideMenuState.value == SideMenuState.MENU_CLOSED)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The graph is rebuilt from these values on recomposition. Each route's content is
        // produced by its closure with the listed arguments and invoked with the back stack entry.
        HomeNavGraph(navController = homeNavController) {
            composable(route = HomeScreen.Search.route) {
                Search()
            }
            composable(
                route = HomeScreen.HomeRails.route,
            ) {
                MenuContentSectionClosure1x1x1(
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    avoidTileFocus,
                    openSportMenuItem,
                    menuViewModel,
                    appNavController,
                    homeNavController,
                    errorAction,
                )(it)
            }
            // The Sports route is registered only while a sub menu item is selected, because its
            // content is built from that item. It changes with selectedSubMenuItem, one second
            // after focus settles.
            if (currentSubMenuItem != null) {
                composable(
                    route = HomeScreen.Sports.route,
                ) {
                    MenuContentSectionClosure1x1x2x1(
                        canShowHomeOfSport,
                        currentSubMenuItem,
                        isMenuVisible,
                        sideMenuState,
                        toggleMenuPanelVisibility,
                        isPortabilityPopUpVisible,
                        menuViewModel,
                        avoidTileFocus,
                        setIsBackHandler,
                        subMenuItems,
                        appNavController,
                        homeNavController,
                        errorAction,
                    )(it)
                }
            }
            composable(
                route = HomeScreen.Settings.route,
            ) {
                MenuContentSectionClosure1x1x3(
                    appNavController,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    homeNavController,
                )(it)
            }
            composable(
                route = HomeScreen.Category.route,
            ) {
                MenuContentSectionClosure1x1x4(
                    canShowHomeOfSport,
                    isPortabilityPopUpVisible,
                    menuViewModel,
                    toggleMenuPanelVisibility,
                    avoidTileFocus,
                    homeNavController,
                    appNavController,
                    errorAction,
                )(it)
            }
            composable(
                route = HomeScreen.Schedule.route,
            ) {
                MenuContentSectionClosure1x1x5(
                    menuViewModel,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    isMenuClosed,
                    isPortabilityPopUpVisible,
                    homeNavController,
                    errorAction,
                    appNavController,
                )(it)
            }
            composable(
                route = HomeScreen.LiveTv.route,
            ) {
                MenuContentSectionClosure1x1x6(
                    appNavController,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    sideMenuState,
                )(it)
            }
            composable(
                route = HomeScreen.FighterProfile.route,
            ) {
                MenuContentSectionClosure1x1x7(
                    isPortabilityPopUpVisible,
                    toggleMenuPanelVisibility,
                    homeNavController,
                )(it)
            }
        }
        // Called during composition whenever tileToNavigate is not null. Both controllers and the
        // wrapped error action are passed, so the view model can navigate in either graph.
        tileToNavigate?.let {
            menuViewModel.onTileClick(
                appNavController,
                homeNavController,
                it,
                errorAction,
            )
        }
    }
}

/**
 * A strip of fixed width and full height with a horizontal gradient, drawn beside the expanded
 * drawer.
 */
@Composable
fun MenuShadow() {
    Box(
        modifier = Modifier
            .width(dimens.menuShadowWidth)
            .fillMaxHeight()
            .background(
                brush = Brush.horizontalGradient(
                    colors = shadowColorsFadingRight(),
                    startX = startHorizontalGradientFadingRight(),
                )
            )
    )
}

/**
 * Draws every item as an inactive icon, always with the generic all sports icon for Sports.
 */
@Composable
fun DisabledMenuItems(mainMenuItems: List<MainMenuItem>) {
    for (menuItem in mainMenuItems) {
        DisabledMenuItem(menuItem, R.drawable.ic_all_sport)
    }
}

@Composable
fun DisabledMenuItem(item: MainMenuItem, @DrawableRes sportIcon: Int) {
    // Not focusable or clickable. Sports stays chalk while every other item uses the faded tint,
    // so only Sports looks active.
    Image(
        modifier = Modifier
            .padding(
                start = spacing.menuItemPadding,
                bottom = spacing.superTiny
            )
            .size(dimens.menuItemIconSize),
        painter = painterResource(if (item == MainMenuItem.Sports) sportIcon else item.icon),
        contentDescription = null,
        colorFilter = ColorFilter.tint(if (item == MainMenuItem.Sports) chalk else concrete_opacity30)
    )
}

/**
 * Each main item maps to one home screen. The when is an expression without else, so adding a
 * MainMenuItem case fails to compile until a branch is added here.
 */
fun MainMenuItem.mapToScreen(): HomeScreen =
    when (this) {
        MainMenuItem.Home -> HomeScreen.HomeRails
        MainMenuItem.Search -> HomeScreen.Search
        MainMenuItem.Sports -> HomeScreen.Sports
        MainMenuItem.Settings -> HomeScreen.Settings
        MainMenuItem.Schedule -> HomeScreen.Schedule
        MainMenuItem.LiveTv -> HomeScreen.LiveTv
    }

/**
 * Returns the index of the first item whose screen matches the destination, or 0 when none matches
 * or the destination is null. With items Home, Search, Sports and a destination under the Sports
 * route, the result is 2.
 */
fun NavDestination?.getCurrentMenuIndex(mainMenuItems: List<MainMenuItem>): Int =
    mainMenuItems.firstOrNull { isCurrentlySelectedDestination(it.mapToScreen()) }
        ?.let { mainMenuItems.indexOf(it).takeIf { index -> index != -1 } }
        ?: 0

/**
 * Walks the destination and its parent graphs and matches when any route contains the screen
 * route, ignoring case. A null destination or null routes give false, and a route that contains
 * another screen's route also matches it.
 */
fun NavDestination?.isCurrentlySelectedDestination(screen: HomeScreen): Boolean =
    this?.hierarchy?.any { it.route?.contains(screen.route, true) == true } ?: false

fun NavHostController.navigateToHomeDestination(screen: HomeScreen) {
    // Pops everything above the graph's start destination, using the options in
    // MenuNavigateToHomeDestinationNavOptionsClosure1x1, so menu navigation does not stack
    // screens.
    val mainMenuNavOptions = navOptions {
        popUpTo(graph.findStartDestination().id, MenuNavigateToHomeDestinationNavOptionsClosure1x1)
        // launchSingleTop avoids a second copy when the screen is already on top, and restoreState
        // brings back any state saved for that destination.
        launchSingleTop = true
        restoreState = true
    }
    navigate(screen.route, mainMenuNavOptions)
}
