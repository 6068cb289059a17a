/*
 * Builds one schedule tile card: a ConstraintLayout that inflates ScheduleTileBinding into itself
 * and picks its layout params once, at construction, from the tablet and TV resource flags.
 * populate fills every child view from a ScheduleItemViewType in a fixed order, because later
 * steps may hide views that earlier steps showed. Thumbnails and age-rating images load through
 * GlideApp. The more-action button is nullable in the binding, so its show, hide and click methods
 * do nothing when the inflated layout has no such view.
 */
package com.beltera.schedule.implementation.viewtype

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.images.api.GlideApp
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.databinding.ScheduleTileBinding
import com.beltera.tile.api.model.Tile
import com.beltera.viewextensions.getMillis
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import com.beltera.viewextensions.toDateTime

class ScheduleTileView(context: Context) : ConstraintLayout(context) {

    private val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
    private val isTV: Boolean = resources.getBoolean(R.bool.isTV)
    /**
     * The two-argument inflate attaches the tile's children directly under this layout rather than
     * adding a separate wrapper view.
     */
    private val binding = ScheduleTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.id = R.id.schedule_tile_container
        // The flags are checked in order, so a device flagged as both tablet and TV gets the
        // tablet params.
        layoutParams = when {
            isTablet -> tabletLayoutParameters()
            isTV -> tvLayoutParams()
            else -> phoneLayoutParameters()
        }
    }

    fun populate(position: Int, itemViewType: ScheduleItemViewType) {
        binding.scheduleTileEqualiser.contentDescription = getContentDescription(position, itemViewType.scheduleTile.tile)
        binding.scheduleTileTitle.text = itemViewType.scheduleTile.tile.title
        binding.scheduleTileFirstSubtitle.text = itemViewType.firstSubtitle
        // Must run before populateDateOnTile, which hides the second subtitle whenever it shows a
        // date; reversing the two would let a non-null subtitle reappear beside the date.
        populateSecondSubtitle(itemViewType)
        populateDateOnTile(itemViewType)
        loadThumbnail(itemViewType)
        setTileStatusLabel(itemViewType)
        setAgeVerification(itemViewType.scheduleTile)
        setFreeToView(itemViewType)
        setContentLock(itemViewType.scheduleTile.isContentLocked)
    }

    fun hideMoreAction() {
        binding.moreAction?.makeGone()
    }

    fun showMoreAction() {
        binding.moreAction?.makeVisible()
    }

    fun setMoreActionOnClickListener(onClick: () -> Unit) {
        binding.moreAction?.setOnClickListener { onClick() }
    }

    private fun setContentLock(isContentLocked: Boolean) {
        binding.contentLock.setVisible(isContentLocked)
    }

    private fun phoneLayoutParameters(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The arguments are left, top, right, bottom: the left margin comes from the
            // vertical-spacing dimension, the right from the widgets space, and top and bottom are
            // zero.
            setMargins(
                toPixelSize(R.dimen.schedule_tile_vertical_spacing),
                0,
                toPixelSize(R.dimen.schedule_tile_widgets_space),
                0
            )
        }
    }

    private fun tvLayoutParams(): LayoutParams {
        return LayoutParams(
            resources.getDimension(R.dimen.schedule_tile_width).toInt(),
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                toPixelSize(R.dimen.schedule_tile_vertical_spacing),
                resources.getDimension(R.dimen.schedule_tile_top_margin).toInt(),
                toPixelSize(R.dimen.schedule_tile_widgets_space),
                0
            )
        }
    }

    private fun tabletLayoutParameters(): LayoutParams {
        // The tablet tile is sized exactly to the image dimensions and, unlike the phone and TV
        // params, sets no margins.
        return LayoutParams(
            toPixelSize(R.dimen.schedule_tile_image_width),
            toPixelSize(R.dimen.schedule_tile_image_height)
        )
    }

    private fun toPixelSize(dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

    private fun populateSecondSubtitle(item: ScheduleItemViewType) {
        with(binding.scheduleTileSecondSubtitle) {
            // Only null hides the view; an empty string still leaves it visible with no text.
            visibility = if (item.secondSubtitle == null) View.GONE else View.VISIBLE
            text = item.secondSubtitle

            if (item.specialColoring) {
                setTextColor(ContextCompat.getColor(context, R.color.scheduleSubtitleColored))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.scheduleSubtitle))
            }
        }
    }

    private fun populateDateOnTile(item: ScheduleItemViewType) {
        val eventDate = item.eventDateTime
        // The date label needs a non-empty date and a tile that is not live; for example, a live
        // tile with a date shows no label and keeps its subtitle.
        if (!eventDate.isNullOrEmpty() && !item.scheduleTile.live) {

            binding.scheduleTileSecondSubtitle.makeGone()

            with(binding.tileDateLabel) {
                makeVisible()
                text = item.eventDateTime

                // Occurrences later today or this evening tint the label neon yellow; every other
                // occurrence, including null, tints it white.
                val backgroundColor = if (item.eventOccurrence == EventOccurrence.FutureToday ||
                    item.eventOccurrence == EventOccurrence.FutureThisEvening
                ) {
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorNeonYellow100))
                } else {
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite090))
                }
                backgroundTintList = backgroundColor
            }
        } else {
            binding.tileDateLabel.makeGone()
        }
    }

    private fun loadThumbnail(item: ScheduleItemViewType) {
        // The placeholder shows until the image arrives, only tablets crop to fill, and
        // dontAnimate drops the transition that the age-rating image keeps.
        with(GlideApp.with(context).load(item.thumbnailUrl)) {
            placeholder(R.drawable.placeholder)
            if (isTablet) {
                centerCrop()
            }
            dontAnimate()
            into(binding.scheduleTileImage)
        }
    }

    private fun setTileStatusLabel(item: ScheduleItemViewType) {
        val equalizer = binding.scheduleTileEqualiser
        // A live-soon tile with a date hides the equaliser instead of calling the live-soon setup,
        // because the date label carries the timing.
        if (item.shouldAddTileStatusLabel()) {
            equalizer.visibility = View.VISIBLE
            val equaliserText = item.equalizerText

            if (item.scheduleTile.live) {
                equalizer.setLiveEqualiserVisibility(equaliserText, false)
            } else if (item.scheduleTile.liveSoon) {
                // Only a live-soon tile without a date runs the live-soon setup; the hasVideo flag
                // from the underlying tile is passed along.
                if (item.eventDateTime.isNullOrEmpty()) {
                    equalizer.setLiveSoonEqualiserVisibility(equaliserText, item.scheduleTile.tile.hasVideo, false)
                } else {
                    equalizer.visibility = View.GONE
                }
            }
        } else {
            equalizer.visibility = View.GONE
            // The early return skips the tablet GIF step, since the equaliser is already gone.
            return
        }

        // Reached for live and live-soon tiles, including a live-soon tile whose equaliser was
        // just hidden.
        if (isTablet) {
            equalizer.hideGraphicGifEqualiser()
        }
    }

    /**
     * Needs a live or live-soon tile and non-empty equaliser text; a live tile with empty text
     * therefore has its equaliser hidden.
     */
    private fun ScheduleItemViewType.shouldAddTileStatusLabel() = (scheduleTile.live || scheduleTile.liveSoon) && equalizerText.isNotEmpty()

    private fun setAgeVerification(tile: ScheduleTile) {
        if (tile.ageRatingImageUrl != null) {
            GlideApp.with(context)
                .load(tile.ageRatingImageUrl)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.scheduleTileAgeRestricted)
            binding.scheduleTileAgeRestricted.makeVisible()
        } else {
            binding.scheduleTileAgeRestricted.makeGone()
        }
    }

    private fun setFreeToView(viewType: ScheduleItemViewType) {
        // The text is set even when the label ends up hidden.
        binding.freetoviewLabel.setText(viewType.freeToViewLabelText)
        // Visible only for free-to-view tiles whose label text is non-empty.
        binding.freetoviewLabel.setVisible(viewType.scheduleTile.isFreeToView && viewType.freeToViewLabelText.isNotEmpty())
    }

    private fun getContentDescription(position: Int, tile: Tile): String {
        // Concatenates position, event id and start-date millis with no separator; for example,
        // position 3, event id X and 1000 millis give "3X1000". A tile without a start date gets
        // an empty description.
        return tile.startDate?.let {
            position.toString() + tile.eventId + it.toDateTime().getMillis()
        } ?: ""
    }
}
