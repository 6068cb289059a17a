/*
 * A Message that carries a single LinkType value.
 */
package com.beltera.messages.ui.error

import com.beltera.linkview.LinkType
import com.beltera.messages.Message

class LinkableTextClicked(val linkType: LinkType) : Message()
