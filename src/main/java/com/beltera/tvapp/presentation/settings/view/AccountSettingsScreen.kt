/*
 * Shows the account settings page on a TV screen. AccountSettingsScreen asks the view model to
 * load the model when the screen is first composed, collects its UI state, and shows either a
 * loading spinner or the content. AccountSettingsContent stacks a title, the delete button and the
 * back button in a column, and shares one FocusRequester with the delete button so that button
 * starts with focus. Both buttons only call the callbacks passed in by the caller.
 */
package com.beltera.tvapp.presentation.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.beltera.tvapp.domain.settings.model.AccountSettingsModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.settings.R
import com.beltera.tvapp.presentation.settings.viewmodel.AccountSettingsViewModel

/**
 * Lays out the loaded model's texts. It creates the FocusRequester here and passes it down, so
 * this function controls which button gets initial focus.
 */
@Composable
fun AccountSettingsContent(
    accountSettingsModel: AccountSettingsModel,
    onDeleteAccountButtonClick: () -> Unit,
    onAccountSettingsBackButtonClick: () -> Unit
) {
    // remember keeps the same requester across recompositions, so the one attached to the button
    // is the one the effect below focuses.
    val requester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = tarmac100)
            .padding(top = withScreenDensity(57.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = accountSettingsModel.accountSettingsTitle,
            style = daznTypography.headerStrong3
        )
        Spacer(modifier = Modifier.height(withScreenDensity(142.dp)))
        DeleteAccountButton(
            buttonText = accountSettingsModel.deleteAccountButtonText,
            onDeleteAccountButtonClick,
            requester
        )
        Spacer(modifier = Modifier.height(withScreenDensity(80.dp)))
        AccountSettingsBackButton(accountSettingsModel.accountSettingsBackButtonText, onAccountSettingsBackButtonClick)
    }
    // Focus the delete button once the content is shown
    LaunchedEffect(key1 = Unit) {
        // The requester must already be attached through the delete button's focusRequester
        // modifier by the time this runs, since both are composed in this same call.
        requester.requestFocus()
    }
}

/**
 * Load, observe and switch on state. Both callbacks default to no-ops.
 */
@Composable
fun AccountSettingsScreen(
    onDeleteAccountButtonClick: () -> Unit = {},
    onAccountSettingsBackButtonClick: () -> Unit = {},
    viewModel: AccountSettingsViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the load runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadAccountSettingsModel() }
    val uiState by viewModel.uiState.collectAsState()
    // Copying the delegated uiState into a local val lets the Success branch smart-cast and read
    // accountSettingsModel. States other than Loading and Success draw nothing.
    when (val state = uiState) {
        is AccountSettingsViewModel.AccountSettingsUIState.Loading -> {
            CircularLoadingIndicator()
        }

        is AccountSettingsViewModel.AccountSettingsUIState.Success -> {
            AccountSettingsContent(
                state.accountSettingsModel,
                onDeleteAccountButtonClick,
                onAccountSettingsBackButtonClick
            )
        }

        else -> Unit
    }
}

@Composable
fun DeleteAccountButton(
    buttonText: String,
    onDeleteAccountButtonClick: () -> Unit,
    buttonFocusRequester: FocusRequester
) {

    DaznNewButton(
        onClick = {
            onDeleteAccountButtonClick()
        },
        modifier = Modifier.fillMaxWidth(0.55f).focusRequester(buttonFocusRequester),
        colors = DaznButtonDefaults.buttonColors(unfocusedBackgroundColor = Color.Transparent),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    ) {
        Text(
            text = buttonText,
            modifier = Modifier.weight(1f),
            color = LocalContentColor.current,
            style = daznTypography.daznButtonLabelSmall.copy(fontSize = 18.sp, fontFamily = DaznFonts.oscine),
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .height(dimens.iconSize)
                .width(dimens.iconSize),
        )
    }
}

/**
 * Unlike the delete button, it sets no width or focus requester, so its size comes from its text
 * plus the 120dp horizontal padding on each side.
 */
@Composable
fun AccountSettingsBackButton(text: String, onAccountSettingsBackButtonClick: () -> Unit) {

    DaznNewButton(
        onClick = {
            onAccountSettingsBackButtonClick()
        },
        contentPadding = PaddingValues(horizontal = 120.dp, vertical = 10.dp),
    ) {
        Text(
            text = text,
            color = LocalContentColor.current,
            style = daznTypography.daznButtonLabelSmall
        )
    }
}
