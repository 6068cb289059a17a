/*
 * Renders one plan offer as a full-width row, with the title and a description of at most two
 * lines stacked on the left and the offer value in large bold condensed type on the right. The
 * class is a composable function object, so it can be passed wherever a `@Composable () -> Unit`
 * is expected, and each call draws the offer it was built with. Every text reads
 * `LocalContentColor`, so the surrounding composition decides the color of all three texts.
 */
package com.beltera.tvapp.signup.nfl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

/**
 * Content of a plan selector item: title and description on the left, the offer value on the right.
 */
class NflPlanSelectorScreenDaznPlanSelectorItemClosure2x1(
    private val data: NflPlanSelectorOffer,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // `Alignment.Top` lines up the top of the tall value text with the title rather than
        // centering it against the two-line column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weight makes the row measure the value text first and give this column only the
            // width that is left, so long text wraps or ellipsizes instead of pushing the value
            // out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = data.title,
                    color = LocalContentColor.current,
                    style = daznTypography.header5,
                )
                Spacer(Modifier.height(withScreenDensity(8.dp)))
                // Only the description is capped, cut with an ellipsis after two lines, while the
                // title may wrap freely.
                Text(
                    text = data.description,
                    color = LocalContentColor.current,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = daznTypography.bodyBold3
                )
            }
            // The value uses its own `TextStyle` instead of a typography entry, and its 70.sp size
            // goes through `withScreenDensity` like the spacer height above.
            Text(
                text = data.value,
                style = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = withScreenDensity(70.sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trimCondensed,
                )
            )
        }
    }
}
