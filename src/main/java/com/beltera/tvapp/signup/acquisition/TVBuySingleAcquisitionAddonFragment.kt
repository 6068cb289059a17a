/*
 * Runs the shared BuyAddonFragment for a single acquisition add-on. Its factory fixes the mode
 * under the MODE key, whereas the multi-add-on fragment passes its mode straight to the presenter
 * factory.
 */
package com.beltera.tvapp.signup.acquisition

import android.os.Bundle
import com.beltera.ppv.addon.BuyAddonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BuyAddonFragment::class)
class TVBuySingleAcquisitionAddonFragment : Hilt_TVBuySingleAcquisitionAddonFragment() {

    companion object {
        fun newInstance(): TVBuySingleAcquisitionAddonFragment {
            return TVBuySingleAcquisitionAddonFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MODE", BuyAddonFragment.Mode.ACQUISITION_SINGLE)
                }
            }
        }
    }
}
