// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
package tv.zenmetor.smartlib.engine.executor;

import com.hippo.quickjs.android.JSObject;

/** Work run on the engine's executor thread with a JavaScript manager or singleton. */
public interface CoreJSCallback {
    void run(JSObject object);
}
