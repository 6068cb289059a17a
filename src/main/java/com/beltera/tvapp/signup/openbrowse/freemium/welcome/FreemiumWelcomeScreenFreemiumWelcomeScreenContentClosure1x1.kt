/*
 * Wraps the welcome column body as a callable object that holds the screen data and CTA click
 * handler, and renders WelcomeContent with them when invoked, leaving the passed ColumnScope
 * unused.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.beltera.tvapp.truedomain.daznfreemium.model.FreemiumWelcomeScreenData

class FreemiumWelcomeScreenFreemiumWelcomeScreenContentClosure1x1(
    private val uiData: FreemiumWelcomeScreenData,
    private val onCtaButtonClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        WelcomeContent(uiData, onCtaButtonClick)
    }
}
