/*
 * Custom reminder button view that inflates its binding, gets its presenter injected through the
 * application context, and reads its origin and background options from XML attributes. Reminder
 * data passed in is forwarded to the presenter along with that origin. The presenter is bound to
 * the view only while the view is attached to a window.
 */
package com.beltera.reminders.api.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.ReminderButtonBinding
import com.beltera.favourites.api.model.Reminder

class ReminderButton(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    @JvmField
    val binding: ReminderButtonBinding = ReminderButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by the injector during init; in edit mode it stays uninitialized.
     */
    lateinit var presenter: ReminderButtonContract.Presenter

    @JvmField
    val viewOrigin: ViewOrigin

    init {
        // In edit mode injection is skipped, so onAttachedToWindow must also skip the
        // uninitialized presenter.
        if (!isInEditMode) {
            (context.applicationContext as ReminderButtonInjector).inject(view = this)
        }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        context.obtainStyledAttributes(attributeSet, R.styleable.ReminderButton, 0, 0).apply {
            // The viewOrigin attribute is required; a missing value throws NullPointerException
            // here.
            val viewOriginData = getString(R.styleable.ReminderButton_viewOrigin)!!
            val viewOriginPosition = viewOriginData.toInt()
            val showBackground = getBoolean(R.styleable.ReminderButton_showBackground, true)
            // The string is used as an index into ViewOrigin, so "1" gives TILE; a non-number or
            // an index outside 0..5 throws.
            viewOrigin = ViewOrigin.values()[viewOriginPosition]

            // Attributes are recycled once all values are read, before the background is applied.
            recycle()
            setUpClockBackground(showBackground)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.attachView(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    // Clicks are only handled while the icon is fully opaque
    override fun performClick(): Boolean =
        if (binding.icon.alpha == 1.0f) {
            super.performClick()
        } else {
            false
        }

    fun setReminderData(data: Reminder) {
        // Each update carries the origin that was fixed at inflation.
        presenter.onDataReceived(data, viewOrigin)
    }

    fun onViewRecycled() {
        presenter.onViewRecycled()
    }

    private fun setUpClockBackground(showBackground: Boolean) {
        if (showBackground) {
            binding.icon.setBackgroundResource(R.drawable.reminder_selectable_circle_background_black)
        } else {
            // Clears the background resource and then nulls the drawable, so no circle is drawn.
            binding.icon.setBackgroundResource(0)
            binding.icon.background = null
        }
    }

    /**
     * Entry order matters, because the XML attribute selects an entry by its position.
     */
    enum class ViewOrigin(private val value: String) {
        SCHEDULE("schedule"),
        TILE("tile"),
        PLAYBACK("playback"),
        REMINDERS("reminders"),
        CREATE_FAVOURITE("create_favourite"),
        BOTTOM_DRAWER("tile_bottom_drawer");
    }
}
