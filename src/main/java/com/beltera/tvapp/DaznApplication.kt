/*
 * Hilt makes this the injected application root over AbstractDaznApplication; FS.init receives the
 * base context before the superclass chain attaches it.
 */
package com.beltera.tvapp

import android.content.Context
import com.fullstory.FS
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AbstractDaznApplication::class)
class DaznApplication : Hilt_DaznApplication() {

    override fun attachBaseContext(context: Context?) {
        FS.init(this, context)
        super.attachBaseContext(context)
    }
}
