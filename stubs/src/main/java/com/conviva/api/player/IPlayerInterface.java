// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.api.player;

public interface IPlayerInterface {
    void cleanup();
}
