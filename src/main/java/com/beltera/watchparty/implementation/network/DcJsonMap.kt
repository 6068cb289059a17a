/*
 * A HashMap keyed by String whose values may be any object or null.
 */
package com.beltera.watchparty.implementation.network

class DcJsonMap : HashMap<String, Any?>()
