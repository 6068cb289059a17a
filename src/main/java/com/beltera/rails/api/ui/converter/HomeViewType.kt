/*
 * A marker that adds nothing to ViewType; the rail converters return lists of it.
 */
package com.beltera.rails.api.ui.converter

import com.beltera.ui.delegateadapter.ViewType

interface HomeViewType : ViewType
