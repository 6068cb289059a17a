/*
 * Reminder event action view that inflates its layout, animates child layout changes, and sends
 * clicks on the reminder action to a presenter given through setPresenter. The presenter must be
 * set before the view is attached, because attaching binds it. Detaching unbinds it before the
 * parent's detach runs.
 */
package com.beltera.reminders.api.eventaction

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.favourites.api.databinding.LayoutReminderButtonEventActionBinding

class ReminderButtonEventAction(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @JvmField
    val binding = LayoutReminderButtonEventActionBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var presenter: ReminderButtonEventActionContract.Presenter

    init {
        layoutTransition = LayoutTransition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    fun setPresenter(presenter: ReminderButtonEventActionContract.Presenter) {
        this.presenter = presenter
        // The listener captures the presenter passed here, so a later setPresenter call replaces
        // both the presenter and the listener.
        binding.eventActionReminder.setOnClickListener { presenter.onButtonClicked() }
    }

    fun setDescription(description: String) {
        binding.eventReminderDescription.text = description
    }
}
