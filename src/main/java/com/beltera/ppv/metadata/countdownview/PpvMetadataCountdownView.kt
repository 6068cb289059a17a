/*
 * Renders a countdown layout from a MetadataState. setState picks a handler by subclass. Each
 * handler shows one of the two view groups, hours or days, and hides the other, then copies fields
 * from the state into labels. The generated binding created at construction owns every label, and
 * each handler reads those labels through it.
 */
package com.beltera.ppv.metadata.countdownview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.extensions.doNothing
import com.beltera.ppv.databinding.CountdownViewBinding
import com.beltera.ppv.metadata.MetadataState
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class PpvMetadataCountdownView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with this as parent adds the layout's views directly into this ConstraintLayout
     * when the view is constructed.
     */
    val binding = CountdownViewBinding.inflate(LayoutInflater.from(context), this)

    fun setState(state: MetadataState) {
        // Any MetadataState subclass other than the three handled ones leaves the current views
        // unchanged.
        when (state) {
            is MetadataState.HoursToEventCountdown -> showHoursToEventViews(state)
            is MetadataState.DaysToEventCountdown -> showDaysToEventViews(state)
            is MetadataState.EventDelayed -> showDelayedEventViews(state)

            else -> doNothing()
        }
    }

    /**
     * Fills every digit slot with the placeholder and sets the three unit labels. It leaves the
     * header, description and showCountdown unused.
     */
    fun showDelayedEventViews(state: MetadataState.EventDelayed) {
        with(binding) {
            hoursToEventGroup.makeVisible()
            daysToEventGroup.makeGone()

            hoursFirstDigitLabel.text = state.placeholderDigit
            hoursSecondDigitLabel.text = state.placeholderDigit

            minutesFirstDigitLabel.text = state.placeholderDigit
            minutesSecondDigitLabel.text = state.placeholderDigit

            secondsFirstDigitLabel.text = state.placeholderDigit
            secondsSecondDigitLabel.text = state.placeholderDigit

            hoursLabel.text = state.hoursLabelTranslation
            minutesLabel.text = state.minutesLabelTranslation
            secondsLabel.text = state.secondsLabelTranslation
        }
    }

    fun showHoursToEventViews(state: MetadataState.HoursToEventCountdown) {
        with(binding) {
            hoursToEventGroup.makeVisible()
            daysToEventGroup.makeGone()
        }
        state.hours!!
    }

    /**
     * Shows the days group and writes days through toString, so 3 displays as "3" with no padding.
     * The day and hour unit labels are not set here.
     */
    fun showDaysToEventViews(state: MetadataState.DaysToEventCountdown) {

        with(binding) {
            daysToEventGroup.makeVisible()
            hoursToEventGroup.makeGone()

            daysDigitLabel.text = state.days.toString()
        }
        state.hours!!
    }
}
