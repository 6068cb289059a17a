/*
 * Custom layout for entering a PIN, with the same fixed background as the other views. Setters
 * fill the header, the info text and the submit button label, and register the close action.
 */
package com.beltera.youthprotection.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.beltera.youthprotection.implementation.R
import com.beltera.youthprotection.implementation.databinding.PinEntryBottomFragmentBinding

internal class PinEntryView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Public, unlike the bindings in the other views, so callers can reach its child views
     * directly.
     */
    val binding = PinEntryBottomFragmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.color.colorTarmac100)
    }

    fun setHeader(text: String) {
        binding.headerText.text = text
    }

    /**
     * Setting the text also sets the color to colorTarmac50, so any color applied to this text
     * view earlier is overwritten.
     */
    fun setInfo(text: String) {
        with(binding.infoText) {
            this.text = text
            this.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.colorTarmac50
                )
            )
        }
    }

    fun setButton(text: String) {
        binding.submitButton.text = text
    }

    /**
     * A new call replaces the previous close listener.
     */
    fun setCancelAction(cancelDialogAction: () -> Unit) {
        binding.closeButton.setOnClickListener {
            cancelDialogAction()
        }
    }
}
