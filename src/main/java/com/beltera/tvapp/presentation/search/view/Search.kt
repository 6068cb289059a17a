/*
 * Shows a full-screen search placeholder: a text line above one button, centered on the
 * background. A single remembered focus requester is attached to the button, set as its up and
 * down target, and asked for focus once by the launched effect.
 */
package com.beltera.tvapp.presentation.search.view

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
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

import com.beltera.tvapp.presentation.common.DaznButton
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.Tarmac70

@Composable
fun Search() {
    // Remembered so recomposition keeps the same requester that the button is attached to.
    val requester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Tarmac70), contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = "Search content placeholder",
            )

            DaznButton(
                modifier = Modifier
                    .padding(top = getSpacing().medium)
                    .focusRequester(requester)
                    .focusProperties {
                        // Up and down both point back to the button, so vertical presses keep
                        // focus on it.
                        up = requester
                        down = requester
                    },
                text = "Search focus placeholder",
                onClick = {}
            )

        }
    }

    // Keyed on Unit, so it runs only on first composition, after the requester is attached.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}
