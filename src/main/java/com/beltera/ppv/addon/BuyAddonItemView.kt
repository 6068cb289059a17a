/*
 * Declares how the multiple-addon list is handed to the view as adapter view types.
 */
package com.beltera.ppv.addon

import com.beltera.ui.delegateadapter.ViewType

interface BuyAddonItemView {

    fun showMultipleAddons(viewTypes: List<ViewType>)
}
