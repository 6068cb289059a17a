/*
 * Shows the fighter profile and puts focus on its initial element once the content is displayed,
 * but only while nothing in it holds focus, the portability pop-up is hidden and back has not been
 * pressed. Focus changes and the content-ready callback update local flags, and a LaunchedEffect
 * checks all the conditions again whenever any of them changes.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

@Composable
fun FighterProfileScreen(
    viewModel: FighterProfileViewModel,
    isPortabilityPopUpVisible: Boolean,
    onBack: () -> Unit,
) {
    val lastFocusedItem by viewModel.lastFocusedItemFlow.collectAsState()
    val initialRequester = remember { FocusRequester() }
    var isContentDisplayed by remember { mutableStateOf(false) }
    var allowToRequestFocus by remember { mutableStateOf(true) }
    var hasFocusedItem by remember { mutableStateOf(false) }
    // The initial requester is attached only while the view model reports no last focused item.
    val modifier = Modifier
        .applyWhen(lastFocusedItem == null) { focusRequester(initialRequester) }
        .onFocusChanged {
            // hasFocus also counts a focused child, so moving focus inside the profile keeps this
            // true.
            hasFocusedItem = it.isFocused || it.hasFocus
        }

    FighterProfile(
        modifier = modifier,
        viewModel = viewModel,
        focusRequester = initialRequester
    ) {
        // Called by FighterProfile when its content is ready; until then the effect never requests
        // focus.
        isContentDisplayed = true
    }

    BackHandler {
        // Cleared before onBack so the effect does not pull focus back while the screen is
        // closing.
        allowToRequestFocus = false
        onBack()
    }

    // Keyed on all four flags, so closing the pop-up while nothing is focused triggers a new focus
    // request.
    LaunchedEffect(isPortabilityPopUpVisible, isContentDisplayed, hasFocusedItem, allowToRequestFocus) {
        if (!hasFocusedItem && isContentDisplayed && !isPortabilityPopUpVisible && allowToRequestFocus) {
            initialRequester.requestFocus()
        }
    }
}
