package com.beltera.messages.ui

import android.os.Bundle

/*
* This interface provides the method to show an on-boarding tooltip described by a bundle.
* */
interface OnboardingHomeMessageView {

    /**
     * Shows the tooltip described by this bundle.
     */
    fun showOnboardingTooltip(bundle: Bundle)
}
