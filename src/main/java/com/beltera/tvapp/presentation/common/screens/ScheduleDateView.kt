/*
 * Shows one schedule date as a centred column: weekday, day of month, then month. The column is
 * padded at the start, top and end but not the bottom. isToday turns all three texts neon yellow.
 * onTop adds a size40 spacer above them.
 */
package com.beltera.tvapp.presentation.common.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.beltera.common.compose.mobile.theme.size3
import com.beltera.common.compose.mobile.theme.size40
import com.beltera.schedule.api.model.ScheduleDateUiState
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.neonYellow100

@Composable
fun ScheduleDateView(
    modifier: Modifier = Modifier,
    date: ScheduleDateUiState,
    onTop: Boolean = false,
    isToday: Boolean = false,
) {
    Column(
        modifier =
            modifier.padding(
                start = size3,
                top = size3,
                end = size3,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer adds to the size3 top padding, so the text sits size40 + size3 below the
        // column's top.
        if (onTop) {
            Spacer(modifier = Modifier.height(size40))
        }
        Text(
            text = date.dayOfWeek,
            style =
                if (isToday) {
                    // copy keeps the typography's other settings and changes only the colour, so
                    // today's labels differ only in colour.
                    daznTypography.bodyRegular4.copy(color = neonYellow100)
                } else {
                    daznTypography.bodyRegular4
                },
        )

        // Equal size3 gaps separate the three lines.
        Spacer(modifier = Modifier.height(size3))

        Text(
            text = date.dayOfMonth,
            style =
                if (isToday) {
                    // The day of month uses header3 instead of bodyRegular4 but follows the same
                    // today colour rule.
                    daznTypography.header3.copy(color = neonYellow100)
                } else {
                    daznTypography.header3
                },
        )

        Spacer(modifier = Modifier.height(size3))

        Text(
            text = date.month,
            style =
                if (isToday) {
                    daznTypography.bodyRegular4.copy(color = neonYellow100)
                } else {
                    daznTypography.bodyRegular4
                },
        )
    }
}
