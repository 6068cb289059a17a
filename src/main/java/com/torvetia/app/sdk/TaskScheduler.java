/*
 * Runs named, repeating tasks on one Timer, each kept in a shared map under its name. A NamedTask
 * schedules itself from its constructor: any task already under that name is cancelled and
 * replaced, then the new one goes into the map and onto the Timer. cancelTask and pauseTask find
 * tasks by name. Pausing only sets a flag, which a later run may clear.
 */
package com.torvetia.app.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler extends Timer
{
    /**
     * A name holds at most one task, because scheduling under a name first cancels the task
     * already there.
     */
    public Map<String, NamedTask> tasks = null;
    public AppLogger logger;


    public TaskScheduler(AppLogger mAppLog)
    {
        logger = mAppLog;
        tasks = new HashMap<>();
    }


    /**
     * Cancel one task by name
     * 
     * @param name task name
     */
    public boolean cancelTask(String name)
    {
        NamedTask task = tasks.get(name);

        if (task != null)
        {
            // Uses the same lock as run, so a run in progress never sees paused change partway
            // through its check.
            synchronized (task.lock)
            {
                task.paused = false;
                task.cancel();
            }

            tasks.remove(name);
            // Removes cancelled tasks from the Timer's queue.
            super.purge();

            return true;
        }
        return false;
    }

    /**
     * Get one task by name
     *
     * @param name task name
     */
    public NamedTask getTask(String name)
    {
        return tasks.get(name);
    }

    /**
     * Pause a task by name if it exists
     * 
     * @param name task name
     */
    public boolean pauseTask(String name)
    {
        NamedTask task = tasks.get(name);

        if (task != null)
        {
            // A task that is already paused still returns true; only an unknown name returns
            // false.
            if (!task.paused)
            {
                task.paused = true;
            }

            return true;
        }
        return false;

    }

    /**
     * Base task class that allow cancellation and pause functionality
     */
    public abstract class NamedTask extends TimerTask
    {
        public boolean paused = false;
        public Object lock = new Object();

        // Uses the period as the initial delay as well
        public NamedTask(String name, long period)
        {
            scheduleTask(name, period, period);
        }

        public NamedTask(String name, long delay, long period)
        {
            scheduleTask(name, delay, period);
        }


        public final void scheduleTask(String name, long delay, long period)
        {
            try
            {
                if (name != null && !name.isEmpty())
                {
                    if (delay >= 0 && period >= 0)
                    {
                        // Cancels and removes any task of the same name before this one takes that
                        // key.
                        cancelTask(name);

                        tasks.put(name, NamedTask.this);
                        // Fixed-delay repetition: the first run comes after delay ms, then each
                        // run comes period ms after the previous run actually ran.
                        TaskScheduler.this.schedule(NamedTask.this, delay, period);
                    }
                    else
                    {
                        logger.log('E', "Cannot add task (%s). Period/Delay invalid. Period = %d Delay = %d", new Object[]{name, period, delay});
                    }
                }
                else
                {
                    logger.log('E', "Cannot add task. Invalid name");
                }
            }
            catch (Exception e)
            {
                logger.logException(e, 'E', "Exception while initializing scheduler name(%s)", new Object[]{name});
            }
        }

        public abstract boolean isActive();

        @Override
        public void run()
        {
            synchronized (lock)
            {
                // A pause lasts until the first run where isActive() is false. For example, a
                // paused task whose isActive() returns true stays paused, and the next run that
                // returns false clears the flag.
                if (paused && !isActive())
                {
                    paused = false;
                }
            }
        }

    }


}
