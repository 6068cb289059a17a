/*
 * Adds two custom drawable states, voted and most popular, to a ConstraintLayout so that
 * state-list drawables and colors can react to them. Each setter only stores its flag.
 * onCreateDrawableState reads both flags and merges the matching attributes into the state array.
 */
package com.beltera.watchparty.implementation.polls.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltera.watchparty.implementation.R

class PollOptionItemLayout(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    
    companion object {
        /**
         * Each array holds a single attribute, so it fills one slot when merged.
         */
        private val STATE_OPTION_VOTED = intArrayOf(R.attr.state_option_voted)
        private val STATE_OPTION_MOST_POPULAR = intArrayOf(R.attr.state_option_most_popular)
    }
    
    private var isOptionVoted: Boolean = false
    fun setOptionVoted(isOptionVoted: Boolean) {
        this.isOptionVoted = isOptionVoted
    }
    
    private var
        isOptionMostPopular: Boolean = false
    fun setOptionMostPopular(isOptionMostPopular: Boolean) {
        this.isOptionMostPopular = isOptionMostPopular
    }
    
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for two extra slots, one for each custom state, because mergeDrawableStates writes
        // into free space at the end of the array and both flags may be true at once.
        val drawableStateArray = super.onCreateDrawableState(extraSpace + 2)
        if (isOptionVoted) {
            View.mergeDrawableStates(drawableStateArray, STATE_OPTION_VOTED)
        }
        // This check is independent of the voted check, so an option can carry both states
        // together.
        if (isOptionMostPopular) {
            View.mergeDrawableStates(drawableStateArray, STATE_OPTION_MOST_POPULAR)
        }
        return drawableStateArray
    }
}
