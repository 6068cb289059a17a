// Stand-in for the TrustDefender SDK's settings (here under its renamed package), which no registry serves: written
// from this app's callers, not the vendor's code. Only the members the SDK's classes read.
package com.dalsalio.TrustDefender.internal;

import android.os.Build;

/** The running platform's API level and the lowest one whose Location reports mock providers. */
final class Settings {
    static final Options options = new Options();

    private Settings() {
    }

    static final class Options {
        final Version version = new Version();
        final Requirements requirements = new Requirements();
    }

    static final class Version {
        final int current = Build.VERSION.SDK_INT;
    }

    static final class Requirements {
        final int minimum = Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
