/*
 * Vertical LinearLayout that inflates its bottom-sheet menu layout into itself and passes title,
 * subtitle and close handling on to the toolbar view in that binding.
 */
package com.beltera.bottomsheetmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.beltera.bottomsheetmenu.databinding.LayoutBottomSheetMenuBinding

class BottomSheetMenuLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private val binding: LayoutBottomSheetMenuBinding

    init {
        orientation = VERTICAL
        binding = LayoutBottomSheetMenuBinding.inflate(LayoutInflater.from(this.context), this)
    }

    fun setTitle(title: String) {
        binding.menuToolbar.setTitle(title)
    }

    fun setSubTitle(subTitle: String) {
        binding.menuToolbar.setSubTitle(subTitle)
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        // A tap anywhere on the toolbar view runs onClose, and each call replaces the earlier
        // listener.
        binding.menuToolbar.setOnClickListener {
            onClose.invoke()
        }
    }
}
