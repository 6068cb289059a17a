/*
 * A horizontal label view with a fixed background and dp-based padding, whose single text is set
 * through setText.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.beltera.rails.api.R
import com.beltera.rails.api.databinding.FreetoviewLabelBinding
import com.beltera.viewextensions.dpInPx

class FreeToViewLabel(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflates the label layout straight into this LinearLayout, so the init settings below govern
     * how its children are arranged.
     */
    val binding: FreetoviewLabelBinding = FreetoviewLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This block runs after the binding is created, because initializers run in the order they are
     * declared.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.colorNeonYellow100)
        // Padding is converted from dp, with extra room on the right side.
        setPadding(4.dpInPx, 4.dpInPx, 8.dpInPx, 4.dpInPx)
    }

    fun setText(text: String) {
        binding.free.text = text
    }
}
