/*
 * Shows a live label plus either a live icon or a jump icon, inflating its layout into itself at
 * construction. updateVisibility shows one icon and hides the other according to the inherited
 * mode.
 */
package com.beltera.player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.beltera.player.databinding.RegularDaznLiveIndicatorViewBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class RegularDaznLiveIndicator(context: Context, attrs: AttributeSet?) : DaznLiveIndicator(context, attrs) {
    val binding = RegularDaznLiveIndicatorViewBinding.inflate(LayoutInflater.from(context), this)

    override fun setLiveLabel(text: String) {
        binding.liveLabel.text = text
    }

    /**
     * Modes other than NORMAL and JUMP_LIVE leave both icons as they were.
     */
    override fun updateVisibility() = when (mode) {
        LiveIndicator.Mode.NORMAL -> {
            binding.liveIcon.makeVisible()
            binding.jumpIcon.makeGone()
        }
        LiveIndicator.Mode.JUMP_LIVE -> {
            binding.liveIcon.makeGone()
            binding.jumpIcon.makeVisible()
        }
        else -> Unit
    }
}
