package com.beltera.tvapp.presentation.youthprotection.view

import androidx.navigation.NavOptionsBuilder
import com.beltera.tvapp.navigation.Screen

// Removes the youth protection screen itself from the back stack when navigating away
object YouthProtectionScreenYouthProtectionScreenClosure16x1 : Function1<NavOptionsBuilder, Unit> {
    /**
     * Inclusive pop also drops the YouthProtection route entry, so Back cannot reopen it.
     */
    override operator fun invoke(builder: NavOptionsBuilder) =
        builder.popUpTo(Screen.YouthProtection.route) { inclusive = true }
}
