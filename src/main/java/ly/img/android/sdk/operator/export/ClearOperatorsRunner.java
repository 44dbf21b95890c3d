/*
 * Takes the lock of its SyncedOperators, calls notifyChanged on every registered operator, then
 * empties the set. If the interruptible wait is interrupted, it falls back to an uninterruptible
 * lock.
 */
package ly.img.android.sdk.operator.export;

import ly.img.android.sdk.utils.ThreadUtils;

/**
 * Notifies and removes all operators while holding the lock.
 */
class ClearOperatorsRunner extends ThreadUtils.WorkerThreadRunnable {
    SyncedOperators synced;

    @Override
    public void run() {
        try {
            synced.lock.lockInterruptibly();
        } catch (InterruptedException e) {
            synced.lock.lock();
        }
        for (SyncedOperators.OperatorSync sync : synced.operators) {
            sync.operator.notifyChanged();
        }
        synced.operators.clear();
        synced.lock.unlock();
    }
}
