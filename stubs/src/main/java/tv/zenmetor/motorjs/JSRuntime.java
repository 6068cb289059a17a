// Stand-in for a class of the SmartLib SDK (tv.zenmetor.motorjs, its JavaScript runtime wrapper) absent from the tree and
// served by no registry: only the members the SmartLib fragment calls, over the QuickJS stand-in (Rhino).
package tv.zenmetor.motorjs;

public final class JSRuntime implements java.io.Closeable {
    private int maxStackSize;

    JSRuntime() {
    }

    /** QuickJS's native stack limit in bytes; Rhino's interpreter keeps its frames on the heap and needs none. */
    public void setMaxStackSize(int size) {
        maxStackSize = size;
    }

    public JSContext createJSContext() {
        return new JSContext();
    }

    @Override
    public void close() {
    }
}
