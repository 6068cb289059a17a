package com.beltera.follow.view

import com.beltera.ui.delegateadapter.DelegateAdapter
import javax.inject.Inject

/**
 * Has no delegates of its own; the protected constructor leaves creation to injection or
 * subclasses.
 */
class SelectedFollowAdapter @Inject protected constructor() : DelegateAdapter()
