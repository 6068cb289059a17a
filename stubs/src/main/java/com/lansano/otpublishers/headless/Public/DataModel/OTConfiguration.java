// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OTConfiguration {
    private final Map<String, Typeface> typefaces;

    private OTConfiguration(Map<String, Typeface> typefaces) {
        this.typefaces = Collections.unmodifiableMap(typefaces);
    }

    public Typeface getOTTypeFace(String name) {
        return typefaces.get(name);
    }

    public static final class OTConfigurationBuilder {
        private final Map<String, Typeface> typefaces = new HashMap<>();

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder addOTTypeFace(String name, Typeface typeface) {
            typefaces.put(name, typeface);
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration(new HashMap<>(typefaces));
        }
    }
}
