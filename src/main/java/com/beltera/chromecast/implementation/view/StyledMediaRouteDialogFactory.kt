/*
 * Makes media route controls open the styled controller fragment, so they show its themed dialog.
 */
package com.beltera.chromecast.implementation.view

import androidx.mediarouter.app.MediaRouteDialogFactory

class StyledMediaRouteDialogFactory : MediaRouteDialogFactory() {
    override fun onCreateControllerDialogFragment(): StyledMediaRouteControllerDialogFragment {
        return StyledMediaRouteControllerDialogFragment()
    }
}
