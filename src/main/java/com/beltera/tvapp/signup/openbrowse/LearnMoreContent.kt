/*
 * Lays out a list of advantages, each as a row with a check icon and its text, then a spacer and
 * one call-to-action button whose label and click action come from the caller. The Column, the
 * spacer and the button are emitted as siblings into the caller's layout, so how they stack
 * depends on that parent. The caller owns the FocusRequester and can move focus to the button only
 * after the button is composed. Every size is passed through withScreenDensity.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.signup.R

@Composable
@Suppress("ModifierReused")
fun LearnMoreContent(
    list: List<String>,
    buttonText: String,
    buttonFocusRequester: FocusRequester,
    onBackClick: () -> Unit,
    onCtaButtonClick: () -> Unit
) {
    // Active while this content is composed; a back press calls onBackClick in place of the
    // default back handling.
    BackHandler(onBack = onBackClick)
    Column(
        modifier = Modifier.padding(horizontal = 46.dp.withScreenDensity()),
        verticalArrangement = Arrangement.spacedBy(24.dp.withScreenDensity()),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list gives an empty column, but the button below is still shown.
        list.forEach { advantage ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null, // decorative element
                    modifier = Modifier.size(32.dp.withScreenDensity()),
                    tint = chalk
                )
                Spacer(modifier = Modifier.width(24.dp.withScreenDensity()))
                // fillMaxWidth takes the width left after the 32 dp icon and 24 dp gap, so long
                // text wraps within its row.
                Text(
                    text = advantage,
                    modifier = Modifier.fillMaxWidth(),
                    style = daznTypography.bodyRegular2
                )
            }
        }
    }
    // This gap sits outside the Column, so the Column's 24 dp spacing does not apply to it.
    Spacer(modifier = Modifier.height(80.dp.withScreenDensity()))
    // minWidth is only a floor, so a longer label can make the button wider.
    DaznNewButton(
        onClick = onCtaButtonClick,
        modifier = Modifier
            .defaultMinSize(minWidth = 350.dp.withScreenDensity())
            .focusRequester(buttonFocusRequester)
    ) {
        Text(
            text = buttonText,
            color = LocalContentColor.current
        )
    }
}
