/*
 * Custom ConstraintLayout that inflates a button layout into itself. Callers set the button's
 * label, which setButtonText also stores in currentText, and attach a click action. The action is
 * wired through the rx click helper on the inner button.
 */
package com.beltera.watchparty.implementation.widgets.loading_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.watchparty.implementation.databinding.WatchPartyLoadingButtonBinding

class WatchPartyLoadingButton(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
    }

    private val binding = WatchPartyLoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    private var currentText = ""

    fun setButtonText(text: String) {
        binding.button.text = text
        currentText = text
    }

    fun setAction(action: () -> Unit) {
        binding.button.setRxClickWithAction { action() }
    }
}
