// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which Maven Central does not
// serve; written for the calls of the project's pre-generated DAO classes.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Observables and singles over Room queries: an observable query runs once on subscription and
 * again each time one of its tables changes.
 */
public class RxRoom {

    /**
     * Runs the query on the database's query (or transaction) executor on subscription and after
     * each change of its tables, and emits each non-null result; a failing query ends the stream.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        final Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        return Observable.create(emitter -> {
            final Runnable query = () -> {
                try {
                    T result = callable.call();
                    if (result != null && !emitter.isDisposed()) emitter.onNext(result);
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            final InvalidationTracker.Observer watcher = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    executor.execute(query);
                }
            };
            database.getInvalidationTracker().addObserver(watcher);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(watcher));
            executor.execute(query);
        });
    }

    /** Runs the callable when subscribed and emits its result; an exception or a null result is an error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
