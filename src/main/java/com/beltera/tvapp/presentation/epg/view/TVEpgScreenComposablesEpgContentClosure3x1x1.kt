/*
 * A singleton callback that takes an ErrorMessage and ignores it, so any error passed to it has no
 * effect.
 */
package com.beltera.tvapp.presentation.epg.view

import com.beltera.error.api.model.ErrorMessage
import kotlin.Unit
import kotlin.jvm.functions.Function1

object TVEpgScreenComposablesEpgContentClosure3x1x1 : Function1<ErrorMessage, Unit> {
    override fun invoke(errorMessage: ErrorMessage) {
        // No-op.
    }
}
