package com.beltera.follow.view.sportsshortcuts

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * Adds no behaviour of its own; item rendering comes entirely from the inherited delegate adapter.
 */
class FollowingAdapter : DelegateAdapter()
