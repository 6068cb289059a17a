/*
 * Binds one TileContent to a tile card: it sizes the card, loads the background and age-rating
 * images with Glide, fills the text, labels, selection border and equaliser, and wires the click
 * handler and feature buttons. initTileView is the single entry point and calls the setters in a
 * fixed order. The metadata line is inflated lazily from a stub and kept in metadataBinding, which
 * setDateLabel reads afterwards, so setMetadata has to run first. ImageViewScaleUpdater changes
 * the background's scale type depending on whether the Glide load succeeded. clearImage and
 * onViewRecycled release state when a view is reused.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.follow.api.button.FollowButtonViewOrigin
import com.beltera.follow.api.model.Event
import com.beltera.images.api.GlideApp
import com.beltera.performance.PerformanceStateHolderApi
import com.beltera.rails.api.R
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.rails.api.databinding.TileBinding
import com.beltera.rails.api.databinding.TileSubtitleMetadataBinding
import com.beltera.tile.api.model.NewLabel
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileFeature
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.getDpInPx
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import com.fullstory.FS
import java.time.LocalDateTime

/**
 * Only the Context constructor exists, so the tile is created in code rather than inflated from
 * XML with attributes.
 */
class TileView constructor(context: Context) : FrameLayout(context) {

    //region performance metrics
    var performanceStats: PerformanceStateHolderApi? = null
    //endregion

    //region view binding
    val binding = TileBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the metadata stub is inflated, then keeps that binding for the view's
     * lifetime; every use goes through safe calls, so reads before inflation do nothing.
     */
    private var metadataBinding: TileSubtitleMetadataBinding? = null
    //endregion

    //region tile initialization
    fun initTileView(item: TileViewType, watchLaterExtraButtonFactory: TileExtraButtonFactory, extraButtonPresenter: BaseMvpPresenter<*>) {
        //region ui properties and methods
        contentDescription = getContentDescription(item.tileContent)
        // The values go straight into layout params, so they are pixel sizes applied to the inner
        // container, not to this FrameLayout.
        setTileSize(item.tileContent.width, item.tileContent.height)
        setBackground(item.tileContent)
        setRoundedCorner(item.tileContent.cornerRadiusInDp)
        setTitle(item.tileContent)
        setSubtitle(item.tileContent)
        setMetadata(item.tileContent)
        checkForSelection(item.tileContent)
        setAgeVerification(item.tileContent)
        setDescriptionVisibility(item.tileContent)
        setFreeToView(item.tileContent)
        setPurchaseLabel(item.tileContent)
        // Must come after setMetadata: a date label hides the metadata text, and reversing the
        // order would let setMetadata make it visible again.
        setDateLabel(item.tileContent)
        setNewLabel(item.tileContent.newLabel)
        setContentLock(item.tileContent.isContentLocked)
        //endregion

        //region tile click handlers
        setRxClickWithAction { performanceStats?.putState(item.tileContent.title); item.onTileItemClick(PlaybackTrigger.USER) }
        //endregion

        when(item.tileContent.tileFeature){

            // Reminder shown, alerts reset to idle, extra button created and more menu configured.
            TileFeature.ALL_FEATURES -> {
                setNoAlert()
                setReminderButton(item.tileContent)
                watchLaterExtraButtonFactory.createButton(this, binding.extraButtonStub, extraButtonPresenter, item.tileContent)
                setMoreIcon(item)
            }

            // Swaps the reminder for the follow/alerts button; the extra button and more menu are
            // set up as in ALL_FEATURES.
            TileFeature.ALL_FEATURES_ALERTS -> {
               binding.reminder.makeGone()
               setAlertsButton(item.tileContent)
               watchLaterExtraButtonFactory.createButton(this, binding.extraButtonStub, extraButtonPresenter, item.tileContent)
               setMoreIcon(item)
            }

            // No extra button is created here; any TileFeature not matched by these branches
            // leaves reminder, alerts and menu exactly as the previous bind left them.
            TileFeature.NO_FEATURES -> {
                binding.reminder.makeGone()
                setNoAlert()
                binding.tileDescription.showMoreMenuIcon(false)
            }

            else -> {}
        }
    }
    //endregion

    fun setTileSize(width: Int, height: Int) {
        binding.tileContainer.updateLayoutParams {
            this.width = width
            this.height = height
        }
    }

    private fun setTitle(tile: TileContent) {
        // Promo tiles pass null so a recycled view does not keep an earlier tile's title.
        if (tile.isPromoTile) {
            binding.tileDescription.setTitle(null)
        } else {
            binding.tileDescription.setTitle(tile.title)
        }
    }

    fun clearImage() {
        // Clears both the resource id and the drawable so a reused tile shows no stale image
        // before the next load.
        FS.Resources_setImageResource(binding.tileBackground, 0)
        binding.tileBackground.setImageDrawable(null)
    }

    /**
     * Forwards recycling to the reminder and alerts views; call it when the holder is recycled.
     */
    fun onViewRecycled() {
        binding.reminder.onViewRecycled()
        binding.alerts.onViewRecycled()
    }

    private fun setSubtitle(tile: TileContent) {
        if (tile.isPromoTile) {
            binding.tileDescription.setSubtitle(null)
        } else {
            binding.tileDescription.setSubtitle(tile.subtitle)
        }
    }

    private fun setMoreIcon(item: TileViewType) {
        binding.tileDescription.showMoreMenuIcon(item.tileContent.showMoreMenuIcon, item.onMoreMenuClick)
    }

    private fun setMetadata(tile: TileContent) {

        if (tile.isPromoTile) {
            // Promo tiles only blank the text, and only if the stub has already been inflated.
            metadataBinding?.tileSubtitleMetadata?.text = null
        } else {
            if (tile.isMetadataAvailable) {
                // The listener fires only on an actual inflation, which is when metadataBinding
                // gets assigned.
                binding.metadataStub.setOnInflateListener { _, inflated ->
                    metadataBinding = TileSubtitleMetadataBinding.bind(inflated)
                }

                // An inflated ViewStub removes itself from its parent, so a null parent means
                // inflation already happened; inflating twice would throw.
                if (binding.metadataStub.parent != null) {
                    binding.metadataStub.inflate()
                }
                metadataBinding?.tileSubtitleMetadata?.text = tile.metadata
                metadataBinding?.tileSubtitleMetadata?.makeVisible()
            } else {
                // Text is emptied but visibility is left unchanged.
                metadataBinding?.tileSubtitleMetadata?.text = ""
            }
        }
    }

    private fun setReminderButton(tile: TileContent) {
        val converter = ReminderConverter()
        binding.reminder.setReminderData(converter.convertTileContentToReminder(tile))
    }

    private fun setAlertsButton(tile: TileContent) {
        // The origin string has the form "<tile origin value>:<tile type tag>".
        binding.alerts.setFollow(createEventFromTileContent(tile), FollowButtonViewOrigin.TILE.value + ":" + tile.tileType.tag)

    }

    fun setNoAlert() {
        // Resets the alerts presenter to idle so a reused tile shows no earlier follow state.
        binding.alerts.presenter.setIdle()
    }

    /**
     * A missing startDate is replaced by the current time for both date arguments, and the fifth
     * argument is always null; sportId 7 gives the source tag "converted_from_tile:7".
     */
    fun createEventFromTileContent(tile: TileContent): Event {

        return Event(
            tile.eventId,
            tile.isContentLocked,
            tile.title,
            tile.imageId,
            null,
            tile.sportId,
            tile.competitionId,
            tile.competitionTitle,
            tile.startDate ?: LocalDateTime.now(),
            tile.startDate ?: LocalDateTime.now(),
            "converted_from_tile:${tile.sportId}")
    }

    fun checkForSelection(tile: TileContent) {
        setSelectionBorderVisibility(tile.selected)
        setEqualiserVisibility(tile)
    }

    private fun setAgeVerification(tile: TileContent) {
        // Without a rating URL the image view is only hidden; Glide is not called.
        if (tile.ageRatingImageUrl != null) {
            GlideApp.with(context)
                .load(tile.ageRatingImageUrl)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.tilePinProtection)

            binding.tilePinProtection.makeVisible()
        } else
            binding.tilePinProtection.makeGone()
    }

    private fun setEqualiserVisibility(tile: TileContent) {
        if (tile.isPromoTile) {
            binding.tileEqualiser.makeGone()
        } else {
            // For example, a non-promo tile with isEqualiserVisible false but isLiveSoon true
            // still reaches setVisibilityForCertainEqualiser.
            if (shouldChangeEqualizerVisibility(tile)) {
                setVisibilityForCertainEqualiser(tile)
            } else {
                binding.tileEqualiser.makeGone()
            }
        }
    }

    fun shouldChangeEqualizerVisibility(tile: TileContent) = tile.isEqualiserVisible || tile.isLiveSoon

    private fun setVisibilityForCertainEqualiser(tile: TileContent) {
        // The same selected flag is passed to whichever equaliser style is chosen below.
        val showIcon = shouldShowEqualiserIcon(tile)

        //region live equaliser
        if (tile.liveEqualiserView) {
            // A live flag wins over a normal one; live and live-soon use the dimension paddings,
            // while normal resets padding to zero.
            binding.tileEqualiser.setLiveEqualiserVisibility(equaliserText = tile.equaliserTextTranslation, selected = showIcon)
            setPaddingsForTileEqualiser(getDimen(R.dimen.tile_equaliser_padding_horizontal), getDimen(R.dimen.tile_equaliser_padding_vertical))
        } else if (tile.normalEqualiserView) {
            binding.tileEqualiser.setNormalEqualiserVisibility(equaliserText = tile.equaliserTextTranslation, selected = showIcon)
            setPaddingsForTileEqualiser()
        }
        //endregion

        //region live soon equaliser
        if ((tile.eventDateTime).isEmpty() && tile.isLiveSoon) {
            // Runs after the live/normal branch and can override it, but only when there is no
            // event date text.
            binding.tileEqualiser.setLiveSoonEqualiserVisibility(equaliserText = tile.equaliserTextTranslation, isVideoAvailable = tile.isVideoAvailable, selected = showIcon)
            setPaddingsForTileEqualiser(getDimen(R.dimen.tile_equaliser_padding_horizontal), getDimen(R.dimen.tile_equaliser_padding_vertical))
        }
        //endregion
    }

    /**
     * isOpenBrowse false and selected true gives true; open browse never shows the icon.
     */
    fun shouldShowEqualiserIcon(tile: TileContent) = tile.isOpenBrowse.not() && tile.selected

    /**
     * With the defaults, the no-argument call removes all padding.
     */
    fun setPaddingsForTileEqualiser(paddingHorizontal: Int = 0, paddingVertical: Int = 0) {
        binding.tileEqualiser.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    /**
     * Returns the dimension converted to whole pixels.
     */
    fun getDimen(dimenID: Int) = context.resources.getDimensionPixelSize(dimenID)

    private fun setSelectionBorderVisibility(visible: Boolean) {
        binding.selectionBorder.setVisible(visible)
    }

    private fun setBackground(tile: TileContent) {
        // ALL caches both the source and the transformed image on disk; the placeholder shows
        // until the load ends.
        GlideApp.with(context)
            .load(tile.imageUrl)
            .fitCenter()
            .placeholder(R.drawable.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(ImageViewScaleUpdater(binding.tileBackground))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.tileBackground)
    }

    private fun setRoundedCorner(radiusInDp: Int) {
        // The stored radius is in dp and the card needs pixels, so it is converted first.
        binding.tileContainerCard.radius = radiusInDp.toFloat().getDpInPx()
    }

    class ImageViewScaleUpdater(private val tileBackground: ImageView) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // On failure the placeholder or error drawable is centre-cropped; returning false lets
            // Glide carry on with its normal target handling.
            tileBackground.scaleType = ImageView.ScaleType.CENTER_CROP
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // A loaded image is stretched to fill the view exactly, ignoring its aspect ratio.
            tileBackground.scaleType = ImageView.ScaleType.FIT_XY
            return false
        }
    }

    /**
     * The two ids are joined with no separator, so "r1" and "e9" give "r1e9".
     */
    fun getContentDescription(tile: TileContent) = tile.railId + tile.eventId

    private fun setDescriptionVisibility(tile: TileContent) {
        if (!tile.isPromoTile) {
            binding.tileDescription.makeVisible()
            // The space view stays invisible but still takes up layout space, so the card keeps
            // its height; promo tiles collapse both views.
            binding.tileDescriptionSpace.makeInvisible()
            binding.tileDescriptionSpace.fillAvailableSpace()
        } else {
            binding.tileDescription.makeGone()
            binding.tileDescriptionSpace.makeGone()
        }
    }

    private fun setFreeToView(tile: TileContent) = with(binding.freetoviewLabel) {
        setText(tile.freeToViewLabelTranslation)
        // The label shows only when it is enabled, the tile is free to view, and the translated
        // text is non-empty.
        setVisible(tile.freeToViewLabelEnabled && tile.isFreeToView && tile.freeToViewLabelTranslation.isNotEmpty())
    }

    private fun setNewLabel(newLabel: NewLabel) = with(binding.tileNewLabelText) {
        setVisible(newLabel.visible)
        text = newLabel.text
    }

    private fun setPurchaseLabel(tile: TileContent) = with(binding.tilePurchaseLabel) {
        // Text is set even when the label is hidden.
        setVisible(tile.addonData.isPurchased)
        text = tile.addonData.purchasedLabelTranslation
    }

    private fun setDateLabel(tile: TileContent) {
        if (tile.eventDateTime.isNotEmpty()) {
            // The date label replaces the metadata line; the else branch does not restore it, only
            // the next setMetadata call does.
            metadataBinding?.tileSubtitleMetadata?.makeGone()
            with(binding.tileDateLabel) {
                makeVisible()
                text = tile.eventDateTime
                // Today's events get the neon-yellow tint and others the white one.
                backgroundTintList = if (tile.isToday) {
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorNeonYellow100))
                } else {
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite090))
                }
            }
        } else {
            binding.tileDateLabel.makeGone()
        }
    }

    private fun setContentLock(isContentLocked: Boolean) {
        // The lock icon visibility mirrors the flag, so an unlocked reused tile hides it.
        binding.contentLock.setVisible(isContentLocked)
    }

    companion object

}
