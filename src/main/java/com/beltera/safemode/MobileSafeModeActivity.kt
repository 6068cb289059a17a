/*
 * Hosts the mobile safe mode flow. After injection it inflates a layout that holds a navigation
 * host. On first creation it sets the safe mode graph and passes the entry origin to the start
 * message fragment. It also exposes its injector so its fragments can be injected.
 */
package com.beltera.safemode

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.beltera.safemode.databinding.ActivitySafeModeBinding
import com.beltera.safemode.message.MobileSafeModeFullScreenMessageFragmentArgs
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MobileSafeModeActivity : SafeModeActivity(), HasAndroidInjector {

    companion object

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read lazily from the intent extras through fromBundle on first access, so a missing origin
     * throws at that point.
     */
    val args: MobileSafeModeActivityArgs by navArgs()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because restored fragments attach during
        // super.onCreate and may need androidInjector already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivitySafeModeBinding::inflate)

        // After recreation the NavController restores its own graph and back stack, so setting the
        // graph again would reset navigation.
        if (savedInstanceState == null) {
            val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.safe_mode_nav_host_fragment) as NavHostFragment
            navHostFragment.navController.setGraph(
                R.navigation.safe_mode_navigation,
                MobileSafeModeFullScreenMessageFragmentArgs(args.entryOrigin).toBundle()
            )
        }
    }
}
