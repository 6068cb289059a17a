/*
 * Checks that pinVisualTransformation masks a short PIN as four dots whose offsets map back into
 * the typed digits.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class PinVisualTransformationTest {

    @Test
    fun `a PIN of fewer than four digits shows four dots, each mapped back within the digits`() {
        val shown = pinVisualTransformation(AnnotatedString("12"))

        assertEquals("••••", shown.text.text)
        // The two digits map one to one, and every offset past them maps to 2, the end of the
        // input.
        assertEquals(listOf(0, 1, 2, 2, 2), (0..4).map(shown.offsetMapping::transformedToOriginal))
    }
}
