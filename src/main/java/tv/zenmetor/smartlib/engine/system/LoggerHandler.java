/*
 * Gives scripts a single log function. When the LoggerManager has a redirect listener, it builds a
 * line with a timestamp, the process and thread ids, a level letter, the tag and the text, and
 * passes that line to the listener. Otherwise it sends the tag and text to the FullStory FS
 * logging call for that level.
 */
package tv.zenmetor.smartlib.engine.system;

import com.fullstory.FS;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.text.SimpleDateFormat;
import java.util.Date;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class LoggerHandler
{
    public final LoggerManager loggerManager;

    public LoggerHandler(LoggerManager manager)
    {
        loggerManager = manager;
    }

    /**
     * The getMethod lookup must match log(int, String, String, JSValue) exactly, or the object
     * comes back without a log property.
     */
    public JSObject createJSObject(JSContext jsContext)
    {
        JSObject js = jsContext.createJSObject();

        try {
            js.setProperty("log", jsContext.createJSFunction(this,
                    Method.create(Void.class, LoggerHandler.class.getMethod("log", int.class, String.class, String.class, JSValue.class))));
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return js;
    }

    // Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    public void log(int level, String tag, String text, JSValue value)
    {
        // The redirect path takes priority: while a listener is set, nothing goes to FS.
        if (loggerManager.getRedirectListener() != null) {
            String logText;
            // The prefix is the local time with milliseconds after a colon, followed by
            // pid-threadId and a space. With pid 1234 on thread 2, the prefix ends in "1234-2 ".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String dateString = sdf.format(new Date()) + " " + android.os.Process.myPid() + "-" + Thread.currentThread().getId() + " ";
            // Each level maps to a letter. With level 2, tag Net and text ok, the line ends
            // "I/Net: ok".
            switch (level) {
                case 0:
                    logText = dateString + "V/";
                    break;
                case 1:
                    logText = dateString + "D/";
                    break;
                case 4:
                    logText = dateString + "E/";
                    break;
                case 2:
                    logText = dateString + "I/";
                    break;
                case 3:
                    logText = dateString + "W/";
                    break;
                // Levels outside 0–4 get no letter, giving "<prefix>Net: ok".
                default:
                    logText = dateString;
                    break;
            }
            logText += tag + ": " + text;
            loggerManager.getRedirectListener().onLog(logText);
        }
        else {
            // This switch has no default, so levels outside 0–4 produce no output on this path.
            switch (level) {
                case 0:
                    FS.log_v(tag, text);
                    break;
                case 1:
                    FS.log_d(tag, text);
                    break;
                case 4:
                    FS.log_e(tag, text);
                    break;
                case 2:
                    FS.log_i(tag, text);
                    break;
                case 3:
                    FS.log_w(tag, text);
                    break;
            }
        }
    }

}
