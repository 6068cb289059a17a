/*
 * Maps objects to random six-digit integer ids through weak references, so handing out an id does
 * not keep its object alive. register returns the existing id if the same instance is already
 * held, and otherwise draws ids until one is free; get scans for an id and returns its object or
 * null. Both call clean first, which drains the reference queue of collected objects and drops
 * their entries from the set. release logs every entry and forgets them all.
 */
package tv.zenmetor.smartlib.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Random;

import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class CoreMemory {

    // DATA
    public static CoreMemory instance;

    // REFERENCE
    public HashSet objects;
    /**
     * Each NativeReference is created with this queue, so the garbage collector enqueues it here
     * once its object has been collected.
     */
    public ReferenceQueue<Object> queue;

    // CONSTRUCTOR
    public CoreMemory() {

        // INIT REFERENCES
        this.objects = new HashSet();
        this.queue = new ReferenceQueue();
    }

    // METHODS
    public static CoreMemory getInstance() {

        // CHECK INSTANCE
        if (CoreMemory.instance == null) {

            // CREATE INSTANCE
            CoreMemory.instance = new CoreMemory();
        }

        return CoreMemory.instance;
    }

    public void clean() {

        // CHECK QUEUE ELEMENT AVAILABLE
        NativeReference<?> reference;
        // poll does not block, so the loop ends as soon as no collected references are waiting.
        while ((reference = (NativeReference<?>) this.queue.poll()) != null) {

            // CHECK INCLUDES OBJECT
            if (this.objects.contains(reference)) {

                // GARBAGE COLLECT OBJECT
                this.onRemove(reference.id);
                this.objects.remove(reference);
            }
        }
    }

    public <T> T get(int id) {

        // CLEAN
        this.clean();

        // FIND OBJECT
        for (Object item : this.objects) {

            // CAST ITEM
            NativeReference<?> reference = (NativeReference<?>) item;

            // CHECK ID
            if (reference.id == id) {

                // Can still be null if the object was collected but its reference has not reached
                // the queue yet.
                return (T) reference.get();
            }
        }

        // Returned when the id was never registered or its entry has already been cleaned or
        // released.
        return null;
    }

    public void onRemove(int id) {

        LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory", "id " + id + " removed");
    }

    public int register(Object object) {

        // CLEAN
        this.clean();

        // FIND OBJECT
        for (Object item : this.objects) {

            // CAST ITEM
            NativeReference<?> reference = (NativeReference<?>) item;

            // CHECK OBJECT
            if (reference.get() == object) {

                // Matching uses identity (==), so an equal but distinct object is given its own
                // id.
                LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory", "id " + reference.id + " already stored");

                return reference.id;
            }
        }

        Random random = new Random();
        // nextInt(888889) yields 0 to 888888, so ids run from 111111 (draw 0) to 999999 (draw
        // 888888).
        int id = random.nextInt(888889) + 111111;

        // FIND UNIQUE ID
        boolean found;
        // After each redraw the whole set is scanned again, because the new id may clash with an
        // entry the scan has already passed; the loop ends only after a full pass with no match.
        do {

            // INITIALIZE
            found = false;

            // FIND OBJECT
            for (Object element : this.objects) {

                // CAST ITEM
                NativeReference<?> reference = (NativeReference<?>) element;

                // CHECK OBJECT
                if (reference.id == id) {

                    id = random.nextInt(888889) + 111111;

                    // CONTINUE THE LOOP
                    found = true;
                }
            }
        } while (found);

        LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory", "id " + id + " registered");

        // Only this weak reference is stored, so the object can be collected and its entry later
        // removed by clean.
        NativeReference<?> reference = new NativeReference<>(object, id, this.queue);
        this.objects.add(reference);

        return id;
    }

    /**
     * Referents are left alone; if their references are enqueued later, clean ignores them because
     * they are no longer in the set.
     */
    public void release() {

        // LOOP OBJECTS
        for (Object item : this.objects) {

            // CAST ITEM
            NativeReference<?> reference = (NativeReference<?>) item;

            // GARBAGE COLLECT OBJECT
            this.onRemove(reference.id);
        }

        // CLEAR REFERENCES
        this.objects.clear();
    }

    // REFERENCE
    public static class NativeReference<T> extends WeakReference<T> {

        // DATA
        public final int id;

        // CONSTRUCTOR
        public NativeReference(T object, int id, ReferenceQueue<? super T> queue) {
            super(object, queue);

            this.id = id;
        }
    }
}
