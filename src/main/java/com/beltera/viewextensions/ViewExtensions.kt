/*
 * Extension helpers that set a view's visibility or enabled state, animate its translation or
 * alpha, tint image views from a color resource, and attach swipe callbacks. The fade helpers
 * return the receiver so calls can chain.
 */
package com.beltera.viewextensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.makeEnabled() {
    this.isEnabled = true
}

fun View.makeDisabled() {
    this.isEnabled = false
}

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Only GONE counts as hidden here, so an INVISIBLE view becomes GONE, not VISIBLE.
 */
fun View.toggleVisibility() {
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

fun ToggleButton.toggleButton(isChecked: Boolean) {
    this.isChecked = isChecked
}

/**
 * Animates translation from startingPosition to finishPosition over 200 ms, slowing toward the
 * end; values are offsets from the layout position.
 */
fun View.moveTo(axis: ViewMovementDirection, startingPosition: Float, finishPosition: Float) {
    val animation = when (axis) {
        ViewMovementDirection.VERTICALLY -> ObjectAnimator.ofFloat(this, "translationY", startingPosition, finishPosition)
        ViewMovementDirection.HORIZONTALLY -> ObjectAnimator.ofFloat(this, "translationX", startingPosition, finishPosition)
    }
    animation.duration = 200
    animation.interpolator = DecelerateInterpolator()
    animation.start()
}

fun AppCompatImageView.setTint(tintColorResource: Int) {
    setColorFilter(ContextCompat.getColor(context, tintColorResource), PorterDuff.Mode.SRC_IN)
}

/**
 * Alpha stays 0 after the fade, and GONE is set only once the animation ends.
 */
fun View.animateGone(duration: Long): View {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
    return this
}

fun View.animateVisible(duration: Long): View {
    // Visibility is set first so the fade-in is drawn; it starts from the current alpha.
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
            }
        })
    return this
}

fun View.addSwipeListeners(
    onSwipeLeft: () -> Unit = {},
    onSwipeRight: () -> Unit = {}
) {
    // Replaces any existing touch listener; both callbacks default to no-ops.
    this.setOnTouchListener(OnSwipeListener(onSwipeLeft, onSwipeRight))
}
