// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: written from this app's
// callers, not the vendor's code. Only the members the app calls; there is no ad network here.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
