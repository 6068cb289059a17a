/*
 * Open ConstraintLayout that asks for its parent's full width and its content's height, inflates
 * its button layout into itself when constructed, and lets callers attach a click action.
 */
package com.beltera.buttonunderplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltera.buttonunderplayer.databinding.ButtonUnderPlayerBinding

open class ButtonUnderPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * lateinit because inflate assigns it, and init calls inflate, so it is set before any other
     * member can read it.
     */
    lateinit var binding: ButtonUnderPlayerBinding

    init {
        layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        inflate()
    }

    fun setAction(action: () -> Unit) {
        setOnClickListener { action() }
    }

    fun inflate() {
        binding = ButtonUnderPlayerBinding.inflate(LayoutInflater.from(context), this)
    }
}
