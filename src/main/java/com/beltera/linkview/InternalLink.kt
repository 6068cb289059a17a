/*
 * The LinkType the delegate builds for a clicked link not starting with "http".
 */
package com.beltera.linkview

open class InternalLink(path: String) : LinkType(path)
