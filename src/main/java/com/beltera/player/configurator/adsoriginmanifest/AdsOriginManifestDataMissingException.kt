/*
 * Unchecked exception whose message names the livestream event code and the manifest URL, either
 * of which may be null.
 */
package com.beltera.player.configurator.adsoriginmanifest

class AdsOriginManifestDataMissingException(manifestUrl: String?, livestreamEventCode: String?) :
    RuntimeException("AdsOriginManifestDataMissingException: livestreamEventCode=$livestreamEventCode, manifestUrl=$manifestUrl")
