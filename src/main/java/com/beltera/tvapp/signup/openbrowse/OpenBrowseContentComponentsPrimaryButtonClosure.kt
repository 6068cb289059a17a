/*
 * Supplies a button's row content as a composable function object that draws the stored text in
 * the current content color, with no text style set.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class OpenBrowseContentComponentsPrimaryButtonClosure(private val text: String) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = text,
            color = LocalContentColor.current,
        )
    }
}
