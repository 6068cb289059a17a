/*
 * Shows a placeholder pay-per-view screen: a centered column with a text line and a Back button on
 * a full-screen tarmac70 background. A remembered FocusRequester is attached to the button, and a
 * one-time effect requests focus so the button starts focused.
 */
package com.beltera.tvapp.presentation.payperview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.navigation.NavController
import com.beltera.tvapp.presentation.common.DaznButton
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac70

@Composable
fun PayPerViewScreen(navController: NavController?) {
    // remember keeps one FocusRequester across recompositions, so the modifier and the effect
    // below use the same instance.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tarmac70),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "PPV content placeholder")

            DaznButton(
                text = "Back",
                onClick = { navController?.popBackStack() },
                modifier = Modifier
                    .padding(top = spacing.medium)
                    .focusRequester(focusRequester),
            )
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition, after the button's
    // focusRequester modifier is in place.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
