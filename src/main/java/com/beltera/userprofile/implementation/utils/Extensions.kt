/*
 * Shows a label binding's root with the given text, or hides the root and leaves the text
 * unchanged.
 */
package com.beltera.userprofile.implementation.utils

import com.beltera.userprofile.implementation.databinding.NewItemLabelBinding
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible

fun NewItemLabelBinding.changeVisibility(isVisible: Boolean, text: String) {
    if (isVisible) {
        root.makeVisible()
        textView.text = text
    } else {
        root.makeInvisible()
    }
}
