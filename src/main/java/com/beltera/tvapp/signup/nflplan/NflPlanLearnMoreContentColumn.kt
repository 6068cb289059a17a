/*
 * Shows a side-by-side comparison of the paid and free plans. Each column has a heading, then one
 * check-marked line for each string in its details list. Both columns read from a single
 * NflPlanLearnMoreContentUiData and use the same spacing and size values from
 * NflPlanContentComponents. The function at the end wraps this layout in a content lambda with a
 * ColumnScope receiver, for callers that take one.
 */
package com.beltera.tvapp.signup.nflplan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.truedomain.nflplan.learnmore.model.NflPlanLearnMoreContentUiData

@Composable
internal fun ColumnScope.NflPlanLearnMoreContentColumn(uiData: NflPlanLearnMoreContentUiData) {
    // Both columns use weight 1f, so each gets half of the width left after the fixed middle
    // spacer, whatever their text lengths.
    Row {
        // paid plan content column
        Column(modifier = Modifier.weight(weight = 1f)) {
            Text(
                text = uiData.nflPlanPaidHeadText,
                style = daznTypography.header4
            )
            Spacer(modifier = Modifier.height(height = NflPlanContentComponents.titleSpacing))
            // Each bullet is preceded by its own spacer, so the first bullet sits titleSpacing
            // plus bulletPointSpacing below the heading. An empty list shows only the heading and
            // the title spacer.
            uiData.nflPlanPaidLearnMoreDetailsText.forEach { text ->
                Spacer(modifier = Modifier.height(height = NflPlanContentComponents.bulletPointSpacing))
                Row {
                    // A null contentDescription marks the check icon as decorative, so
                    // accessibility services read only the text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(
                            size = NflPlanContentComponents.bulletPointIconSize
                        ),
                        tint = Chalk
                    )
                    Spacer(modifier = Modifier.width(width = NflPlanContentComponents.bulletPointSpacing))
                    // fillMaxWidth lets the text take the rest of the column width, so long lines
                    // wrap inside their own column.
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        style = daznTypography.bodyBold2
                    )
                }
            }
        }

        Spacer(Modifier.width(width = NflPlanContentComponents.rowItemWidthSize))

        // free plan content column
        Column(modifier = Modifier.weight(weight = 1f)) {
            Text(
                text = uiData.nflPlanFreeHeadText,
                style = daznTypography.header4
            )
            Spacer(modifier = Modifier.height(height = NflPlanContentComponents.titleSpacing))
            uiData.nflPlanFreeLearnMoreDetailsText.forEach { text ->
                Spacer(modifier = Modifier.height(height = NflPlanContentComponents.bulletPointSpacing))
                Row {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(
                            size = NflPlanContentComponents.bulletPointIconSize
                        ),
                        tint = Chalk
                    )
                    Spacer(modifier = Modifier.width(width = NflPlanContentComponents.bulletPointSpacing))
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        style = daznTypography.bodyBold2
                    )
                }
            }
        }
    }
}

/**
 * The returned lambda captures uiData. Its ColumnScope receiver is needed to call the extension
 * function above.
 */
internal fun nflPlanLearnMoreContentLambda(uiData: NflPlanLearnMoreContentUiData): @Composable ColumnScope.() -> Unit =
    { NflPlanLearnMoreContentColumn(uiData) }
