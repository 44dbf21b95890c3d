// Stand-in for Room's RxJava 2 glue (androidx.room:room-rxjava2), which is served only at 2.0.0, older than the
// generated DAOs here (they call the 2.2 forms). Queries run on the database's executors; a Flowable query runs
// once on subscription and again, in turn, whenever Room reports a change to one of its tables.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
                                                 Callable<T> callable) {
        // Each change only signals; the query runs on the signal's turn, one at a time and in the order of the changes,
        // so an older result can't come after a newer one (two invalidations can be reported from two threads).
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        // A query that finds no row gives no item (the generated code answers null then).
        Maybe<T> result = Maybe.fromCallable(callable);
        return changes.subscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(change -> result);
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
