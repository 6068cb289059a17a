/*
 * Supplies a sign-in button's row content as a composable function object that draws the stored
 * text in the small button-label typography and the current content color.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.beltera.tvapp.presentation.common.theme.daznTypography

class OpenBrowseContentComponentsSignInButtonClosure(private val text: String) :
    @Composable (RowScope) -> Unit {
    /**
     * The RowScope argument is unused, so the Row that invokes this places the text.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = text, style = daznTypography.daznButtonLabelSmall, color = LocalContentColor.current)
    }
}
