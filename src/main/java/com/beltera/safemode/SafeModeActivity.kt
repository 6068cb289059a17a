/*
 * Abstract TV activity base for safe mode screens. Its save and restore overrides only pass the
 * bundle to the base class.
 */
package com.beltera.safemode

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.beltera.ui.base.TVBaseBindingActivity

abstract class SafeModeActivity : TVBaseBindingActivity<ViewBinding>() {

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
