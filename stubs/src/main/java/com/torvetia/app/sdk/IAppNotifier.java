// Stand-in for the Nielsen App SDK (here under its renamed package), which no registry serves: written from this
// app's callers, not the vendor's code. Only the members the app calls; it keeps what it is told, nothing is sent.
package com.torvetia.app.sdk;

/** Receives the SDK's events; the app registers none. */
public interface IAppNotifier {
}
