/*
 * Provides a follow toggle view that reads its origin from XML attributes and hands it to an
 * injected presenter, then acts as a passive view that the presenter drives. The application
 * context must implement FollowButtonInjector so the presenter is set before the constructor uses
 * it. Attaching to a window attaches the presenter and calls onViewBound. Detaching or recycling
 * detaches it. setFollow passes the item and parent origin to the presenter, then asks it to bind.
 */
package com.beltera.follow.api.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.FollowButtonBinding
import com.beltera.follow.api.model.Followable
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

@Keep
class FollowButton : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // Inflates the layout as children of this view. binding is a val, so it has to be assigned
        // here in the constructor body.
        binding = FollowButtonBinding.inflate(LayoutInflater.from(context), this)
        (context.applicationContext as FollowButtonInjector).inject(this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.FollowButton, 0, 0)
        // The origin attribute is stored as the ordinal of FollowButtonViewOrigin
        val viewOrigin = attributeSet?.let { array.getString(R.styleable.FollowButton_follow_origin)?.toInt() }
                ?: FollowButtonViewOrigin.CATEGORY_PAGE.ordinal
        val mode = attributeSet?.let { array.getInt(R.styleable.FollowButton_follow_view_type, FollowButtonType.ICON.ordinal) }
                ?: FollowButtonType.ICON.ordinal
        // Returns the TypedArray for reuse, so it must not be read after this.
        array.recycle()

        // Indexes the enum by ordinal, so reordering FollowButtonViewOrigin changes what existing
        // layouts select.
        presenter.storeOrigin(FollowButtonViewOrigin.values()[viewOrigin])
    }

    /**
     * Set by FollowButtonInjector during construction.
     */
    @Inject
    lateinit var presenter: FollowButtonContract.Presenter

    private val binding: FollowButtonBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaches this view before onViewBound so the presenter has a view to update.
        presenter.attachView(this)
        presenter.onViewBound()
    }

    override fun onDetachedFromWindow() {
        // Detaches before super so the presenter drops the view as it leaves the window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    fun setVisible() = makeVisible()

    fun setHidden() = makeGone()

    fun setIcon(@DrawableRes icon: Int) = binding.followIcon.setImageResource(icon)

    /**
     * Lets a recycling list release the presenter without waiting for window detach.
     */
    fun onViewRecycled() = presenter.detachView()

    fun setLoadingAnimationOn() = binding.followProgress.makeVisible()

    fun setLoadingAnimationOff() = binding.followProgress.makeGone()

    fun setLabelText(text: String) {
        binding.followLabel.text = text
    }

    fun showLabel() = binding.followLabel.makeVisible()

    fun hideLabel() {
        binding.followLabel.visibility = View.GONE
    }

    private fun setScale() {
        binding.followIcon.scaleX = 1.25f
        binding.followIcon.scaleY = 1.25f
    }

    /**
     * Stores the item and the parent origin first, so onFollowBind runs with both in place.
     */
    fun setFollow(follow: Followable, parentViewOrigin: String) {
        presenter.setFollow(follow)
        presenter.setParentOrigin(parentViewOrigin)
        presenter.onFollowBind()
    }
}
