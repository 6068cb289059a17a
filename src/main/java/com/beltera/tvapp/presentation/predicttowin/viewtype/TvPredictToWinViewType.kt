/*
 * Wraps predict-to-win data as a dialog-fragment message type, so the fragment it shows is built
 * from that data.
 */
package com.beltera.tvapp.presentation.predicttowin.viewtype

import com.beltera.messages.ui.MessageViewType
import com.beltera.predict.model.PredictToWinData
import com.beltera.tvapp.presentation.predicttowin.view.TvPredictToWinFragment

class TvPredictToWinViewType(
    val content: PredictToWinData
) : MessageViewType.DialogFragment() {
    /**
     * A custom getter, so each read calls newInstance again with content.
     */
    override val fragment: TvPredictToWinFragment
        get() = TvPredictToWinFragment.newInstance(content)
}
