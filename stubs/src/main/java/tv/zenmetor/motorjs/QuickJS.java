// Stand-in for a class of the SmartLib SDK (tv.zenmetor.motorjs, its JavaScript runtime wrapper) absent from the tree and
// served by no registry: only the members the SmartLib fragment calls, over the QuickJS stand-in (Rhino).
package tv.zenmetor.motorjs;

public final class QuickJS {
    private QuickJS() {
    }

    public JSRuntime createJSRuntime() {
        return new JSRuntime();
    }

    public static final class Builder {
        public QuickJS build() {
            return new QuickJS();
        }
    }
}
