/*
 * A footer view for the watch party messenger. It inflates its binding into itself, sets the
 * colorEbony background once, and exposes setters that write straight to the bound title, text and
 * icon views. Title color can come from a color resource, which is resolved against the context,
 * or from an already resolved color int. The countdown indicator child is returned as its contract
 * view so that callers can drive it directly.
 */
package com.beltera.watchparty.implementation.messenger.view.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.beltera.viewextensions.makeVisible
import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.WatchPartyMessengerFooterViewBinding
import com.beltera.watchparty.implementation.widgets.circular_countdown_indicator.CircularCountdownIndicatorContract

class WatchPartyMessengerFooterViewLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: WatchPartyMessengerFooterViewBinding =
        WatchPartyMessengerFooterViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorEbony))
    }

    fun setTitle(title: String) {
        binding.footerTitle.text = title
    }

    fun setText(text: String) {
        binding.footerText.text = text
    }

    /**
     * Unlike setText, this calls makeVisible on the text view first and then uses the view's own
     * setLinkableText.
     */
    fun setLinkableText(text: String) {
        binding.footerText.apply {
            makeVisible()
            setLinkableText(text)
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.footerIcon.setImageResource(icon)
    }

    /**
     * The argument is a resource id, not a color. Passing a color int here makes getColor look up
     * the wrong resource.
     */
    fun setTitleColor(@ColorRes color: Int) {
        binding.footerTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTitleColorFromValue(@ColorInt color: Int) {
        binding.footerTitle.setTextColor(color)
    }

    /**
     * The same indicator instance is returned on every call, so state set through it persists in
     * the footer.
     */
    fun getCircularCountdownIndicatorView(): CircularCountdownIndicatorContract.View {
        binding.apply {
            return footerCountdownIndicator
        }
    }
}
