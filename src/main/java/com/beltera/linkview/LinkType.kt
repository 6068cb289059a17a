/*
 * A sealed base that holds a clicked link's raw target from the markup.
 */
package com.beltera.linkview

sealed class LinkType(val link: String)
