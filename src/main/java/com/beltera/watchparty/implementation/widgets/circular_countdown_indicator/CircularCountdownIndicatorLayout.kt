/*
 * Hosts a circular progress indicator, a centered icon and a minutes, colon and seconds text group
 * in this ConstraintLayout, and lets callers drive them through setters. A progress update makes
 * the indicator visible. Any call to setIcon, even with null, hides the remaining-time group, so
 * the icon and the time text are not shown together after it. The three time text views are always
 * styled together, so they keep the same size, font and color.
 */
package com.beltera.watchparty.implementation.widgets.circular_countdown_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.beltera.resources.api.Icon
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.watchparty.implementation.databinding.CircularCountdownIndicatorViewBinding

class CircularCountdownIndicatorLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), CircularCountdownIndicatorContract.View {

    /**
     * Inflated with this view as parent, so the bound views are attached at construction and every
     * setter can use them.
     */
    val binding = CircularCountdownIndicatorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Makes the indicator visible first, so it appears on any progress update even when it was
     * hidden.
     */
    fun setProgress(progress: Int) {
        binding.circularProgressIndicator.makeVisible()
        binding.circularProgressIndicator.setProgress(progress)
    }

    fun setIcon(icon: Icon?) {
        // Null hides the icon with invisible rather than gone, so its space in the layout is kept,
        // and clears the old drawable.
        if (icon == null) {
            binding.centeredIcon.makeInvisible()
            binding.centeredIcon.setImageDrawable(null)
        } else {
            binding.centeredIcon.setImageDrawable(ContextCompat.getDrawable(context, icon.value))
            binding.centeredIcon.makeVisible()
        }
        binding.remainingTimeViews.makeGone()
    }

    fun setIndicatorSize(size: Int) {
        binding.circularProgressIndicator.setIndicatorSize(size)
    }

    /**
     * The float overload of TextView.setTextSize reads the value in scaled pixels.
     */
    fun setIndicatorTextSize(textSize: Float) {
        binding.remainingTimeMinutes.setTextSize(textSize)
        binding.remainingTimeColon.setTextSize(textSize)
        binding.remainingTimeSeconds.setTextSize(textSize)
    }

    fun setIndicatorFont(@FontRes fontType: Int) {
        val font = ResourcesCompat.getFont(context, fontType)
        binding.remainingTimeMinutes.typeface = font
        binding.remainingTimeColon.typeface = font
        binding.remainingTimeSeconds.typeface = font
    }

    fun setIndicatorColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.remainingTimeMinutes.setTextColor(color)
        binding.remainingTimeColon.setTextColor(color)
        binding.remainingTimeSeconds.setTextColor(color)
    }

    companion object
}
