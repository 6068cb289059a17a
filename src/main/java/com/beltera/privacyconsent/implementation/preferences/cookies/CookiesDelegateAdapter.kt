/*
 * Sets up the cookies list adapter with a single delegate, keyed by the same content type that
 * CookieViewType reports. The Context and MovementMethod are passed through to
 * CookieDelegateAdapter, and the diff executor factory goes to the base DelegateAdapter.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import android.content.Context
import android.text.method.MovementMethod
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class CookiesDelegateAdapter(context: Context, movementMethod: MovementMethod, diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) :
    DelegateAdapter(diffUtilExecutorFactory) {

    override val delegateAdapters = mapOf<AdapterContentType, ViewTypeDelegateAdapter>(
        AdapterContentType.PRIVACY_CONSENT_PREFERENCES_COOKIE_ITEM to CookieDelegateAdapter(context, movementMethod)
    )
}
