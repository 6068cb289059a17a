/*
 * Ignores the string result and only wakes the thread in waitCallback.
 */
package tv.zenmetor.smartlib.engine.executor;

public class MotorJSStringCallback extends MotorJSCallback {
  public void callback(String result) {
    notifyCallback();
  }
}
