/*
 * Variant of the favourite button that shares the presenter contract and the origin parsing, but
 * keeps its visibility and label visibility fixed: setVisible, setHidden, showLabel and hideLabel
 * do nothing. The icon, label text and progress can still be changed. It inflates its binding
 * inside init rather than in a property initializer, and it offers the three usual view
 * constructors. Its presenter is injected by the application through
 * FavouriteEventActionButtonInjector.
 */
package com.beltera.favourites.api.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.extensions.doNothing
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.FavouriteEventActionButtonBinding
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
class FavouriteEventActionButton: ConstraintLayout {

    /**
     * Assigned in init right after injection. Any setter that touches the binding before
     * construction finishes would throw.
     */
    private lateinit var binding: FavouriteEventActionButtonBinding

    @Inject
    lateinit var presenter: FavouriteButtonContract.Presenter

    /**
     * Without attributes, init falls back to the CATEGORY_PAGE origin.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * defStyleAttr is only handed to super; init reads attributes from attrs alone.
     */
    constructor(context: Context, attrs: AttributeSet, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context) {
        init(context, null)
    }

    /**
     * The Lint suppression is needed because the styleable used here is named FavouriteButton, not
     * after this class.
     */
    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {

        (context.applicationContext as FavouriteEventActionButtonInjector).inject(this)
        // Injection has already run at this point, so the presenter is set before the origin is
        // passed to it below.
        binding = FavouriteEventActionButtonBinding.inflate(LayoutInflater.from(context), this)
        this.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        val attributeSetTag = context.obtainStyledAttributes(attrs, R.styleable.FavouriteButton, 0, 0).apply {
            // Same parsing as FavouriteButton: a missing attribute throws at !!, and text that is
            // not a number throws NumberFormatException.
            val favouriteButtonViewOrigin = if (attrs != null) getString(R.styleable.FavouriteButton_favourite_origin)!!.toInt()
                    else FavouriteButtonViewOrigin.CATEGORY_PAGE.ordinal
            val favouriteButtonType = if (attrs != null) getInt(R.styleable.FavouriteButton_favourite_view_type, FavouriteButtonType.ICON.ordinal) else FavouriteButtonType.ICON.ordinal
            recycle()
            // The parsed value is looked up by ordinal, so it must be within 0..3.
            presenter.setViewOrigin(FavouriteButtonViewOrigin.values()[favouriteButtonViewOrigin])
        }
    }

    /**
     * The presenter gets the view once super has attached it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    /**
     * The presenter is detached before super, while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * No-op: the view's visibility is not changed by this call.
     */
    fun setVisible() {
        doNothing()
    }

    fun setHidden() {
        doNothing()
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

    /**
     * No-op; the label's visibility stays as laid out.
     */
    fun showLabel() {
        doNothing()
    }

    fun hideLabel() {
        doNothing()
    }

    fun setFavourite(favourite: Favourite, parentViewOrigin: String, setFavouriteOffStrategy: SetFavouriteOffStrategy? = null) {
        presenter.setFavourite(favourite, parentViewOrigin, setFavouriteOffStrategy)
    }

    companion object {
        /**
         * Same logic as the top-level applyIconResource; setIcon calls it to set the favourite
         * icon.
         */
        fun AppCompatImageView.applyIconResource(@DrawableRes icon: Int) {
            if(this is ImageView) {
                FS.Resources_setImageResource(this, icon)
            } else {
                this.setImageResource(icon)
            }
        }
    }

}
