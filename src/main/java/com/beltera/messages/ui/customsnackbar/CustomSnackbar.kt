package com.beltera.messages.ui.customsnackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.beltera.messages.R
import com.beltera.resources.api.Icon
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackbar(
    parent: ViewGroup,
    content: CustomSnackbarView,
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    companion object {
        fun make(
            view: View,
            title: String,
            desc: String?,
            ctaTitle: String?,
            alertIcon: Icon,
            buttonAction: (() -> Unit)?,
        ): CustomSnackbar {
            // Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found
            // above the view; the message text is shared with BottomBanner.
            val parent = findSuitableParent(view)
            requireNotNull(parent) { "Cannot find parent for BottomBanner." }

            // The cast fails unless the layout's root element is a CustomSnackbarView.
            val layout: CustomSnackbarView = View.inflate(
                view.context, R.layout.layout_custom_snackabar, null
            ) as CustomSnackbarView

            layout.setTitle(title)
            // Without a description its text view keeps whatever the layout sets.
            desc?.apply {
                layout.setDescription(desc)
            }
            // The button action is attached only when a call-to-action title is given; an action
            // without a title is dropped.
            ctaTitle?.apply {
                layout.setCtaTitle(ctaTitle)
                layout.setCtaAction(buttonAction)
            }
            layout.setAlertIcon(alertIcon)

            return CustomSnackbar(parent, layout)
        }

        /**
         * Same search as BottomBanner: nearest CoordinatorLayout, then the window content frame,
         * else the outermost FrameLayout passed on the way up.
         */
        fun findSuitableParent(view: View?): ViewGroup? {
            var bannerHolder = view
            var fallback: ViewGroup? = null
            do {
                if (bannerHolder is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return bannerHolder
                } else if (bannerHolder is FrameLayout) {
                    if (bannerHolder.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the hierarchy, so use it.
                        return bannerHolder
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = bannerHolder
                    }
                }

                if (bannerHolder != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = bannerHolder.parent
                    // The walk stops once the parent is not a View, so the root's holder ends it.
                    bannerHolder = if (parent is View) parent else null
                }
            } while (bannerHolder != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }
    }
}
