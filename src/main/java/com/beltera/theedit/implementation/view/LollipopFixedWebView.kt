package com.beltera.theedit.implementation.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.beltera.ui.shared.DaznWebView

// The web view is created on a context with a fresh, empty configuration
class LollipopFixedWebView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : DaznWebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes) {

    /**
     * Two-argument form lets the view be inflated from XML, with style attributes defaulting to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
}
