// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.api.system;

/** The platform services (time, storage, network) the SDK runs on; the app never supplies one. */
public class SystemInterface {
}
