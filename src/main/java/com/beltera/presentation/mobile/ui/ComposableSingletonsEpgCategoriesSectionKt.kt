/*
 * Holds one composable lambda that is created once and reused, and it draws the close icon for the
 * categories section. The icon is the ic_close vector with the description "close more sports",
 * padded by size16 and tinted chalk.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.layout.padding_3ABfNKs
import androidx.compose.material.Icon_ww6aTOc_3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.epg.presentation.mobile.R

object `ComposableSingletons$EpgCategoriesSectionKt` {
    @Suppress("PrivatePropertyName")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(752422763, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // When the composer reports that it may skip and the change flags show nothing new,
            // the whole body is skipped and the earlier output is kept.
            composer.skipToGroupEnd()
        } else {
            // Trace events are written only while a trace is running, and this start is paired
            // with the end call below.
            if (isTraceInProgress()) {
                traceEventStart(752422763, changed, -1, "com.beltera.presentation.mobile.ui.ComposableSingletons\$EpgCategoriesSectionKt.lambda-1.<anonymous> (EpgCategoriesSection.kt:207)")
            }
            val modifier = Modifier.padding_3ABfNKs(size16)
            val tint = chalk
            // The vector resource is resolved through the composer each time this body runs, not
            // cached in the singleton.
            Icon_ww6aTOc_3(
                ImageVector.vectorResource(R.drawable.ic_close, composer, 8),
                "close more sports",
                modifier,
                tint,
                composer,
                48,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
}
