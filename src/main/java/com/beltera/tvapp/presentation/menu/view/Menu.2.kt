package com.beltera.tvapp.presentation.menu.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

// Shows the content for the loading, error and success states and reloads the data when the connection changes.
@Composable
fun Menu(
    navController: NavController? = null,
    menuViewModel: MenuViewModel = hiltViewModel(),
    errorAction: (errorMessage: ErrorMessage) -> Unit
) {
    val context = LocalContext.current
    val menuState = menuViewModel.uiState.collectAsState()
    val isConnected = menuViewModel.isConnected.collectAsState()

    // Remembered outside the when, so the side menu open/closed state survives switches between
    // loading, error and success.
    val currentScreenState = remember { mutableStateOf(SideMenuState.MENU_CLOSED) }

    when (menuState.value) {
        is MenuViewModel.MenuUiState.Error -> {
            val errorMessage = (menuState.value as MenuViewModel.MenuUiState.Error).errorMessage
            DaznErrorPage(
                message = errorMessage.message,
                header = errorMessage.header,
                retryButtonLabelText = errorMessage.primaryButtonLabel,
                errorCodeText = errorMessage.codeMessage,
                onRetryClick = (context as Activity)::finish,
                onCloseClick = context::finish
            )
        }

        is MenuViewModel.MenuUiState.Loading -> CircularLoadingIndicator()
        is MenuViewModel.MenuUiState.Success -> {
            // The casts are safe only because this branch matched Success; the value is read again
            // each time rather than kept in a local.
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
            MenuScreen(
                errorHandlerNavController = navController,
                menuItems = menuItems,
                sportSubMenuItems = sportSubMenuItems,
                currentScreenState,
                activity::finish,
                menuViewModel = menuViewModel,
                defaultSportIconId,
                emitErrorAction = errorAction,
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

    // Keyed on the connection flag, so loadData runs once on first composition and again whenever
    // connectivity flips, in either direction; an unchanged value does not relaunch it.
    LaunchedEffect(key1 = isConnected.value) { menuViewModel.loadData() }
}
