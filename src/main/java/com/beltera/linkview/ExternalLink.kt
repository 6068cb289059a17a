/*
 * The LinkType the delegate builds for a clicked link starting with "http".
 */
package com.beltera.linkview

open class ExternalLink(url: String) : LinkType(url)
