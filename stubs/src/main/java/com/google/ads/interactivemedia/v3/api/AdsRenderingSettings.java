// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

import java.util.Set;

/** How the ads are drawn: which UI elements are shown. */
public interface AdsRenderingSettings {
    Set<UiElement> getUiElements();

    void setUiElements(Set<UiElement> uiElements);
}
