/*
 * Custom ConstraintLayout that shows a favourite icon, a label and a progress indicator, and
 * passes all favourite logic to an injected presenter. During construction it inflates its
 * binding, gets the presenter injected through the application, reads the view origin from XML
 * attributes, passes that origin to the presenter, and forwards clicks to it. The presenter
 * receives the view on attach and releases it on detach. Between those calls, the public setters
 * change the icon, label, loading state and visibility. Callers hand over the Favourite through
 * setFavourite, which only forwards it to the presenter.
 */
package com.beltera.favourites.api.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.FavouriteButtonBinding
import com.beltera.favourites.api.model.Favourite
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.fullstory.FS
import javax.inject.Inject

/**
 * Basic favourites button, you can just publish it into your layout and pass [Favourite] to refer to.
 * Optionally you can also specify [FavouriteButtonType.ICON_WITH_LABEL] value in passed [android.util.AttributeSet] (a.k.a @style in .xml).
 *
 * AttributeSetTag properties that can be brought into scene afterwards:
 * 1) favourite_origin -> one of [com.beltera.favourites.api.button.FavouriteButtonViewOrigin]
 * 2) favourite_view_type -> one of [com.beltera.favourites.api.button.FavouriteButtonType] (optional)
 */

@Keep
class FavouriteButton constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with this as the parent adds the layout's children to this view. This property
     * initializer runs before the init block below, so the binding exists before any presenter
     * call.
     */
    private val binding: FavouriteButtonBinding = FavouriteButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set during init by the application's injector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FavouriteButtonContract.Presenter

    /**
     * Injection has to come first, because the presenter is used further down this block. If the
     * application does not implement FavouriteButtonInjector, the cast throws ClassCastException.
     */
    init {

        (context.applicationContext as FavouriteButtonInjector).inject(this)

        // Wraps its width and fills its parent's height; a parent can replace these params when it
        // adds the view.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

        val attributeSetTag = context.obtainStyledAttributes(attributeSet, R.styleable.FavouriteButton, 0, 0).apply {
            // With XML attributes, favourite_origin is read as a string and parsed as an ordinal.
            // For example, "1" maps to PLAYBACK at the lookup below. If the attribute is absent,
            // getString returns null and !! throws; text that is not a number throws
            // NumberFormatException. Without attributes, the origin defaults to CATEGORY_PAGE,
            // ordinal 0.
            val favouriteButtonViewOrigin = if (attributeSet != null) getString(R.styleable.FavouriteButton_favourite_origin)!!.toInt() else FavouriteButtonViewOrigin.CATEGORY_PAGE.ordinal
            val favouriteButtonType = if (attributeSet != null) getInt(R.styleable.FavouriteButton_favourite_view_type, FavouriteButtonType.ICON.ordinal) else FavouriteButtonType.ICON.ordinal
            // The TypedArray is released here and must not be read after this point.
            recycle()
            presenter.apply {
                // The ordinal is used as an index, so a value outside 0..3 throws
                // ArrayIndexOutOfBoundsException.
                setViewOrigin(FavouriteButtonViewOrigin.values()[favouriteButtonViewOrigin])
                // Each click on the button calls the presenter's onFavouriteClick.
                setOnClickListener { onFavouriteClick() }
            }
        }
    }

    /**
     * Code-created buttons have no attributes, so their origin is CATEGORY_PAGE.
     */
    constructor(context: Context) : this(context, null)

    /**
     * The presenter gets the view only after super has attached it to the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    /**
     * The presenter is detached before super runs, so it lets go of the view while the view is
     * still attached.
     */
    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    fun setVisible() {
        makeVisible()
    }

    fun setHidden() {
        makeGone()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.favouriteIcon.applyIconResource(icon)
    }

    fun setLoadingAnimationOn() {
        binding.favouriteProgress.makeVisible()
    }

    fun setLoadingAnimationOff() {
        binding.favouriteProgress.makeGone()
    }

    fun setLabelText(text: String) {
        binding.favouriteLabel.text = text
    }

    fun showLabel() {
        binding.favouriteLabel.makeVisible()
    }

    fun hideLabel() {
        binding.favouriteLabel.visibility = View.GONE
    }

    /**
     * The strategy is optional and defaults to null; all arguments go to the presenter unchanged.
     */
    fun setFavourite(favourite: Favourite, parentViewOrigin: String, setFavouriteOffStrategy: SetFavouriteOffStrategy? = null) {
        presenter.setFavourite(favourite, parentViewOrigin, setFavouriteOffStrategy)
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 32
    }
}

/**
 * Used by setIcon. AppCompatImageView extends ImageView, so the first branch, through FullStory's
 * FS call, is the one that runs.
 */
fun AppCompatImageView.applyIconResource(@DrawableRes icon: Int) {
    if (this is ImageView) {
        FS.Resources_setImageResource(this, icon)
    } else {
        this.setImageResource(icon)
    }
}
