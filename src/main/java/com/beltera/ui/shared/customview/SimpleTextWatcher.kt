/*
 * Lets a lambda stand in for a TextWatcher added through addTextChangedListener.
 */
package com.beltera.ui.shared.customview

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that runs one action on every text change and ignores the other callbacks.
 */
class SimpleTextWatcher(private val onTextChanged: (text: CharSequence?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * Gets the whole current text, possibly null, not just the changed range; start, before and
     * count are dropped.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
