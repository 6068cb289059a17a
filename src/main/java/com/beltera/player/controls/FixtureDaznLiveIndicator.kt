/*
 * Live indicator view for fixture playback that inflates its label layout into itself and
 * recolours the label according to the current mode. At construction, the init chain supplies a
 * default theme attribute and a default style, then reads four colours from the styled attributes.
 * updateVisibility swaps between the normal and jump live colour pairs.
 */
package com.beltera.player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.res.getColorOrThrow
import com.beltera.player.R
import com.beltera.player.databinding.FixtureDaznLiveIndicatorViewBinding

/**
 * Implementation of [LiveIndicator] for fixture playback type.
 */
class FixtureDaznLiveIndicator(
    context: Context,
    attrs: AttributeSet?
) : DaznLiveIndicator(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this view.
     */
    private val binding = FixtureDaznLiveIndicatorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These fields sit above the init block, so their zero initializers run first; if the block
     * moved above them, these zeros would overwrite the colours it reads.
     */
    @ColorInt
    private var normalTextColor: Int = 0

    @ColorInt
    private var jumpLiveTextColor: Int = 0

    @ColorInt
    private var normalBackgroundColor: Int = 0

    @ColorInt
    private var jumpLiveBackgroundColor: Int = 0

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        init(context, attrs, R.attr.fixtureDaznLiveIndicatorStyle)
    }

    /**
     * Adds the default style resource, which is used when neither the attrs nor the theme
     * attribute supply a value.
     */
    private fun init(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) {
        init(context, attrs, defStyleAttr, R.style.DAZN_Widget_FixtureDaznLiveIndicator)
    }

    private fun init(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // Each getColorOrThrow throws if its colour is defined by none of attrs, the theme
        // attribute or the default style, and the array is recycled after all four colours are
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.FixtureDaznLiveIndicator, defStyleAttr, defStyleRes).also { array ->
            normalTextColor = array.getColorOrThrow(R.styleable.FixtureDaznLiveIndicator_normalTextColor)
            jumpLiveTextColor = array.getColorOrThrow(R.styleable.FixtureDaznLiveIndicator_jumpLiveTextColor)
            normalBackgroundColor = array.getColorOrThrow(R.styleable.FixtureDaznLiveIndicator_normalBackgroundColor)
            jumpLiveBackgroundColor = array.getColorOrThrow(R.styleable.FixtureDaznLiveIndicator_jumpLiveBackgroundColor)
        }.recycle()
    }

    override fun setLiveLabel(text: String) {
        binding.liveLabel.text = text
    }

    /**
     * Only the label's background and text colours change here, not its visibility.
     */
    override fun updateVisibility() {
        when (mode) {
            LiveIndicator.Mode.NORMAL -> {
                binding.liveLabel.setBackgroundColor(normalBackgroundColor)
                binding.liveLabel.setTextColor(normalTextColor)
            }
            LiveIndicator.Mode.JUMP_LIVE -> {
                binding.liveLabel.setBackgroundColor(jumpLiveBackgroundColor)
                binding.liveLabel.setTextColor(jumpLiveTextColor)
            }
            else -> Unit
        }
    }
}
