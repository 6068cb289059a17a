/*
 * Unchecked exception that keeps the underlying error as its cause and names the event code and
 * manifest URL.
 */
package com.beltera.player.configurator.adsoriginmanifest

class AdsOriginManifestException(manifestUrl: String?, livestreamEventCode: String?, cause: Throwable) :
    RuntimeException("AdsOriginManifestException: livestreamEventCode=$livestreamEventCode, manifestUrl=$manifestUrl", cause)
