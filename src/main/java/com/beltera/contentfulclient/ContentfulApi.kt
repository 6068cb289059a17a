/*
 * Lets callers reach the Contentful delivery client without knowing how it is built or retried.
 */
package com.beltera.contentfulclient

import com.contentful.java.cda.CDAClient

/**
 * Holds the Contentful delivery client; null when it could not be created.
 */
interface ContentfulApi {
    val instance: CDAClient?
}
