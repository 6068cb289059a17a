package com.beltera.ppv.promotion

import com.beltera.ui.base.BaseBindingRegularFragment

/**
 * Base of the promotion buy add-on screens that inflate their own layout: the binding [B] is
 * inflated by the subclass through onCreateView and released in onDestroyView.
 */
typealias BasePromotionBuyAddonFragment<B> = BaseBindingRegularFragment<B>
