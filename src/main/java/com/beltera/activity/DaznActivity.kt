package com.beltera.activity

import com.beltera.ui.base.BaseBindingActivity

/**
 * An injected activity whose layout is set through setContentView with the binding [B]'s inflate
 * function; binding is readable from then on.
 */
typealias DaznActivity<B> = BaseBindingActivity<B>
