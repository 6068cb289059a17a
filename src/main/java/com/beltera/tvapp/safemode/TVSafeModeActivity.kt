/*
 * Safe-mode activity for the TV app: createIntent packs the entry origin into the intent extras,
 * and onCreate reads it back through navArgs and hands it to the start fragment of the safe-mode
 * navigation graph.
 */
package com.beltera.tvapp.safemode

import com.beltera.safemode.SafeModeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.tvapp.presentation.safemode.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SafeModeActivity::class)
class TVSafeModeActivity : Hilt_TVSafeModeActivity() {

    /**
     * Parsed lazily from the extras that createIntent writes.
     */
    val args: TVSafeModeActivityArgs by navArgs()

    companion object {
        fun createIntent(context: Context, origin: SafeModeEntryOrigin): Intent {
            return Intent(context, TVSafeModeActivity::class.java).apply {
                val args = TVSafeModeActivityArgs(origin)
                putExtras(args.toBundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tv_activity_safe_mode)

        // The graph is set only on first creation; after recreation the NavHostFragment restores
        // its own state, and setting the graph again would reset its back stack.
        if (savedInstanceState == null) {
            supportFragmentManager.findFragmentById(R.id.tv_safe_mode_nav_host_fragment)
                .let { it as NavHostFragment }
                .navController
                .setGraph(R.navigation.tv_safe_mode_navigation, TVSafeModeWebViewFragmentArgs(args.entryOrigin).toBundle())
        }
    }
}
