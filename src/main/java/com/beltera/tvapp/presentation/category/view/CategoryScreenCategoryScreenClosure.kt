/*
 * A callback that takes a visibility flag, ignores it and does nothing.
 */
package com.beltera.tvapp.presentation.category.view

object CategoryScreenCategoryScreenClosure : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // no-op
    }
}
