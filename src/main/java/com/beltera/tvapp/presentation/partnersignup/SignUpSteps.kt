/*
 * Draws a horizontal sign-up progress bar with one 48-unit circle per step, from 1 up to allSteps.
 * Each step before currentStep shows a check icon, and every other step shows its number in a
 * white circle. White dividers join neighbouring steps, and every size passes through
 * withScreenDensity.
 */
package com.beltera.tvapp.presentation.partnersignup

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

import com.beltera.tvapp.R
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun SignUpSteps(data: StepsData) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp.withScreenDensity())
    ) {
        // If allSteps is zero or negative, the range is empty and the Row stays empty.
        for (i in 1..data.allSteps) {
            // Steps before the current one are shown as completed
            if (i >= data.currentStep) {
                // This branch includes the current step itself. For example, with allSteps 3 and
                // currentStep 2, step 1 gets a check and steps 2 and 3 show their numbers.
                UncheckedStep(number = i)
            } else {
                CheckedStep()
            }

            // Dividers go only between steps, so allSteps steps get allSteps minus one dividers
            // and none follows the last.
            if (i != data.allSteps) {
                Divider(
                    modifier = Modifier
                        .width(100.dp.withScreenDensity()),
                    color = white,
                    thickness = 2.dp.withScreenDensity()
                )
            }
        }
    }
}

@Composable
fun CheckedStep() {
    // This uses the same 48 size as UncheckedStep, so both kinds of step line up in the Row.
    val generalModifier = Modifier
        .size(48.dp.withScreenDensity())
    Image(
        painter = painterResource(id = R.drawable.ic_check_circle),
        contentDescription = "check",
        modifier = generalModifier
    )
}

@Composable
fun UncheckedStep(number: Int) {
    val generalModifier = Modifier
        .size(48.dp.withScreenDensity())
        .clip(CircleShape)
        .background(white)
    val textStyle = TextStyle(
        color = tarmac100,
        fontSize = 26.sp.withScreenDensity(),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine
    )
    Box(contentAlignment = Alignment.Center, modifier = generalModifier) {
        Text(text = number.toString(), style = textStyle)
    }
}
