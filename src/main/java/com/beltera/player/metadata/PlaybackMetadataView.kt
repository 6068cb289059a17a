/*
 * A vertical LinearLayout that inflates its generated binding into itself and fills it with title,
 * subtitle, description and expiration text. Its padding is derived from dimension resources when
 * it is constructed. It reports changes to its own visibility through an optional callback.
 */
package com.beltera.player.metadata

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.beltera.player.R
import com.beltera.player.databinding.PlaybackMetadataViewBinding

class PlaybackMetadataView : LinearLayout {

    /**
     * Property initializers run after the super call and before the constructor body, so the
     * children already exist when padding and background are applied below.
     */
    val binding = PlaybackMetadataViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundResource(R.color.colorBlack070)
        // Left and right get the same value, and so do top and bottom.
        setPadding(
            paddingHorizontal(),
            paddingVertical(),
            paddingHorizontal(),
            paddingVertical(),
        )
    }

    /**
     * Receives true only for VISIBLE, so INVISIBLE and GONE both give false; when this is null,
     * changes are ignored.
     */
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null

    fun initializeMetadata(
        title: String,
        subTitle: String,
        description: String,
        expirationDate: String,
    ) {
        binding.playbackMetadataTitle.text = title
        // Only subtitle and expiration collapse when empty; title and description are set as they
        // are, even when blank.
        binding.playbackMetadataSubtitle.setTextOrHide(subTitle)
        binding.playbackMetadataText.text = description
        binding.expirationDateMetadataText.setTextOrHide(expirationDate)
    }

    /**
     * An empty string hides the view and leaves its old text in place; any other string makes it
     * visible and replaces the text.
     */
    fun TextView.setTextOrHide(inputText: String) {
        if (inputText.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            text = inputText
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        // The framework also calls this when an ancestor's visibility changes, so only changes to
        // this view itself reach the callback.
        if (changedView == this) {
            onVisibilityChanged?.invoke(visibility == VISIBLE)
        }
    }

    /**
     * Each dimension is truncated before adding, so 40.6 plus 8.5 gives 40 + 8 = 48.
     */
    fun paddingVertical(): Int = context.resources.getDimension(R.dimen.small_playback_button_size).toInt() + context.resources.getDimension(R.dimen.metadata_margin).toInt()

    /**
     * The side padding is truncated before it is doubled, so 12.5 contributes 12 × 2 = 24.
     */
    fun paddingHorizontal(): Int = context.resources.getDimension(R.dimen.small_playback_button_size).toInt() + context.resources.getDimension(R.dimen.playback_control_side_padding).toInt() * 2
}
