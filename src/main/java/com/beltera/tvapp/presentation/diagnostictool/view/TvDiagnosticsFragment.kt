package com.beltera.tvapp.presentation.diagnostictool.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class; all behaviour is inherited from it.
 */
@AndroidEntryPoint(Fragment::class)
class TvDiagnosticsFragment : Hilt_TvDiagnosticsFragment()
