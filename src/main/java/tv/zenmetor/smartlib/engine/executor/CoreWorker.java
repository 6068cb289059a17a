/*
 * Runs numbered jobs that JavaScript asks for. The constructor installs a global CoreWorker object
 * whose async, sync, interrupt and cancel functions call back into this class. A job gets its
 * parameters from the JS JobManager through requestInfo (the async path does this only for get and
 * post). It then runs an HTTP get or post, or builds an ad session, in process. It reports through
 * JobManager.result, or through JobManager.timeout if its timer fires first. async runs the job on
 * its own thread and sends JS calls through the shared executor, sync runs it on the calling
 * thread, and the tasks map lets interrupt and cancel find a job by id.
 */
package tv.zenmetor.smartlib.engine.executor;

import android.util.SparseArray;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.ad.pal.AdPalSession;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.system.RequestHandler;

public class CoreWorker {
  public JSContext jsContext;
  public CoreEngine engine;
  public CoreExecutor executor;
  public JSObject jobManager;
  /**
   * Live jobs keyed by the id passed from JS; every access in this class synchronizes on this map.
   */
  public final SparseArray<AsyncTask> tasks;

  public CoreWorker(CoreEngine engine) {
    this.engine = engine;
    this.jsContext = engine.getJSContext();
    this.executor = engine.getCoreExecutor();
    this.jobManager = engine.getCoreSingleton().getSingleton("JobManager");
    this.tasks = new SparseArray<>();

    // Setup JS worker
    jsContext.evaluate("CoreWorker = {};", "coreworker.js");
    JSObject worker = (JSObject) jsContext.getGlobalObject().getProperty("CoreWorker");
    try {
      // Each JS function is bound to the public method with the same name and int/String
      // signature; if a lookup fails the stack trace is printed and only the functions set before
      // it stay installed.
      worker.setProperty("async", jsContext.createJSFunction(this, Method.create(Void.class, CoreWorker.class.getMethod("async", int.class, String.class, int.class, int.class))));
      worker.setProperty("sync", jsContext.createJSFunction(this, Method.create(Void.class, CoreWorker.class.getMethod("sync", int.class, String.class, int.class, int.class))));
      worker.setProperty("interrupt", jsContext.createJSFunction(this, Method.create(Void.class, CoreWorker.class.getMethod("interrupt", int.class))));
      worker.setProperty("cancel", jsContext.createJSFunction(this, Method.create(Void.class, CoreWorker.class.getMethod("cancel", int.class))));
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  public static SparseArray getTasks(CoreWorker worker) {
    return worker.tasks;
  }

  public static JSObject getJobManager(CoreWorker worker) {
    return worker.jobManager;
  }

  public static JSContext getJSContext(CoreWorker worker) {
    return worker.jsContext;
  }

  /**
   * The thread starts before it is registered, so a very short job may already have run its own
   * removal; that leftover entry is dropped later by cleanFinishedTasks once its thread is no
   * longer alive.
   */
  public void async(final int id, final String command, final int delay, final int timeout) {
    AsyncTask task = new AsyncTask(id, command, delay, timeout);
    task.start();

    synchronized (tasks) {
      cleanFinishedTasks();
      tasks.put(id, task);
    }
  }

  /**
   * SyncTask.start runs the whole job on this thread, so this returns only after the result or
   * failure; the entry put afterwards counts as finished (its thread never started) and is purged
   * by the next async or sync call.
   */
  public void sync(final int id, final String command, final int delay, final int timeout) {
    SyncTask task = new SyncTask(id, command, delay, timeout);
    task.start();

    synchronized (tasks) {
      cleanFinishedTasks();
      tasks.put(id, task);
    }
  }

  /**
   * Cancels only the request in flight (mTask); the task stays active, so its thread goes on and
   * may still report a result.
   */
  public void interrupt(final int id) {
    synchronized (tasks) {
      AsyncTask task = tasks.get(id);
      if(task != null) {
        task.interruptTask();
      }
    }
  }

  /**
   * Unlike interrupt, this marks the task inactive and forgets it, so later mActive checks skip
   * both the result and the timeout callback.
   */
  public void cancel(final int id) {
    synchronized (tasks) {
      AsyncTask task = tasks.get(id);
      if(task != null) {
        task.cancel();
        tasks.remove(id);
      }
    }
  }

  /**
   * Walks backwards so removeAt does not shift entries not yet visited; callers hold the tasks
   * lock.
   */
  public void cleanFinishedTasks() {
    for (int i = tasks.size() - 1; i >= 0; i--) {
      int key = tasks.keyAt(i);
      AsyncTask task = tasks.get(key);
      if (task.isFinished()) {
        tasks.removeAt(i);
      }
    }
  }

  public interface WorkerTask {
    void cancel();
  }

  public interface WorkerResult {
    public JSObject toJSObject(JSContext jsContext);
  }

  public class AsyncTask extends Thread {
    public int mId;
    public String mCommand;
    public long mTimeout;
    public long mDelay;
    public long mDate;
    public WorkerTask mTask;
    public WorkerResult mResult;
    public TimeoutThread mTimeoutThread;
    public Map<String, Object> mInfo;
    public AtomicBoolean mActive = new AtomicBoolean(true);

    public AsyncTask(final int id, final String command, final long delay, final long timeout) {
      mId = id;
      mDate = System.currentTimeMillis();
      mCommand = command;
      mDelay = delay;
      mTimeout = timeout;
    }

    public boolean isFinished() {
      // Example: delay 1000 and timeout 5000 make the task count as finished 66000 ms after
      // creation, even if its thread is still running.
      return !mActive.get() || !isAlive() || ((System.currentTimeMillis() - mDate) > (mDelay + mTimeout + 60000) ); // Generic security system
    }

    public void run() {
      execute();
    }

    public void interruptTask() {
      if(mTask != null) {
        mTask.cancel();
      }
    }

    public void cancel() {
      mActive.set(false);
      // Interrupting breaks the delay sleep in execute, which lands in the ignored
      // InterruptedException branch and goes straight to cleanup.
      interrupt();
      if(mTimeoutThread != null) {
        mTimeoutThread.cancel();
        mTimeoutThread.interrupt();
      }
    }

    /**
     * Only get and post read request parameters in process, so only they need the requestInfo
     * round trip on the async path.
     */
    public boolean requestInfoNeeded(String command) {
      return switch (command) {
        case "get", "post" -> true;
        default -> false;
      };
    }

    public void execute() {
      // A negative timeout means no timer; zero makes the timer fire at once unless the job has
      // already finished.
      if(mTimeout >= 0) {
        mTimeoutThread = new TimeoutThread();
        mTimeoutThread.start();
      }

      try {
        if(mDelay > 0) {
          Thread.sleep(mDelay);
        }

        if(mActive.get()) {
          if(requestInfoNeeded(mCommand)) {
            // requestInfo runs through the executor, and its object is converted into the Java Map
            // that process reads from mInfo.
            executor.execute(() -> {
              JSObject info = getJobManager(CoreWorker.this).getProperty("requestInfo").cast(JSFunction.class)
                      .invoke(getJobManager(CoreWorker.this), getJSContext(CoreWorker.this).createJSNumber(this.mId))
                      .cast(JSObject.class);
              QuickJSUtils.executePendingJobs(getJSContext(CoreWorker.this));
              this.mInfo = QuickJSUtils.toMap(getJSContext(CoreWorker.this), info);
            });
          }
        }

        if(mActive.get()) {
          // Exceptions from process, such as a missing info entry or a timeout that is not a Long,
          // are printed and leave mResult null, so no result is sent.
          try {
            mResult = process(mCommand, mInfo, true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // Checking mActive again lets a timeout or cancel that arrived during the request suppress
        // the result callback.
        if(mActive.get() && mResult != null) {
          executor.execute(() -> {
            JSObject result = mResult.toJSObject(getJSContext(CoreWorker.this));
            getJobManager(CoreWorker.this).getProperty("result").cast(JSFunction.class)
                    .invoke(getJobManager(CoreWorker.this), getJSContext(CoreWorker.this).createJSNumber(this.mId), result);
            QuickJSUtils.executePendingJobs(getJSContext(CoreWorker.this));
          });
        }
      } catch (InterruptedException e) {
        // Ignore
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The task removes its own entry so interrupt and cancel no longer find it.
      synchronized (tasks) {
        if(tasks.get(mId) != null) {
          tasks.remove(mId);
        }
      }

      // TimeoutThread.cancel also clears mActive, so from here on isFinished is true and a pending
      // timer will not report.
      if(mTimeoutThread != null) {
        mTimeoutThread.cancel();
      }
    }

    /**
     * async is passed only to generateAdPalSession; mTask is set before execute so interruptTask
     * can cancel the running request.
     */
    public WorkerResult process(final String command, final Map<String, Object> info, final boolean async) {
      return switch (command) {
        case "get" -> {
          String url = (String) info.get("url");
          Map<String, String> headers = (Map<String, String>) info.get("headers");
          // The timeout must be boxed as a Long in info; the cast to int then truncates it.
          long timeout = (long) info.get("timeout");
          RequestHandler.GetRequest getRequest = engine.getRequestHandler().createGetRequest(url, headers, (int) timeout);
          mTask = getRequest;
          yield getRequest.execute();
        }

        case "post" -> {
          String url = (String) info.get("url");
          Map<String, String> headers = (Map<String, String>) info.get("headers");
          String body = (String) info.get("body");
          long timeout = (long) info.get("timeout");
          RequestHandler.PostRequest postRequest = engine.getRequestHandler().createPostRequest(url, headers, body, (int) timeout);
          mTask = postRequest;
          yield postRequest.execute();
        }

        case "waitNonce" -> {
          final AdPalSession session = engine.getInternalAdManager().generateAdPalSession(async);
          // The object carries adPalSession, or undefined when no session was generated; an error
          // while building it is printed and the object is returned as it is.
          final WorkerResult r = (context) -> {
            JSObject adPal = getJSContext(CoreWorker.this).createJSObject();
            try {
              if(session != null) {
                adPal.setProperty("adPalSession", session.createJSObject(getJSContext(CoreWorker.this)));
              } else {
                adPal.setProperty("adPalSession", getJSContext(CoreWorker.this).createJSUndefined());
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

            return adPal;
          };

          yield r;
        }

        default -> {
          // Unknown commands still yield an empty RequestResult, so JobManager.result is called
          // for them too.
          yield new RequestHandler.RequestResult(null, null, -1, "");
        }
      };
    }

    /**
     * Timer for one task: after mTimeout ms, unless the task or cancel stopped it, it deactivates
     * the task and reports JobManager.timeout with the task id.
     */
    public class TimeoutThread extends Thread {
      public boolean active = true;

      public void cancel() {
        mActive.set(false);
        active = false;
      }

      public void run() {
        try {
          Thread.sleep(mTimeout);

          if(active) {
            // Calling cancel first makes execute's mActive checks skip the result callback.
            cancel();
            executor.execute(() -> {
              getJobManager(CoreWorker.this).getProperty("timeout").cast(JSFunction.class)
                      .invoke(getJobManager(CoreWorker.this), getJSContext(CoreWorker.this).createJSNumber(AsyncTask.this.mId));
              QuickJSUtils.executePendingJobs(getJSContext(CoreWorker.this));
            });
          }
        } catch (InterruptedException ignored) {}
      }
    }
  }

  /**
   * Repeats AsyncTask.execute on the thread that calls start, calling JS directly and fetching
   * requestInfo for every command, waitNonce included.
   */
  public class SyncTask extends AsyncTask {
    public SyncTask(int id, String command, long delay, long timeout) {
      super(id, command, delay, timeout);
    }

    /**
     * Left empty so the Thread never runs the job itself.
     */
    public void run() {
      // Do not run
    }

    public void start() {
      execute();
    }

    public void execute() {
      if(mTimeout >= 0) {
        mTimeoutThread = new TimeoutThread();
        mTimeoutThread.start();
      }

      try {
        if(mDelay > 0) {
          Thread.sleep(mDelay);
        }

        if(mActive.get()) {
          JSObject info = (JSObject) ((JSFunction) getJobManager(CoreWorker.this).getProperty("requestInfo"))
                  .invoke(getJobManager(CoreWorker.this), getJSContext(CoreWorker.this).createJSNumber(this.mId));
          QuickJSUtils.executePendingJobs(getJSContext(CoreWorker.this));
          mInfo = QuickJSUtils.toMap(getJSContext(CoreWorker.this), info);
        }

        if(mActive.get()) {
          try {
            // async is false here, which only changes how waitNonce generates its session.
            mResult = process(mCommand, mInfo, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        if(mActive.get() && mResult != null) {
          JSObject result = mResult.toJSObject(getJSContext(CoreWorker.this));
          getJobManager(CoreWorker.this).getProperty("result").cast(JSFunction.class)
                  .invoke(getJobManager(CoreWorker.this), getJSContext(CoreWorker.this).createJSNumber(this.mId), result);
          QuickJSUtils.executePendingJobs(getJSContext(CoreWorker.this));
        }
      } catch (InterruptedException e) {
        // Ignore
      } catch (Exception e) {
        e.printStackTrace();
      }

      synchronized (tasks) {
        if(tasks.get(mId) != null) {
          tasks.remove(mId);
        }
      }

      if(mTimeoutThread != null) {
        mTimeoutThread.cancel();
      }
    }
  }
}
