/*
 * A TV screen built with Compose that asks the user to confirm deleting their account.
 * DeleteAccountScreen asks the view model to load its data once, then collects two flows: uiState
 * chooses what is shown and canDeleteAccount controls the delete button. While loading it shows a
 * spinner, and on success it shows DeleteAccountContent with a back button and a delete button.
 * The signed-out and navigate-back states render nothing and fire the matching callback once. When
 * the content first appears, it moves focus to the back button, so D-pad focus starts there and
 * not on the delete button.
 */
package com.beltera.tvapp.presentation.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.common.domain.DeleteAccountPopupUiData
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.settings.R
import com.beltera.tvapp.presentation.settings.viewmodel.DeleteAccountViewModel

@Composable
fun DeleteAccountContent(deleteAccountData: DeleteAccountPopupUiData
  , deleteMyAccountButtonClick: () -> Unit,
  deleteAccountBackButtonClick: () -> Unit,
  canDeleteAccount: Boolean)
{
  // remember keeps one FocusRequester across recompositions. The back button's modifier and the
  // LaunchedEffect below must use this same instance, or requestFocus would target a requester
  // that is not attached.
  val deleteAccountBackButtonFocusRequester= remember { FocusRequester() }
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(Tarmac100)
      .padding(
        start = withScreenDensity(463.dp),
        top = withScreenDensity(57.dp),
        end = withScreenDensity(463.dp)
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
      // The heading reuses deleteAccountButtonText, so the page title and the delete button label
      // always show the same string.
      Text(
        text = deleteAccountData.deleteAccountButtonText, style = daznTypography.headerStrong3
      )
    Spacer(Modifier.height(withScreenDensity(127.dp)))
    Text(
       text =  deleteAccountData.headerText, style = daznTypography.headerStrong6
    )
    Spacer(Modifier.height(withScreenDensity(40.dp)))
      // The extra 166 dp of horizontal padding is added inside the column's 463 dp side padding,
      // which narrows the description to a centred block with a 40 sp line height.
      Text(
        text =   deleteAccountData.description,
        modifier = Modifier
          .padding(horizontal = withScreenDensity(166.dp))
          .wrapContentHeight(),
        style = daznTypography.bodyRegular1.copy(
          textAlign = TextAlign.Center,
          lineHeight = withScreenDensity(40.sp),
        )
      )
    Spacer(Modifier.height(withScreenDensity(48.dp)))
    DeleteAccountBackButton(deleteAccountData.tvBackButtonText, deleteAccountBackButtonClick, deleteAccountBackButtonFocusRequester)
    Spacer(Modifier.height(withScreenDensity(5.dp)))
    DeleteMyAccountButton(deleteAccountData.deleteAccountButtonText,canDeleteAccount, deleteMyAccountButtonClick)
  }
  // This runs once, after the content's first composition, when the back button has already
  // attached the requester. The Unit key stops later recompositions from pulling focus back.
  LaunchedEffect(Unit) {
    deleteAccountBackButtonFocusRequester.requestFocus()
  }
}

@Composable
fun DeleteAccountScreen(
  onNavigateToPreviousScreen: () -> Unit = { },
  onSignOut: () -> Unit = {},
  viewModel: DeleteAccountViewModel = hiltViewModel()
) {

  // The Unit key starts loading once each time the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    viewModel.loadDeleteAccountModel()
  }

  val uiState by viewModel.uiState.collectAsState()
  // This flow is separate from uiState, so the delete button can become enabled or disabled
  // without any change to uiState.
  val canDeleteAccount by viewModel.canDeleteAccount.collectAsState()

  when (uiState)
  {
    is DeleteAccountViewModel.DeleteAccountUIState.Loading -> { CircularLoadingIndicator() }
    is DeleteAccountViewModel.DeleteAccountUIState.Success -> {
      // An explicit cast is needed because uiState is a delegated local, and Kotlin does not
      // smart-cast delegated properties.
      val deleteAccountData:DeleteAccountPopupUiData = (uiState as DeleteAccountViewModel.DeleteAccountUIState.Success).deleteAccountData
      DeleteAccountContent( deleteAccountData,
        {
              viewModel.onDeleteAccountButtonClick()
          },{
            onNavigateToPreviousScreen()
        }, canDeleteAccount)
    }
    is DeleteAccountViewModel.DeleteAccountUIState.SuccessSignedOut -> {
       // Wrapping the callback in LaunchedEffect makes it a side effect that runs once while this
       // state holds, instead of being called again on every recomposition.
       LaunchedEffect(Unit) {
         onSignOut()
       }
    }
    is DeleteAccountViewModel.DeleteAccountUIState.NavigateToPreviousScreen -> {
      LaunchedEffect(Unit) {
        onNavigateToPreviousScreen()
      }
    }

    else -> {}
  }


}

/**
 * Shows a caution icon and the label in a button 45% of the available width, and passes
 * canDeleteAccount to it as enabled. The icon's description is null, so only the text describes
 * the button. The text colour comes from LocalContentColor, so it follows whatever content colour
 * is in effect inside the button.
 */
@Composable
fun DeleteMyAccountButton(buttonText: String, canDeleteAccount:Boolean, onDeleteAccountButtonClick: () -> Unit) {
  DaznNewButton(
    onClick = onDeleteAccountButtonClick,
    modifier = Modifier.fillMaxWidth(0.45f),
    enabled = canDeleteAccount)
  {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_caution),
      contentDescription = null,
      modifier = Modifier
        .height(dimens.iconSize)
        .width(dimens.iconSize)
    )
    Spacer(Modifier.width(8.dp))

    Text(
      text = buttonText,
      color = LocalContentColor.current,
      style = daznTypography.daznButtonLabelSmall.copy (
        fontSize = withScreenDensity(20.sp)
      ),
    )
  }
}



/**
 * This is the only button given a focus requester. Despite the parameter name, its click handler
 * is the back action passed in by DeleteAccountContent.
 */
@Composable
fun DeleteAccountBackButton(buttonText: String, onDeleteAccountButtonClick: () -> Unit, buttonFocusRequester: FocusRequester) {
  DaznNewButton(
    onClick = onDeleteAccountButtonClick,
    modifier = Modifier
      .focusRequester(buttonFocusRequester)
      .fillMaxWidth(0.45f)
  ) {
    Text(
      text = buttonText,
      color = LocalContentColor.current,
              style = daznTypography.daznButtonLabelSmall.copy (
        fontSize = withScreenDensity(20.sp)
      ),)
  }
}
