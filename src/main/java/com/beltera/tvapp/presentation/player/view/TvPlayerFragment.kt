/*
 * Hilt entry point inheriting all its behaviour from PlayerFragment.
 */
package com.beltera.tvapp.presentation.player.view

import com.beltera.player.PlayerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PlayerFragment::class)
class TvPlayerFragment : Hilt_TvPlayerFragment()
