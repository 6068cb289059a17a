package com.beltera.keymoments.implementation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.keymoments.api.model.KeyMomentTooltip
import com.beltera.keymoments.databinding.KeymomentTooltipBinding
import com.beltera.viewextensions.makeGone

/**
 * One row in the tooltip list, showing a key moment name and optional time.
 */
class TooltipView(context: Context) : ConstraintLayout(context) {
    val binding = KeymomentTooltipBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setKeyMoment(toolTip: KeyMomentTooltip) {
        binding.keyMomentName.text = toolTip.name
        // The time view is shown when showTime is true and hidden otherwise, so a reused view
        // always matches the key moment it is bound to.
        if (toolTip.showTime) {
            binding.keyMomentTime.text = toolTip.time
            binding.keyMomentTime.visibility = View.VISIBLE
            // The content description joins name and time with a hyphen, for example "Goal-12:30".
            contentDescription = "${toolTip.name}-${toolTip.time}"
        } else {
            binding.keyMomentTime.makeGone()
            contentDescription = toolTip.name
        }
        // Replaces any earlier listener, so only the latest key moment action fires.
        setOnClickListener { toolTip.tooltipAction() }
    }
}
