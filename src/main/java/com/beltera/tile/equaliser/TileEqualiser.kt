/*
 * A RelativeLayout badge that shows a text label on a tinted rounded background, together with a
 * play icon and an image from its inflated binding. Each public mode method (live, normal,
 * live-soon) sets the whole view's visibility, the background tint and the label's text and
 * colour, and then hides the play icon or the image. The binding is created in init, so the mode
 * methods can be called as soon as the view exists. Modes only hide the play icon and image and
 * never show them again, so a view that is reused keeps anything an earlier call hid.
 */
package com.beltera.tile.equaliser

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.beltera.tile.equaliser.databinding.TileEqualiserBinding

/**
 * Only the two-argument constructor exists, so the view is created from layout XML or with
 * explicit attributes.
 */
class TileEqualiser constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    val binding: TileEqualiserBinding

    init {
        val tileEqualiserView = LayoutInflater.from(context)
        // The inflated views are attached with this layout as their parent.
        binding = TileEqualiserBinding.inflate(tileEqualiserView, this)
    }

    /**
     * Live mode always shows the badge with a red tint and white text; it hides the play icon and
     * leaves the image as it is.
     */
    fun setLiveEqualiserVisibility(equaliserText: String, selected: Boolean) {
        visibility = View.VISIBLE
        setEqualiserBackgroundColor(R.color.liveRedIconIndicatorBg)
        setEqualiserText(equaliserText)
        setEqualiserTextColor(ContextCompat.getColor(context, android.R.color.white))
        hidePlayIcon()
    }

    /**
     * When the badge is not selected, the whole view is GONE and its text and colours are left
     * unchanged; the play icon is hidden in both branches.
     */
    fun setNormalEqualiserVisibility(equaliserText: String, selected: Boolean) {
        if (selected) {
            visibility = View.VISIBLE
            setEqualiserBackgroundColor(android.R.color.transparent)
            setEqualiserText(equaliserText)
            setEqualiserTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            visibility = View.GONE
            hideGraphicGifEqualiser()
        }
        hidePlayIcon()
    }

    /**
     * Yellow tint, black text and a hidden image; the play icon is hidden only when the badge is
     * both selected and has video, and otherwise keeps its current visibility.
     */
    fun setLiveSoonEqualiserVisibility(equaliserText: String, isVideoAvailable: Boolean, selected: Boolean) {
        visibility = View.VISIBLE
        setEqualiserBackgroundColor(R.color.colorNeonYellow50)
        setEqualiserText(equaliserText)
        setEqualiserTextColor(ContextCompat.getColor(context, android.R.color.black))
        hideGraphicGifEqualiser()
        if (selected && isVideoAvailable) {
            hidePlayIcon()
        }
    }

    fun hidePlayIcon() {
        binding.playIconEqualiser.visibility = View.GONE
    }

    fun hideGraphicGifEqualiser() {
        binding.imageEqualiser.visibility = View.GONE
    }

    /**
     * Takes a colour resource id, not a colour int, unlike setEqualiserTextColor. The drawable is
     * loaded fresh on each call and mutated so that the filter does not tint other users of the
     * same resource. If loading fails, the background stays unchanged.
     */
    private fun setEqualiserBackgroundColor(backgroundColor: Int) {
        val equaliserBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.rectangle_radius_2dp)
        equaliserBackground?.let {
            it.mutate()
            it.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, backgroundColor), PorterDuff.Mode.MULTIPLY)
            background = it
        }
    }

    private fun setEqualiserText(equaliserText: String) {
        binding.textEqualiser.text = equaliserText
    }

    private fun setEqualiserTextColor(textColor: Int) {
        binding.textEqualiser.setTextColor(textColor)
    }
}
