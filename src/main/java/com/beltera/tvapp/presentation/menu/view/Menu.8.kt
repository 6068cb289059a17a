package com.beltera.tvapp.presentation.menu.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.presentation.common.shadowColorsFadingRight
import com.beltera.tvapp.presentation.common.startHorizontalGradientFadingRight
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete_opacity30
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem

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

@Composable
fun DisabledMenuItems(mainMenuItems: List<MainMenuItem>) {
    for (menuItem in mainMenuItems) {
        // Every item gets the same sports icon, but DisabledMenuItem uses it only for Sports; the
        // others keep their own icon.
        DisabledMenuItem(menuItem, R.drawable.ic_all_sport)
    }
}

@Composable
fun DisabledMenuItem(item: MainMenuItem, @DrawableRes sportIcon: Int) {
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
 * Returns the index of the first menu item whose screen matches the current destination or any
 * parent in its hierarchy. Falls back to 0 when the destination is null or nothing matches.
 */
fun NavDestination?.getCurrentMenuIndex(mainMenuItems: List<MainMenuItem>): Int =
    mainMenuItems.firstOrNull { isCurrentlySelectedDestination(it.mapToScreen()) }
        ?.let { mainMenuItems.indexOf(it).takeIf { index -> index != -1 } }
        ?: 0

fun NavDestination?.isCurrentlySelectedDestination(screen: HomeScreen): Boolean =
    this?.hierarchy?.any { it.route?.contains(screen.route, true) == true } ?: false

fun NavHostController.navigateToHomeDestination(screen: HomeScreen) {
    val mainMenuNavOptions = navOptions {
        // Pops back to the graph's start destination so switching menu tabs never stacks screens;
        // the back stack holds only the start destination and the chosen tab.
        popUpTo(graph.findStartDestination().id, MenuNavigateToHomeDestinationNavOptionsClosure1x1)
        launchSingleTop = true
        restoreState = true
    }
    navigate(screen.route, mainMenuNavOptions)
}
