// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
package tv.zenmetor.smartlib;

/** Builds a log line piece by piece. */
public final class LogTextBuilder {
    private final StringBuilder text;

    private LogTextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static LogTextBuilder of(String start) {
        return new LogTextBuilder(start);
    }

    public static LogTextBuilder create(String start) {
        return new LogTextBuilder(start);
    }

    public static LogTextBuilder begin(String start) {
        return new LogTextBuilder(start);
    }

    public LogTextBuilder append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
