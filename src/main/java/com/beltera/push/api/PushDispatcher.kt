/*
 * Generic contract for handing a single push of any Push subtype to a handler.
 */
package com.beltera.push.api

import com.beltera.push.api.model.Push

interface PushDispatcher<T : Push> {
    fun dispatch(push: T)
}
