/*
 * Factory with the view-binding inflate signature that builds a TvDiagnosticsToolBinding by
 * passing the inflater, the nullable parent and the attach flag straight to inflate.
 */
package com.beltera.tvapp.presentation.player.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.tvapp.presentation.player.databinding.TvDiagnosticsToolBinding

object PlayerScreenDecoupledPlayerScreenClosure3x5 : (LayoutInflater, ViewGroup?, Boolean) -> TvDiagnosticsToolBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TvDiagnosticsToolBinding =
        TvDiagnosticsToolBinding.inflate(inflater, parent, attachToParent)
}
