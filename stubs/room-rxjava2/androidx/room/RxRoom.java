// Stand-in for Room's RxJava 2 glue (androidx.room:room-rxjava2), which is served only at 2.0.0, older than the
// generated DAOs here (they call the 2.2 forms). Queries run on the database's executors; a Flowable query runs
// once on subscription and again whenever Room reports a change to one of its tables.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
                                                 Callable<T> callable) {
        Flowable<T> results = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitResult(callable, emitter);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitResult(callable, emitter);
        }, BackpressureStrategy.LATEST);
        return results.subscribeOn(Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()));
    }

    /** A query that finds no row gives no item (the generated code answers null then). */
    private static <T> void emitResult(Callable<T> callable, io.reactivex.FlowableEmitter<T> emitter) {
        if (emitter.isCancelled()) {
            return;
        }
        try {
            T result = callable.call();
            if (result != null) {
                emitter.onNext(result);
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
