/*
 * Makes the shared diagnostics fragment Hilt-injectable by extending the generated Hilt base.
 */
package com.beltera.tvapp.presentation.diagnostictool.view

import com.beltera.player.diagnostic.tool.DiagnosticsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DiagnosticsFragment::class)
class TvDiagnosticsFragment : Hilt_TvDiagnosticsFragment()
