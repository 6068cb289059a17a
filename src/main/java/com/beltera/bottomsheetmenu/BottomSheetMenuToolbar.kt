/*
 * ConstraintLayout that inflates its toolbar layout into itself and exposes setters for the title,
 * the subtitle and the close action, each acting on one view of the binding.
 */
package com.beltera.bottomsheetmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltera.bottomsheetmenu.databinding.LayoutBottomSheetMenuToolbarBinding
import com.beltera.viewextensions.makeVisible

class BottomSheetMenuToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: LayoutBottomSheetMenuToolbarBinding

    init {
        binding = LayoutBottomSheetMenuToolbarBinding.inflate(LayoutInflater.from(this.context), this)
    }

    fun setTitle(title: String) {
        binding.menuTitle.text = title
    }

    fun setSubTitle(subTitle: String) {
        with(binding) {
            // makeVisible runs on every subtitle set, and no method here hides the view again.
            menuSubTitle.makeVisible()
            menuSubTitle.text = subTitle
        }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        // Only taps on the close view run onClose, and a later call replaces the earlier listener.
        binding.menuClose.setOnClickListener {
            onClose.invoke()
        }
    }
}
