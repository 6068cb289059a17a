// Stand-in for androidx.room:room-rxjava3, which no registry serves: written from the calls of the app's Room
// *_Impl classes, not from the library's code. Only the members they call, over RxJava 3 and Room's own
// InvalidationTracker.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /** Runs the query on subscription. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }

    /** Emits the query's result on subscription and again each time one of the tables changes. */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        // inTransaction is ignored and no scheduler is set, so queries run on the subscribing or
        // invalidating thread; the library runs them on the database's query or transaction
        // executor.
        return Flowable.<Object>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST).concatMapMaybe(tick -> {
            T value = callable.call();
            return value == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(value);
        });
    }
}
