/*
 * Produces CreationExtras for creating a view model, preferring the producer supplied by the
 * caller.
 */
package com.beltera.tvapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainNavigationActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used both when no producer was given and when the
        // producer returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
