/*
 * Builds the consents list adapter by passing the diff executor factory to DelegateAdapter and
 * registering one renderer for each of the two consent row types. Both renderers share the same
 * Context and MovementMethod.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import android.content.Context
import android.text.method.MovementMethod

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ConsentsDelegateAdapter(
    context: Context,
    movementMethod: MovementMethod,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * The keys are the enum entries whose ordinals the row models report as viewType.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.PRIVACY_CONSENT_PREFERENCES_CONSENT_ITEM to ConsentDelegateAdapter(context, movementMethod),
        AdapterContentType.PRIVACY_CONSENT_PREFERENCES_CONSENT_USER_PROFILE_ITEM to ConsentUserProfileDelegateAdapter(
            context,
            movementMethod
        )
    )
}
