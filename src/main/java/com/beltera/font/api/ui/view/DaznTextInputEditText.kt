/*
 * Edit text that applies the provider's typeface, tags itself for FullStory and remembers one text
 * watcher, so callers can detach it without keeping a reference.
 */
package com.beltera.font.api.ui.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.beltera.font.api.ui.font.TypefaceProvider
import com.fullstory.FS
import com.google.android.material.textfield.TextInputEditText

/**
 * DaznTextInputEditText lets us programatically add a text listener
 * and completely clear it again.
 */
open class DaznTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    private var textWatcher: TextWatcher? = null

    init {
        init(context, attrs)
    }

    fun setTextChangedListener(watcher: TextWatcher?) {
        // Only the latest watcher is remembered, and removeTextChangedListener() detaches just
        // that one.
        textWatcher = watcher
        addTextChangedListener(watcher)
    }

    fun removeTextChangedListener() {
        textWatcher?.let { removeTextChangedListener(it) }
        textWatcher = null
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        // Runs even in edit mode, unlike the typeface setup.
        FS.addClass(this,"fs-mask")
        if (!isInEditMode) {
            TypefaceProvider.initTextView(context, this, attributeSet)
        }
    }
}
