/*
 * TV fragment that reuses BuyAddonFragment through Hilt's generated base class. newInstance stores
 * the given mode as a Serializable under the key "MODE" in its arguments.
 */
package com.beltera.tvapp.signup

import android.os.Bundle
import com.beltera.ppv.addon.BuyAddonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BuyAddonFragment::class)
class TVBuyRegularAddonFragment : Hilt_TVBuyRegularAddonFragment() {

    companion object {
        fun newInstance(
            mode: BuyAddonFragment.Mode,
        ): TVBuyRegularAddonFragment =
            TVBuyRegularAddonFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MODE", mode)
                }
            }
    }
}
