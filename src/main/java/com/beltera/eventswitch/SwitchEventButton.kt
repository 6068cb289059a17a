/*
 * Renders the switch-event button from a view state and wires its click action as the contract's
 * View.
 */
package com.beltera.eventswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.eventswitch.databinding.SwitchEventButtonBinding
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setVisible

class SwitchEventButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), SwitchEventContract.View {

    private val binding = SwitchEventButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun setState(state: SwitchEventViewState) {
        setVisible(state.visible)
        binding.switchEventText.setText(state.text)
        // The chevron turns 180 degrees when expanded and returns to 0 when collapsed.
        binding.switchEventChevron.rotation = if (state.expanded) 180F else 0F
    }

    override fun setAction(action: () -> Unit) {
        // Click handling is handed to the Rx click helper with the given action.
        setRxClickWithAction(action = action)
    }
}
