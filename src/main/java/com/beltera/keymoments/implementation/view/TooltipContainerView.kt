/*
 * Hosts the list of key-moment tooltips and moves it sideways. Callers pass a marker x position;
 * the presenter stores it, computes a clamped offset from the current widths and returns it
 * through setPosition, which moves the list. init must run before any other method, because it
 * sets the presenter and the adapter; the presenter is detached when the view leaves the window.
 */
package com.beltera.keymoments.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.beltera.keymoments.R
import com.beltera.keymoments.api.model.KeyMomentTooltip
import com.beltera.keymoments.databinding.KeymomentTooltipContainerBinding
import com.beltera.keymoments.implementation.TooltipAdapter

class TooltipContainerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), TooltipContainerContract.View {
    lateinit var presenter: TooltipContainerContract.Presenter

    val binding =
        KeymomentTooltipContainerBinding.inflate(LayoutInflater.from(context), this)

    private val tooltipAdapter: TooltipAdapter = TooltipAdapter()

    /**
     * In the layout editor preview the presenter is not attached, but the list still gets its
     * divider, fixed size and adapter.
     */
    fun init(presenter: TooltipContainerContract.Presenter) {
        this.presenter = presenter
        if (!isInEditMode) {
            this.presenter.attachView(this)
        }
        binding.tooltipsLayout.run {
            addItemDecoration(divider)
            setHasFixedSize(true)
            adapter = tooltipAdapter
        }

    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun setPosition(position: Float) {
        binding.tooltipsLayout.x = position
    }

    fun updateKeyMomentsPosition(position: Float) {
        // While the container is gone, the position is neither stored nor applied.
        if (isGone) {
            return
        }

        presenter.setTooltipPosition(position)
        // Reads the widths the container and the list have right now; both are zero before the
        // first layout pass.
        presenter.onLayoutChange(width, binding.tooltipsLayout.width)
    }

    fun setKeyMomentsTooltips(position: Float, toolTips: List<KeyMomentTooltip>) {
        // This only stores the position; the offset is not applied until the next
        // updateKeyMomentsPosition call.
        presenter.setTooltipPosition(position)
        tooltipAdapter.setTooltipData(toolTips)
        isVisible = true
    }

    fun removeKeyMoments() {
        isVisible = false
        tooltipAdapter.setTooltipData(emptyList())
    }

    /**
     * Each read builds a new decoration; a missing drawable fails the non-null assertion.
     */
    private val divider: TooltipDividerItemDecoration
        get() {
            val drawable = ContextCompat.getDrawable(context, R.drawable.tooltip_divider_drawable)!!
            return TooltipDividerItemDecoration(drawable)
        }
}
