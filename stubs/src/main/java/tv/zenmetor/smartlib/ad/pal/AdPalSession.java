// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib.ad.pal, its wrapper of Google's PAL SDK) absent from the tree
// and served by no registry: only the members the SmartLib fragment calls.
package tv.zenmetor.smartlib.ad.pal;

import com.hippo.quickjs.android.JSContext;
import com.hippo.quickjs.android.JSObject;

/** A generated nonce, as the script reads it. */
public class AdPalSession {
    public final String nonce;

    public AdPalSession(String nonce) {
        this.nonce = nonce;
    }

    public JSObject createJSObject(JSContext jsContext) {
        JSObject session = jsContext.createJSObject();
        session.setProperty("nonce", jsContext.createJSString(nonce));
        return session;
    }
}
