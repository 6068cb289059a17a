package com.beltera.tvapp.presentation.diagnostictool.view

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class; all behaviour is inherited from it.
 */
@AndroidEntryPoint
class TvDiagnosticsFragment : Hilt_TvDiagnosticsFragment()
