package com.beltera.tvapp.presentation.player.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the fragment, and its host activity must be annotated
 * too.
 */
@AndroidEntryPoint(Fragment::class)
class TvPlayerFragment : Hilt_TvPlayerFragment()
