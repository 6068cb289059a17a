/*
 * Each enum constant applies its own display mode to a SignUpDescriptionView, so callers switch
 * modes by value instead of calling view methods.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

enum class SignUpDescriptionMode {

    EXPANDABLE {
        override fun set(view: SignUpDescriptionView) {
            view.setExpandable()
        }
    },

    EXPANDED {
        override fun set(view: SignUpDescriptionView) {
            view.setExpanded()
        }
    };

    abstract fun set(view: SignUpDescriptionView)
}
