/*
 * Lays out the snackbar body as a vertical LinearLayout: a weighted Space first, then the bound
 * title, description, call-to-action and icon views. CustomSnackbar.make fills these through the
 * setters, and the transient bar toggles visibility without using delay or duration.
 */
package com.beltera.messages.ui.customsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import com.beltera.messages.databinding.CustomSnackbarBinding
import com.beltera.resources.api.Icon
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ContentViewCallback {

    /**
     * Kotlin runs init blocks and property initializers in source order, so the Space is added
     * before the binding views, which come after it.
     */
    init {
        addSpaceView()
    }

    @JvmField
    val binding = CustomSnackbarBinding.inflate(LayoutInflater.from(context), this)

    override fun animateContentIn(delay: Int, duration: Int) {
        // No custom animation, the view is only made visible
        visibility = View.VISIBLE
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No custom animation, the view is only hidden
        visibility = View.GONE
    }

    fun setTitle(title: String) {
        binding.snackBarTitleTextview.text = title
    }

    fun setDescription(subtitle: String) {
        binding.snackBarDescTextview.text = subtitle
    }

    fun setCtaTitle(title: String) {
        with(binding.ctaButton) {
            text = title
            visibility = View.VISIBLE
        }
        binding.verticalLine.visibility = View.VISIBLE
    }

    fun setCtaAction(buttonAction: (() -> Unit)?) {
        // A null action still installs a listener, and clicks then do nothing.
        binding.ctaButton.setOnClickListener { buttonAction?.invoke() }
    }

    fun setAlertIcon(resIcon: Icon) {
        // Icon.value is used as a drawable resource id.
        binding.alertIcon.setImageResource(resIcon.value)
    }

    fun addSpaceView() {
        setOrientation(VERTICAL)
        val space = Space(context)
        // Zero height with weight 1 lets the Space take any leftover height, which pushes the
        // bound views down.
        space.layoutParams = LayoutParams(0, 0, 1f)
        addView(space)
    }
}
