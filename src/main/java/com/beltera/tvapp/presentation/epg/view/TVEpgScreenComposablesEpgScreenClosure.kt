/*
 * A singleton no-argument callback that does nothing, for an action that has no effect here.
 */
package com.beltera.tvapp.presentation.epg.view

import kotlin.Unit
import kotlin.jvm.functions.Function0

object TVEpgScreenComposablesEpgScreenClosure : Function0<Unit> {
    override fun invoke() {
        // No-op.
    }
}
