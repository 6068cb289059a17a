package com.beltera.tvapp.presentation.menu.view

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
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
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.model.MenuUserProfile
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.ui.isRtl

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
    val menuOpenedFocus = remember { mutableStateOf<FocusRequester?>(null) }
    val subMenuOpenedFocus = remember { mutableStateOf<FocusRequester?>(null) }

    val backgroundColor by animateColorAsState(
        if (sideMenuState.value == SideMenuState.MENU_CLOSED) tarmac100_opacity70 else tarmac100
    )
    val menuWidth by animateDpAsState(
        if (sideMenuState.value == SideMenuState.MENU_CLOSED) dimens.mainMenuCollapsedWidth else dimens.mainMenuExpandedWidth
    )
    val isHomeItemFocused = remember { mutableStateOf(true) }

    // Height and padding depend on the number of sub menu items and on whether the profile pill
    // takes space at the top.
    val menuSizeAndPadding = menuHeightAndPadding(subMenuItems.size, isUserProfileAvailable)
    val spaceBetweenMenuItems = calculateMenuSpacer(mainMenuItems)
    // The shift direction compares the spacing of the main items with the available menu height
    // and is shared by all three panels, so they line up.
    val direction = decideCenterShiftDirection(spaceBetweenMenuItems, menuSizeAndPadding.height)

    // Both profile sizes are scaled by screen density once; their difference is used as the slide
    // offset, the name padding and the trailing spacer.
    val profileHeightExpanded = Dp(66F).withScreenDensity().value
    val profileHeightCollapsed = Dp(51F).withScreenDensity().value

    val isMenuExpanded = (sideMenuState.value == SideMenuState.MENU_OPENED) ||
            (sideMenuState.value == SideMenuState.SUBMENU_OPENED)

    // Horizontal offset that slides the profile pill while the menu expands
    val profileGrowthForAnimation by animateDpAsState(
        targetValue = if (isMenuExpanded) {
            // The pill slides by the gap between the expanded and collapsed sizes, so the initial
            // circle moves in step as the menu widens.
            Dp(profileHeightExpanded - profileHeightCollapsed)
        } else {
            Dp(0f)
        },
        animationSpec = tween(300)
    )

    val maxProfileWidth = if (isMenuExpanded) {
        // When expanded, the pill can fill the menu width minus the start padding on both sides.
        // When collapsed, it is capped at one expanded diameter, so only the circle shows.
        Dp(menuWidth.value - spacing.menuStartPadding.value * 2)
    } else {
        Dp(profileHeightExpanded)
    }
    val horizontalArrangement = if (isMenuExpanded) Arrangement.Start else Arrangement.Center
    val contentAlignment = if (isMenuExpanded) Alignment.CenterStart else Alignment.Center
    val profileNameWidth = profileHeightExpanded - profileHeightCollapsed
    // This flag is set by the sub menu's key handler, so the focus handler can tell a deliberate
    // move back to the main menu from real focus loss.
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
            // The profile row is drawn only when a profile is available; menuHeightAndPadding
            // takes the same flag, so the layout leaves room for it.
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
                                // The offset is negated in right-to-left layouts, so the pill
                                // always slides toward the end of the menu.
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
                        // The trailing spacer is added only while expanded. It matches the slide
                        // offset, so the shifted pill still leaves room at the end.
                        if (isMenuExpanded) {
                            Spacer(modifier = Modifier.width(Dp(profileNameWidth)))
                        }
                    }
                }
            }
            // SideMenu gets the same background and animated width as the column, so the profile
            // area and the menu body change together.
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
                            // While the main menu is open and the Home item has focus, DPAD_UP is
                            // consumed so focus cannot leave the menu upwards.
                            true
                        } else if (keyEvent.nativeKeyEvent.keyCode == KEYCODE_BACK &&
                            keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_UP
                        ) {
                            // Back is handled only on ACTION_UP so one press triggers one
                            // transition; the matching ACTION_DOWN falls through to the later
                            // branches.
                            when (sideMenuState.value) {
                                SideMenuState.MENU_OPENED -> {
                                    // Back from Home finishes the activity; from any other main
                                    // item it returns to Home first, so leaving takes two presses
                                    // from elsewhere.
                                    if (currentMenuItemIndex == mainMenuItems.indexOf(MainMenuItem.Home)) {
                                        finishActivity()
                                        true
                                    } else {
                                        navigateBackToHome()
                                        true
                                    }
                                }

                                // In the sub menu, Back only steps the state machine back and does
                                // not navigate or finish.
                                SideMenuState.SUBMENU_OPENED -> {
                                    sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
                                    true
                                }

                                else -> {
                                    // Back while the menu is closed is not consumed, so the
                                    // focused content underneath can handle it.
                                    false
                                }
                            }
                        } else if (isNavigatingToLastItemKeyEvent(keyEvent.nativeKeyEvent.keyCode) &&
                            currentMenuItemIndex == mainMenuItems.indexOf(MainMenuItem.Sports) &&
                            (sideMenuState.value == SideMenuState.SUBMENU_OPENED ||
                                    sideMenuState.value == SideMenuState.MENU_OPENED)
                        ) {
                            // Moving past the last item while Sports is selected closes the menu
                            // as if focus were lost, then clears the back flag and refreshes focus
                            // index availability; the order matters because the state change must
                            // come first.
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
                            // Losing focus normally closes the menu, with two exceptions that keep
                            // it open: a pending back request, and focus returning from the sub
                            // menu after a left press.
                            when {
                                isBackHandler -> SideMenuState.Event.FOCUS_GAINED
                                sideMenuState.value == SideMenuState.MENU_OPENED &&
                                        isLeftClickFromSubMenu.value -> {
                                    // The left-press flag is cleared here, so it keeps the menu
                                    // open for only one focus change.
                                    isLeftClickFromSubMenu.value = false
                                    SideMenuState.Event.FOCUS_GAINED
                                }

                                else -> SideMenuState.Event.FOCUS_LOST
                            }
                        } else {
                            SideMenuState.Event.FOCUS_GAINED
                        }
                        // reactTo is called on every focus change, including gaining focus, so the
                        // state machine sees each transition; resetIsBackHandler then runs so the
                        // back flag applies only once.
                        sideMenuState.reactTo(event = event)
                        resetIsBackHandler()
                    }
                    .focusable()
                    .semantics { contentDescription = menuDescription }
                    .padding(menuSizeAndPadding.padding),
                state = sideMenuState,
                mainMenuOpened = {
                    menuOpenedFocus.value = MainMenuOpened(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .padding(start = spacing.menuStartPadding),
                        mainMenuItems = mainMenuItems,
                        currentMenuItem = currentMenuItemIndex,
                        onMenuItemClick = onMenuItemClick,
                        defaultSportIcon = defaultSportIconId,
                        onHomeItemFocused = isHomeItemFocused,
                        menuHeightFit = direction,
                        mainMenuItemSpacer = spaceBetweenMenuItems
                    )
                },
                mainMenuClosed = {
                    menuOpenedFocus.value = MainMenuClosed(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .padding(start = spacing.menuStartPadding),
                        items = mainMenuItems,
                        defaultSportIcon = defaultSportIconId,
                        currentMenuItem = currentMenuItemIndex,
                        centerShiftDirection = direction,
                        mainMenuItemSpacer = spaceBetweenMenuItems,
                    )
                },
                subMenuOpened = {
                    subMenuOpenedFocus.value = SubMenuOpened(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterStart)
                            .onKeyEvent(MenuMenuDrawerClosure1x1x7x1x1(sideMenuState, isLeftClickFromSubMenu)),
                        mainMenuItems = mainMenuItems,
                        subMenuItems = subMenuItems,
                        onSubMenuItemChange = onSubMenuItemChange,
                        onSubMenuItemClick = onSubMenuItemClick,
                        currentSubMenuItem = currentSubMenuItemIndex,
                        menuHeight = menuSizeAndPadding.height,
                        mainMenuItemSpacer = spaceBetweenMenuItems,
                        shiftUpDownDirection = direction
                    )
                },
            )
        }
        // The shadow is shown only while the main menu or the sub menu is open.
        if (sideMenuState.value == SideMenuState.MENU_OPENED || sideMenuState.value == SideMenuState.SUBMENU_OPENED) {
            MenuShadow()
        }
    }

    // Keyed on the requesters that the open and closed content hand back, so focus is requested
    // again whenever a different panel is composed.
    LaunchedEffect(
        key1 = menuOpenedFocus.value,
        key2 = subMenuOpenedFocus.value
    ) {
        // The current state decides which requester gets focus; a null requester is skipped with
        // no request made.
        when (sideMenuState.value) {
            SideMenuState.SUBMENU_OPENED -> subMenuOpenedFocus.value?.requestFocus()
            SideMenuState.MENU_OPENED -> menuOpenedFocus.value?.requestFocus()
            SideMenuState.MENU_CLOSED -> doNothing()
            else -> {}
        }
    }
}
