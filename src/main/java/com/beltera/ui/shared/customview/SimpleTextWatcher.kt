package com.beltera.ui.shared.customview

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that runs action once per edit, after the text has changed.
 */
class SimpleTextWatcher(private val action: () -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        action()
    }
}
