/*
 * A button that acts as the view for the key-moment menu contract; each setState call copies the
 * state's visibility flag and text onto the button.
 */
package com.beltera.keymoments.implementation.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.beltera.font.api.ui.font.FontFamily
import com.beltera.font.api.ui.font.TypefaceProvider
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.ShowKeyMomentMenuButtonViewState
import com.google.android.material.button.MaterialButton

class ShowKeyMomentMenuButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs), ShowKeyMomentMenuContract.View {

    /**
     * Must be assigned from outside before it is read, or Kotlin throws on access.
     */
    lateinit var presenter: ShowKeyMomentMenuContract.Presenter

    init {
        // The typeface is set once, at construction, to the secondary font family in bold.
        typeface = TypefaceProvider.daznFont(context, FontFamily.FontFamilyOrder.SECONDARY, *arrayOf(FontFamily.TextStyle.BOLD))
    }

    override fun setState(state: ShowKeyMomentMenuButtonViewState) {
        isVisible = state.visible
        text = state.text
    }

}
