/*
 * Horizontal button view that inflates its layout into itself and toggles the filters control and
 * the counter badge on request from the presenter. Visibility changes apply only to the inflated
 * children, never to this LinearLayout.
 */
package com.beltera.schedule.implementation.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.beltera.schedule.api.FiltersButtonContract
import com.beltera.schedule.implementation.databinding.ScheduleFiltersButtonBinding

class FiltersButton(context: Context) : LinearLayout(context), FiltersButtonContract.View {
    /**
     * Passing true attaches the inflated layout directly as children of this view.
     */
    private val binding = ScheduleFiltersButtonBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Wrap-content sizing is set here, so a parent that adds this view without its own params
        // keeps it compact.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.HORIZONTAL
    }

    override fun setOnClickAction(clickAction: () -> Unit) {
        // Each call replaces any earlier listener on the same child.
        binding.scheduleFilters.setOnClickListener { clickAction() }
    }

    override fun showFiltersCounter(counterNumber: Int) {
        // Example: 5 shows "5". The text is set before the badge becomes visible.
        binding.scheduleFiltersCounter.text = counterNumber.toString()
        binding.scheduleFiltersCounter.visibility = View.VISIBLE
    }

    override fun hideFiltersCounter() {
        binding.scheduleFiltersCounter.visibility = View.GONE
    }

    override fun show() {
        binding.scheduleFilters.visibility = View.VISIBLE
    }

    override fun hide() {
        // GONE removes the control from layout entirely, and the counter's visibility is left as
        // it was.
        binding.scheduleFilters.visibility = View.GONE
    }
}
