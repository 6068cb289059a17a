/*
 * Runs commands on one background thread and holds them in a pending list until start is called.
 * start creates a single-thread service, records its thread, then submits each pending command in
 * order and waits up to 60 seconds for each; executeFirst puts a command at the front of that
 * list. After start, execute called from another thread blocks until the command finishes or 60
 * seconds pass, while a call from the worker thread runs inline. Once stop has shut the service
 * down, execute skips commands.
 */
package tv.zenmetor.smartlib.engine.executor;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class CoreExecutor {

    // DATA
    public ExecutorService service;
    /**
     * Recorded by start so that execute can run nested calls inline; submitting from the worker
     * thread and waiting would block forever behind the very task making the call.
     */
    public Thread thread;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    // CONSTRUCTOR
    public CoreExecutor() {
    }

    // METHODS
    public void execute(Runnable command) {

        // CHECK SERVICE
        if (this.service == null) {

            // SYNCHRONIZE PENDING
            synchronized (this.pending) {

                // Held until start drains the list in order.
                this.pending.add(command);
            }
        } else if (!this.service.isShutdown()) {

            // CHECK CURRENT THREAD
            if (Thread.currentThread() != this.thread) {

                // EXECUTE COMMAND
                Future<?> task = this.service.submit(command);

                try {

                    // WAIT RESULT
                    task.get(60, TimeUnit.SECONDS);
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    e.printStackTrace();
                }
            } else {

                // EXECUTE COMMAND
                command.run();
            }
        }
    }

    public void executeFirst(Runnable command) {

        // CHECK SERVICE
        if (this.service == null) {

            // SYNCHRONIZED PENDING
            synchronized (this.pending) {

                // Index 0 places it ahead of everything already pending, so it runs first when
                // start drains the list.
                this.pending.add(0, command);
            }
        } else {

            // Once the service exists, the command is only logged and never run.
            LoggerManager.getInstance().printErrorLogs("BpkCoreExecutor", "Cannot execute first when the executor is started");
        }
    }

    public void start() {

        // START EXECUTOR
        this.service = Executors.newSingleThreadExecutor();
        try {

            // GET THREAD
            this.service.submit(() -> this.thread = Thread.currentThread()).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        // SYNCHRONIZE PENDING
        synchronized (this.pending) {

            // Each pending command is awaited for up to 60 seconds before the next is submitted; a
            // failure is printed and the drain continues.
            for (Runnable pending : this.pending) {

                try {

                    // EXECUTE PENDING AND WAIT RESULT
                    this.service.submit(pending).get(60, TimeUnit.SECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cleared after the drain so a later start does not run these commands again.
            this.pending.clear();
        }
    }

    /**
     * shutdownNow interrupts the running command and discards queued ones; afterwards isShutdown
     * is true, so execute ignores new commands.
     */
    public void stop() {

        // CHECK SERVICE
        if (this.service != null) {

            // SHUTDOWN SERVICE
            this.service.shutdownNow();
        }
    }
}
