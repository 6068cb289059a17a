package com.beltera.watchparty.implementation.polls.delegates

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * The constructor is protected, so instances come from subclasses or injection; no delegates are
 * passed.
 */
class WatchPartyPollAdapter protected constructor() : DelegateAdapter(null)
