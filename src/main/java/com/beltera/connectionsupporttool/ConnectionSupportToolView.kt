/*
 * A ConstraintLayout inflates the banner layout into itself and implements the contract's View, so
 * a presenter can drive visibility, texts, clicks and placement through it. setPosition switches
 * the banner between stretched and content-width, moves the learn-more text to the end or the
 * start, and sets equal top and bottom margins. The margin size comes from a dimension resource
 * chosen by marginType.
 */
package com.beltera.connectionsupporttool

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import com.beltera.connectionsupporttool.ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL
import com.beltera.connectionsupporttool.ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL_FULL_SCREEN
import com.beltera.connectionsupporttool.ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_TABLET_MARGIN_VERTICAL
import com.beltera.connectionsupporttool.databinding.ViewConnectionSupportToolBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

internal class ConnectionSupportToolView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ConnectionSupportToolContract.View {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = ViewConnectionSupportToolBinding.inflate(LayoutInflater.from(context), this)

    override fun showBanner() {
        binding.connectionToolBanner.makeVisible()
    }

    override fun hideBanner() {
        binding.connectionToolBanner.makeGone()
    }

    override fun setOnClickListener(onClickListener: () -> Unit) {
        // Only the banner reacts to clicks. The lambda overload is separate from View's own
        // listener setter.
        binding.connectionToolBanner.setOnClickListener { onClickListener() }
    }

    override fun setDescription(text: String) {
        binding.connectionToolDescription.text = text
    }

    override fun setLearnMore(text: String) {
        binding.connectionToolLearnMore.text = text
        // The OR adds underlining and keeps any paint flags already set.
        binding.connectionToolLearnMore.paintFlags = binding.connectionToolLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setPosition(connectionToolBannerPositionData: ConnectionToolBannerPositionData) {
        // A bias of 1.0 pushes the text to the end of its constraints, and 0.0 to the start.
        binding.connectionToolLearnMore.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = if (connectionToolBannerPositionData.expanded) 1.0f else 0.0f }
        binding.connectionToolBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // MATCH_CONSTRAINT stretches the banner between its constraints; WRAP_CONTENT sizes it
            // to its content.
            width = if (connectionToolBannerPositionData.expanded) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT
            val verticalMargin = context.resources.getDimensionPixelSize(
                when (connectionToolBannerPositionData.marginType) {
                    CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL -> R.dimen.connection_banner_mobile_margin_vertical
                    CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL_FULL_SCREEN -> R.dimen.connection_banner_mobile_margin_vertical_full_screen
                    CONNECTION_BANNER_TABLET_MARGIN_VERTICAL -> R.dimen.connection_banner_tablet_margin_vertical
                }
            )
            // Only the top and bottom margins change; the start and end margins are kept.
            updateMargins(
                top = verticalMargin,
                bottom = verticalMargin
            )
        }
    }
}
