/*
 * Lets one thread block until another calls notifyCallback, for at most 60 seconds.
 */
package tv.zenmetor.smartlib.engine.executor;

public abstract class MotorJSCallback {
  public final Object mLock = new Object();
  public boolean mNotified = false;

  public void notifyCallback() {
    synchronized (mLock) {
      mNotified = true;
      mLock.notify();
    }
  }

  public void waitCallback() {
    synchronized (mLock) {
      // The flag covers a notify that arrives before waiting starts.
      if (!mNotified) {
        try {
          mLock.wait(60000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
