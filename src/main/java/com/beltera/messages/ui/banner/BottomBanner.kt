package com.beltera.messages.ui.banner

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.beltera.messages.R
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Bottom bar showing a title and a subtitle, attached to the closest suitable parent of the given view.
 */
class BottomBanner(
    parent: ViewGroup,
    content: BottomBannerView
) : BaseTransientBottomBar<BottomBanner>(parent, content, content) {

    companion object {
        /**
         * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout exists anywhere
         * from the view up to the root.
         */
        fun make(view: View, title: String, subtitle: String): BottomBanner {
            val parent = findSuitableParent(view)
            requireNotNull(parent) { "Cannot find parent for BottomBanner." }

            // The cast fails unless the layout's root element is a BottomBannerView; it is
            // inflated detached so the bar can attach it to the chosen parent.
            val layout: BottomBannerView = View.inflate(
                view.context, R.layout.layout_bottom_banner, null
            ) as BottomBannerView

            layout.setTitle(title)
            layout.setSubtitle(subtitle)

            return BottomBanner(parent, layout)
        }

        /**
         * Walks from the view towards the root: a CoordinatorLayout wins at once, then the window
         * content frame, otherwise the outermost plain FrameLayout seen.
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

                // A non-View parent, such as the view root, ends the walk; a null starting view
                // returns null at once.
                if (bannerHolder != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = bannerHolder.parent
                    bannerHolder = if (parent is View) parent else null
                }
            } while (bannerHolder != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }
    }
}
