// Stand-in for a class of the SmartLib SDK (tv.zenmetor.motorjs, its JavaScript runtime wrapper) absent from the tree and
// served by no registry: only the members the SmartLib fragment calls, over the QuickJS stand-in (Rhino).
package tv.zenmetor.motorjs;

public class JSContext extends com.hippo.quickjs.android.JSContext {
    JSContext() {
    }
}
