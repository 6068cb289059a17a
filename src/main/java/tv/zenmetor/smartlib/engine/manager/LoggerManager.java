// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
// It lives beside the SDK fragment (not in stubs/) because it hands out the fragment's LoggerHandler.
package tv.zenmetor.smartlib.engine.manager;

import android.util.Log;

import tv.zenmetor.smartlib.engine.system.LoggerHandler;

/**
 * A process-wide singleton that filters Android log output by a level which starts out disabled.
 * It lazily creates and keeps one LoggerHandler and holds an optional redirect listener.
 */
public final class LoggerManager {
    private static final LoggerManager INSTANCE = new LoggerManager();
    public static final int LOG_DISABLED = -1;
    public static final int LOG_BASIC = 0;
    public static final int LOG_VERBOSE = 1;
    /**
     * Starts at LOG_DISABLED (-1), below both thresholds, so nothing prints until setLogLevel
     * raises it. LOG_BASIC lets warn and error through, and LOG_VERBOSE lets all four through.
     */
    private int logLevel = LOG_DISABLED;
    private LoggerHandler loggerHandler;
    private RedirectListener redirectListener;

    /** Takes every log line of the engine's script in place of the default output. */
    public interface RedirectListener {
        void onLog(String text);
    }

    public static LoggerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls create only one LoggerHandler, which receives
     * this manager.
     */
    public synchronized LoggerHandler getLoggerHandler() {
        if (loggerHandler == null) loggerHandler = new LoggerHandler(this);
        return loggerHandler;
    }

    public RedirectListener getRedirectListener() {
        return redirectListener;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void printVerboseLogs(String tag, String message) { print(LOG_VERBOSE, Log.VERBOSE, tag, message); }
    public void printDebugLogs(String tag, String message) { print(LOG_VERBOSE, Log.DEBUG, tag, message); }
    public void printWarnLogs(String tag, String message) { print(LOG_BASIC, Log.WARN, tag, message); }
    public void printErrorLogs(String tag, String message) { print(LOG_BASIC, Log.ERROR, tag, message); }

    /**
     * Prints only when the configured level reaches the call's threshold; for example, with
     * logLevel 0 a debug call needing 1 is dropped, while a warn call needing 0 prints.
     */
    private void print(int level, int priority, String tag, String message) {
        if (logLevel >= level) Log.println(priority, tag, message);
    }
}
