package com.beltera.follow.view

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * The constructor is protected, so instances come only from subclasses; the base adapter is given
 * null.
 */
class FollowAdapter protected constructor() : DelegateAdapter(null)
