/*
 * Renders one live-channel tile: the layout is inflated once in the constructor, then
 * initLinearTileView fills it from a LinearTileViewType and wires its click handlers. The filled
 * parts are size, background image, corner radius, current and next programme text, selection
 * border, live tag, age rating, lock, channel logo and progress bar. Images load asynchronously
 * through GlideApp, and the background request carries an ImageViewScaleUpdater that picks the
 * scale type once the load finishes or fails. Besides the bound views, the only state is the
 * optional performanceStats holder, which the tile click handler reads when the click happens.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beltera.images.api.GlideApp
import com.beltera.performance.PerformanceStateHolderApi
import com.beltera.rails.api.R
import com.beltera.rails.api.databinding.LinearTileBinding
import com.beltera.resources.api.Icon
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileType
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.getDpInPx
import com.beltera.viewextensions.getMillis
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

import java.time.LocalDateTime

class LinearTileView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    /**
     * Inflated with attachToRoot true, so all child views exist as soon as the constructor
     * returns.
     */
    val binding: LinearTileBinding =
        LinearTileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only inside the click handler, so it may be assigned after binding; when null the click
     * skips the state recording.
     */
    var performanceStats: PerformanceStateHolderApi? = null

    /**
     * The item's onMoreMenuClick must be assigned before this runs, because setNowTitleAndSubtitle
     * reads it immediately; onTileItemClick is read only when the tile is clicked.
     */
    fun initLinearTileView(item: LinearTileViewType) {
        contentDescription = getContentDescription(item.tileContent)
        setTileSize(item.tileContent.width, item.tileContent.height)
        setBackground(item.tileContent)
        setRoundedCorner(item.tileContent.cornerRadiusInDp)
        setNowTitleAndSubtitle(item)
        setNextTitleAndSubtitle(item.tileContent)
        checkForSelection(item.tileContent)
        setLiveTag(item.tileContent)
        setAgeVerification(item.tileContent)
        setContentLock(item.tileContent.isContentLocked)
        setChannelLogo(item.tileContent)
        setProgress(
            item.tileContent.linearSchedule?.now?.start,
            item.tileContent.linearSchedule?.now?.end,
            item.tileContent.currentDate,
        )
        // The tile title is recorded before playback starts, and the trigger passed is always
        // USER.
        setRxClickWithAction {
            performanceStats?.putState(item.tileContent.title)
            item.onTileItemClick.invoke(PlaybackTrigger.USER)
        }
    }

    fun setProgress(
        startTime: LocalDateTime?,
        endTime: LocalDateTime?,
        currentDate: LocalDateTime?,
    ) {
        // If any of the three times is missing, the bar keeps whatever progress it showed before.
        if (startTime != null && endTime != null && currentDate != null) {
            // The Long percentage is truncated to Int and passed on unchanged, including values
            // below 0 or above 100.
            binding.progressIndicator.progress =
                calculateProgress(startTime, endTime, currentDate).toInt()
        }
    }

    // Percentage of the current programme that has already elapsed
    fun calculateProgress(
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        currentDate: LocalDateTime,
    ): Long {
        val vodDuration = endTime.getMillis() - startTime.getMillis()
        val currentDuration = currentDate.getMillis() - startTime.getMillis()
        // Integer percentage, e.g. a 60 minute slot 15 minutes in gives 900000 * 100 / 3600000 =
        // 25. Before the start or after the end it falls below 0 or above 100; equal start and
        // end times give 0.
        if (vodDuration == 0L) return 0
        return currentDuration * 100 / vodDuration
    }

    /**
     * Only LIVE tiles show the tag with equaliserTextTranslation; for other types the tag is
     * hidden and its text is left untouched.
     */
    private fun setLiveTag(tile: TileContent) {
        val isLive = tile.tileType == TileType.LIVE
        with(binding.tileLiveTag) {
            setVisible(isLive)
            if (isLive) text = tile.equaliserTextTranslation
        }
    }

    private fun setAgeVerification(tile: TileContent) {
        // The age rating view is shown only when an image URL exists; the image itself arrives
        // asynchronously after the view becomes visible.
        if (tile.ageRatingImageUrl != null) {
            GlideApp.with(context)
                .load(tile.ageRatingImageUrl)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ageRating)
            binding.ageRating.makeVisible()
        } else {
            binding.ageRating.makeGone()
        }
    }

    /**
     * The container must already have layout params, which it gets from being inflated into a
     * parent; otherwise the non-null cast throws. Reassigning the params makes the container
     * request a new layout, whereas editing them in place would not.
     */
    fun setTileSize(width: Int, height: Int) {
        (binding.tileContainer.layoutParams as ViewGroup.LayoutParams).apply {
            this.width = width
            this.height = height
        }.also { binding.tileContainer.layoutParams = it }
    }

    private fun setNowTitleAndSubtitle(item: LinearTileViewType) {
        with(binding) {
            tileTitle.text = item.tileContent.linearSchedule?.now?.title
            val subTitle = item.tileContent.linearSchedule?.now?.episodeTitle
            if (subTitle.isNullOrBlank()) tileSubtitle.makeGone() else {
                tileSubtitle.makeVisible()
                tileSubtitle.text = subTitle
            }
            // Falls back to the tile title when the schedule duration is null or blank; for
            // example, a duration of "" shows the title instead.
            tileDuration.text =
                item.tileContent.linearSchedule?.now?.duration?.takeUnless { duration ->
                    duration.isBlank()
                } ?: item.tileContent.title
            tileMoreMenuIcon.setImageResource(Icon.MENU_DOTS_HORIZONTAL.value)
            // Copying the lateinit property here throws if the callback was never set.
            val onMoreMenuClick = item.onMoreMenuClick
            tileMoreMenuIcon.setRxClickWithAction { onMoreMenuClick() }
        }
    }

    private fun setNextTitleAndSubtitle(tile: TileContent) {
        val nextTitle = tile.linearSchedule?.next?.title
        val nextDuration = tile.linearSchedule?.next?.duration
        // The next block is hidden only when both the title and the duration are null or blank; if
        // just one is present, the block shows with the other one empty.
        val hideNextInfo = nextTitle.isNullOrBlank() && nextDuration.isNullOrBlank()
        if (hideNextInfo) {
            with(binding) {
                tileNextTitle.makeGone()
                tileNextSubtitle.makeGone()
                tileNextDuration.makeGone()
                tileNextLabelText.makeGone()
            }
        } else {
            with(binding) {
                tileNextLabelText.makeVisible()
                tileNextLabelText.text = tile.linearSchedule?.nextLabel
                tileNextTitle.makeVisible()
                tileNextTitle.text = nextTitle
                val subTitle = tile.linearSchedule?.next?.episodeTitle
                if (subTitle.isNullOrBlank()) tileNextSubtitle.makeGone() else {
                    tileNextSubtitle.makeVisible()
                    tileNextSubtitle.text = subTitle
                }
                tileNextDuration.makeVisible()
                tileNextDuration.text = nextDuration
            }
        }
    }

    /**
     * Clears the background resource and drawable so a reused tile starts blank; the logo and the
     * age rating are not touched.
     */
    fun clearImage() {
        binding.tileBackground.setImageResource(0)
        binding.tileBackground.setImageDrawable(null)
    }

    fun checkForSelection(tile: TileContent) {
        setSelectionBorderVisibility(tile.selected)
    }

    private fun setSelectionBorderVisibility(visible: Boolean) {
        binding.selectionBorder.setVisible(visible)
    }

    /**
     * The placeholder shows until the load completes, and DiskCacheStrategy.ALL keeps both the
     * source and the transformed image on disk.
     */
    private fun setBackground(tile: TileContent) {
        GlideApp.with(context)
            .load(tile.imageUrl)
            .fitCenter()
            .placeholder(R.drawable.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(ImageViewScaleUpdater(binding.tileBackground))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.tileBackground)
    }

    private fun setRoundedCorner(cornerRadius: Int) {
        // cornerRadiusInDp is converted to pixels because the card radius is in pixels.
        val radius: Float = cornerRadius.toFloat().getDpInPx()
        binding.linearTileRootCard.radius = radius
    }

    private fun setChannelLogo(tile: TileContent) {
        GlideApp.with(context)
            .load(tile.logoImageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.tileLogo)
    }

    /**
     * Plain concatenation with no separator, so railId "rail1" and eventId "42" give "rail142".
     */
    fun getContentDescription(tile: TileContent): String =
        tile.railId + tile.eventId

    private fun setContentLock(isContentLocked: Boolean) {
        binding.contentLock.setVisible(isContentLocked)
    }

    /**
     * Both callbacks return false, so Glide still applies its usual handling: the drawable or the
     * error drawable reaches the target after the scale type is set.
     */
    class ImageViewScaleUpdater(val tileBackground: ImageView) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // On failure the view switches to centre-crop, which scales the view's current
            // drawable to fill it while keeping its proportions.
            tileBackground.scaleType = ImageView.ScaleType.CENTER_CROP
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // A loaded image is stretched to fill the view exactly, ignoring its aspect ratio.
            tileBackground.scaleType = ImageView.ScaleType.FIT_XY
            return false
        }
    }
}
