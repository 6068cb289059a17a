/*
 * Text view that, outside edit mode, applies the provider's custom typeface from its XML
 * attributes at construction.
 */
package com.beltera.font.api.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.beltera.font.api.ui.font.TypefaceProvider

/**
 * The Text View used for rendering custom DAZN Fonts
 */
open class DaznFontTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    init {
        if (!isInEditMode) {
            TypefaceProvider.initTextView(
                context = context,
                textView = this,
                attributeSet = attributeSet
            )
        }
    }

    override fun onDetachedFromWindow() {
        // TextView is itself a pre-draw listener, and it is removed from the tree observer before
        // the superclass detach runs.
        this.viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }
}
