/*
 * Button that takes its typeface from its XML attributes through TypefaceProvider as it is
 * constructed.
 */
package com.beltera.font.api.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.beltera.font.api.ui.font.TypefaceProvider

/**
 * The Button used for rendering custom DAZN Fonts
 */
open class DaznFontButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatButton(context, attributeSet) {

    /**
     * The attribute set is non-null, so this button can only be built with attributes, as happens
     * during XML inflation.
     */
    init {
        // Editor previews keep the default typeface.
        if (!isInEditMode) {
            TypefaceProvider.initTextView(
                context = context,
                textView = this,
                attributeSet = attributeSet
            )
        }
    }
}
