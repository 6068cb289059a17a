/*
 * Factory with the view-binding inflate signature that builds a TvPlayerLayoutBinding by passing
 * the inflater, the nullable parent and the attach flag straight to inflate.
 */
package com.beltera.tvapp.presentation.player.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.tvapp.presentation.player.databinding.TvPlayerLayoutBinding

object PlayerScreenDecoupledPlayerScreenClosure3x3 :
    (LayoutInflater, ViewGroup?, Boolean) -> TvPlayerLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TvPlayerLayoutBinding =
        TvPlayerLayoutBinding.inflate(inflater, parent, attachToParent)
}
