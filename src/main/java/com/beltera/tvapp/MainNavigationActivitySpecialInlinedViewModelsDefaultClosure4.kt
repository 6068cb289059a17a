/*
 * Returns the activity's default ViewModelProvider.Factory, reading it again on every call rather
 * than caching it.
 */
package com.beltera.tvapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainNavigationActivitySpecialInlinedViewModelsDefaultClosure4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
