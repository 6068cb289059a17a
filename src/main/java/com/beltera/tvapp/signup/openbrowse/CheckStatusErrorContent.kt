/*
 * Shows a full-screen error view with a centered bold title, a centered body text and one primary
 * button, all sized through withScreenDensity. The system back key and the button both call
 * onBackButtonPressed, so leaving the screen always goes through the caller. A remembered
 * FocusRequester is attached to the button and given focus by an effect keyed on Unit, which runs
 * once when the view enters composition.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun CheckStatusErrorContent(errorTitle: String, errorBody: String, backCtaButtonText: String, onBackButtonPressed: () -> Unit) {
    // remember keeps one requester across recompositions, so it stays tied to the button's
    // focusRequester modifier.
    val requester = remember { FocusRequester() }

    // While this is composed, the back press is taken from the default handling and passed to the
    // caller.
    BackHandler {
        onBackButtonPressed()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The wide horizontal padding narrows the column so the body text wraps. With zero
        // vertical padding, the Box's centering alone sets the vertical position.
        Column(
            modifier = Modifier.padding(horizontal = 410.dp.withScreenDensity(), vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = errorTitle,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 57.sp.withScreenDensity(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trim
                )
            )

            Spacer(Modifier.height(48.dp.withScreenDensity()))

            Text(
                text = errorBody,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 32.sp.withScreenDensity(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = DaznFonts.trim
                ),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(48.dp.withScreenDensity()))

            // defaultMinSize keeps the button at least this wide for short labels and still lets
            // longer text widen it.
            OpenBrowseContentComponents.PrimaryButton(
                onClick = {
                    onBackButtonPressed()
                },
                text = backCtaButtonText,
                modifier = Modifier
                    .defaultMinSize(minWidth = 375.dp.withScreenDensity())
                    .focusRequester(requester)
            )
        }
    }

    // Move focus to the back button once the screen is shown
    LaunchedEffect(Unit) {
        // The effect runs after the first composition is applied, so the button already carries
        // the requester's modifier when focus is requested.
        requester.requestFocus()
    }
}
