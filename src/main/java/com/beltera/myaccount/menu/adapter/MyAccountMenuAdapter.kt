package com.beltera.myaccount.menu.adapter

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * The constructor is protected, so this class is created only through a subclass; it passes null
 * to DelegateAdapter.
 */
class MyAccountMenuAdapter protected constructor() : DelegateAdapter(null)
