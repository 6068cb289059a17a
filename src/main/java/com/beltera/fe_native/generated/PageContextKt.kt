/*
 * Passes a page context to EventManager along with one sample constant from each of its enum
 * types.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager

/**
 * Context, review and describe page
 */
fun setPageContext(context: PageContext) {
	EventManager.validateAndSetContext(context, listOf(PageCategory.values().first(), PageType.values().first()))
}
