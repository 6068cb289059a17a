/*
 * A ConstraintLayout that inflates its own binding into itself and reads its styled attributes
 * once at construction. Those attributes make the image a square of the given diameter and set the
 * initials text size in pixels. setData builds a presenter from a factory and attaches this view
 * to it, and the presenter is detached when the view leaves the window.
 */
package com.beltera.favourites.api.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.favourites.api.R
import com.beltera.favourites.api.databinding.FavouriteImageviewBinding
import com.beltera.favourites.api.model.FavouriteImageData

class FavouriteImageView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val binding: FavouriteImageviewBinding = FavouriteImageviewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Assigned only in setData, so onDetachedFromWindow throws if the view detaches before setData
     * has run.
     */
    lateinit var presenter: FavouriteImageViewContract.Presenter

    init {

        with(context.obtainStyledAttributes(attributeSet, R.styleable.FavouriteImageView, 0, 0)) {

            with(binding.favouriteImage.layoutParams) {
                // Width and height read the same diameter, so the image is square; a missing
                // attribute gives 0 px.
                height = getDimensionPixelSize(R.styleable.FavouriteImageView_diameter, 0)
                width = getDimensionPixelSize(R.styleable.FavouriteImageView_diameter, 0)

                binding.favouriteImage.layoutParams = this
            }

            binding.initials.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(
                    R.styleable.FavouriteImageView_initialsTextSize, 0
                ).toFloat()
            )

            // All attribute reads above must finish before the TypedArray is recycled.
            this.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    fun setInitials(value: String) {
        // Text changes only while the label is visible; a hidden or gone label keeps its old text.
        if (binding.initials.visibility == View.VISIBLE) {
            binding.initials.text = value
        }
    }

    fun setData(presenterFactory: FavouriteImageViewContract.Presenter.Factory, data: FavouriteImageData) {
        presenter = presenterFactory.create(data)
        presenter.attachView(this)
    }
}
