/*
 * Provides a second follow view that uses FollowButton's presenter contract and XML attributes but
 * has its own layout. Each constructor routes to init, which injects the presenter, inflates the
 * layout and stores the origin. Requests to show or hide the view or its label are ignored here,
 * while the icon, progress and label text still update. Lifecycle and setFollow calls reach the
 * presenter exactly as in FollowButton.
 */
package com.beltera.follow.api.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.extensions.doNothing
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.FollowEventActionButtonBinding
import com.beltera.follow.api.model.Followable
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

@Keep
class FollowEventActionButton : ConstraintLayout {

    /**
     * For instances created in code, init receives no attribute set, so the origin defaults to
     * CATEGORY_PAGE.
     */
    @JvmOverloads
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * XML inflation path, where the attributes supply follow_origin and follow_view_type.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Reads attributes through the FollowButton styleable, so both views accept the same XML
     * attributes. Injection runs before inflation here, the reverse of FollowButton, and both
     * finish before storeOrigin. The application context must implement
     * FollowEventActionButtonInjector.
     */
    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attributeSet: AttributeSet? = null) {
        (context.applicationContext as FollowEventActionButtonInjector).inject(this)
        // binding is lateinit because it is assigned here, in a function every constructor calls,
        // rather than at its declaration.
        binding = FollowEventActionButtonBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.FollowButton, 0, 0)
        // The origin attribute is stored as the ordinal of FollowButtonViewOrigin
        val viewOrigin = attributeSet?.let { array.getString(R.styleable.FollowButton_follow_origin)?.toInt() }
                ?: FollowButtonViewOrigin.CATEGORY_PAGE.ordinal
        val mode = attributeSet?.let { array.getInt(R.styleable.FollowButton_follow_view_type, FollowButtonType.ICON.ordinal) }
                ?: FollowButtonType.ICON.ordinal
        // Returns the TypedArray for reuse, so it must not be read after this.
        array.recycle()

        // Passes the resolved origin to the presenter, which injection above has already set.
        presenter.storeOrigin(FollowButtonViewOrigin.values()[viewOrigin])
    }

    /**
     * Set by FollowEventActionButtonInjector during init.
     */
    @Inject
    lateinit var presenter: FollowButtonContract.Presenter

    private lateinit var binding: FollowEventActionButtonBinding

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

    /**
     * Visibility requests are ignored, so this view keeps the visibility its parent gives it.
     */
    fun setVisible() = doNothing()

    fun setHidden() = doNothing()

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

    /**
     * Label show and hide are ignored, so setLabelText is the only call that changes the label.
     */
    fun showLabel() = doNothing()

    fun hideLabel() = doNothing()

    /**
     * Stores the item and the parent origin first, so onFollowBind runs with both in place.
     */
    fun setFollow(follow: Followable, parentViewOrigin: String) {
        presenter.setFollow(follow)
        presenter.setParentOrigin(parentViewOrigin)
        presenter.onFollowBind()
    }
}
