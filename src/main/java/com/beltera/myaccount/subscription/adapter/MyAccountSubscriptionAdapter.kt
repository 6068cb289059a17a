package com.beltera.myaccount.subscription.adapter

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * Passes null to the base delegate adapter; the protected constructor blocks direct construction
 * from outside subclasses.
 */
class MyAccountSubscriptionAdapter protected constructor() : DelegateAdapter(null)
