/*
 * Holds two composable lambdas for the top section, and each is created once and reused across
 * recompositions. Both bodies follow the same pattern: a skip check, then a trace start and end
 * around their content. The second draws the ic_back_arrow_icon vector, described as "back to
 * profile", sized to size24 and given 0L as its tint. The first records only its trace events.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.material.Icon_ww6aTOc_3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.epg.presentation.mobile.R

object `ComposableSingletons$EpgTopSectionKt` {
    @Suppress("PrivatePropertyName")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(109777207, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The body is skipped when the composer allows it and the change flags show no new
            // input.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(109777207, changed, -1, "com.beltera.presentation.mobile.ui.ComposableSingletons\$EpgTopSectionKt.lambda-1.<anonymous> (EpgTopSection.kt:257)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>

    @Suppress("PrivatePropertyName")
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(1610743257, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The same skip rule applies here: unchanged flags and a skipping composer keep the
            // earlier output.
            composer.skipToGroupEnd()
        } else {
            // Tracing happens only while a trace is active, and it is closed by the matching end
            // call after the icon.
            if (isTraceInProgress()) {
                traceEventStart(1610743257, changed, -1, "com.beltera.presentation.mobile.ui.ComposableSingletons\$EpgTopSectionKt.lambda-2.<anonymous> (EpgTopSection.kt:261)")
            }
            Icon_ww6aTOc_3(
                ImageVector.vectorResource(R.drawable.ic_back_arrow_icon, composer, 8),
                "back to profile",
                Modifier.size_3ABfNKs(size24),
                0L,
                composer,
                48,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
}
