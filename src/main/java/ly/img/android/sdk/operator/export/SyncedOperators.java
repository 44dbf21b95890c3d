/*
 * Registers operators under integer ids and renders a chosen group of them together on a worker
 * thread. A run holds the shared lock while it steps every selected operator's state back with
 * undo, renders each one's last result, and steps them forward again with redo. The answers go to
 * the callback after the lock is released. The same lock also guards addOperator and
 * ClearOperatorsRunner.
 */
package ly.img.android.sdk.operator.export;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.utils.ThreadUtils;

/**
 * Use this class to sync a list of different {@link Operator}
 */
public class SyncedOperators {
    /**
     * Entries compare by identity, since OperatorSync does not override equals, so registering the
     * same id twice keeps two entries.
     */
    Set<OperatorSync> operators = Collections.synchronizedSet(new HashSet<OperatorSync>());
    /**
     * Held for the whole of a sync run and while adding, so registrations and clears wait until a
     * run ends.
     */
    Lock lock = new ReentrantLock();

    /**
     * Adds a new operator to this syncOperator. Each Operator should have their own id.
     *
     * @param operatorId Used to identify this Operator
     * @param operator   the Operator to add
     */
    public void addOperator(int operatorId, Operator operator) {
        lock.lock();
        try {
            operators.add(new OperatorSync(operatorId, operator));
        } finally {
            lock.unlock();
        }
    }

    static class OperatorSync {
        int operatorId;
        Operator operator;

        public OperatorSync(int operatorId, Operator operator) {
            this.operatorId = operatorId;
            this.operator = operator;
        }
    }

    private static class BackgroundRunner extends ThreadUtils.WorkerThreadRunnable {
        private SyncedOperators owner;
        private Callback callback;
        private boolean useCache;
        private Integer[] ids;

        BackgroundRunner(SyncedOperators owner, final Callback callback, boolean useCache, Integer[] ids) {

            this.owner = owner;
            this.callback = callback;
            this.useCache = useCache;
            this.ids = ids;
        }

        @Override
        public final void run() {
            try {
                owner.lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
                owner.lock.lock();
            }

            Set<OperatorSync> sync;

            // A null or empty id array selects every operator; otherwise only entries whose id is
            // listed are selected, and unknown ids are ignored.
            if (ids == null || ids.length == 0) {
                sync = owner.operators;
            } else {
                HashSet<Integer> idsList = new HashSet<>(Arrays.asList(ids));
                sync = new HashSet<>();
                for (OperatorSync operatorSync : owner.operators) {
                    if (idsList.contains(operatorSync.operatorId)) {
                        sync.add(operatorSync);
                    }
                }
            }
            ArrayList<SyncResult> results = new ArrayList<>(sync.size());

            // All undos happen before any render and all redos after, so every selected operator
            // renders its undone state in the same pass and is stepped forward again afterwards.
            for (OperatorSync operatorSync : sync) {
                operatorSync.operator.undo();
            }

            for (OperatorSync operatorSync : sync) {
                SyncResult result = new SyncResult(operatorSync.operatorId,
                        operatorSync.operator.getLastResult(this.useCache));
                results.add(result);
            }

            for (OperatorSync operatorSync : sync) {
                operatorSync.operator.redo();
            }
            owner.lock.unlock();
            // The callback runs on the worker thread after unlocking. Results follow the set's
            // iteration order, so match them by getOperatorId.
            callback.onComplete(results);
        }
    }

    /**
     * @param useCache passed to the render request of each operator
     * @param ids      List of ids of which operators you want to sync. If you do not set
     *                 any id all operators will be sync
     */
    public void runAsync(final Callback callback, boolean useCache,
                         Integer... ids) {
        BackgroundRunner r = new BackgroundRunner(this, callback, useCache, ids);
        ThreadUtils.runOnWorkerThread("SyncedOperator" + this.toString(), 10, r);
    }

    public interface Callback {
        void onComplete(ArrayList<SyncResult> result);
    }

    public static class SyncResult {
        final int operatorId;
        SourceRequestAnswerI answer;

        private SyncResult(int operatorId, SourceRequestAnswerI answer) {
            this.operatorId = operatorId;
            this.answer = answer;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public SourceRequestAnswerI getAnswer() {
            return answer;
        }
    }

}
