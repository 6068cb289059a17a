/*
 * Returns the activity's ViewModelStore when invoked, so view models resolved with it are kept in
 * that activity's store.
 */
package com.beltera.tvapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainNavigationActivitySpecialInlinedViewModelsDefaultClosure5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
