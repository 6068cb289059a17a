/*
 * Injectable factory that builds a new LinearCompetitionImagesAdapter on every createAdapter call
 * from the caller's context and diff executor factory; it keeps no state of its own.
 */
package com.beltera.sport.logos

import android.content.Context
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapter
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

class DefaultLinearCompetitionImagesAdapterFactory @Inject constructor() : LinearCompetitionImagesAdapterFactory{

    override fun createAdapter(
        context: Context,
        diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    ): LinearCompetitionImagesAdapter {
        return LinearCompetitionImagesAdapter(
            context,
            diffUtilExecutorFactory
        )
    }

}
