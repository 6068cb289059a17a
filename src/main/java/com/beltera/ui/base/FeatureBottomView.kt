/*
 * Contract for a view that can close itself on request.
 */
package com.beltera.ui.base

interface FeatureBottomView {
    fun close()
}
