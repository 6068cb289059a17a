/*
 * A frame view that inflates its layout binding into itself and offers read and write access to
 * one title text.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltera.rails.api.databinding.DeclutteredSportTileTitleBinding

internal class DeclutteredSportTileTitleView : FrameLayout {

    /**
     * The binding is inflated with this view as its parent while the view is built, so its
     * children exist before any setter runs.
     */
    val binding = DeclutteredSportTileTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns whatever text is showing, including the empty line set by fillAvailableSpace.
     */
    val title: CharSequence?
        get() = binding.sportTileDeclutteredTitle.text

    /**
     * Only the constructor that takes attributes exists, so the view can be built from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setTitle(text: String?) = binding.sportTileDeclutteredTitle.setText(text)

    // An empty line keeps the title's space reserved
    fun fillAvailableSpace() = binding.sportTileDeclutteredTitle.setText(StringBuilder().appendLine().toString())
}
