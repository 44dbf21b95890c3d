/*
 * Keeps render operations in a set sorted by each operation's priority index and then by id, and
 * runs the chain from its last, highest element. Each added operation gets the ordinal of the
 * same-named constant in the current priority enum. Render requests start at last() and reach
 * lower operations through Operation.requestSource. State models come from the StateHandler, whose
 * undo and redo SyncedOperators calls around a render.
 */
package ly.img.android.sdk.operator.export;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;

import ly.img.android.sdk.models.chunk.Request;
import ly.img.android.sdk.models.chunk.RequestI;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.models.state.manager.StateObservable;
import ly.img.android.sdk.operator.Priority;
import ly.img.android.sdk.utils.ThreadUtils;

public class Operator extends TreeSet<Operation> {
    private static final Class<? extends Enum> defaultPriorityTable = Priority.class;
    private StateHandler stateHandler;
    /**
     * Passed to every Request built by getLastResult.
     */
    private final boolean useCache;
    private Class<? extends Enum> priorityTable;

    public Operator(StateHandler stateHandler, boolean useCache) {
        this.stateHandler = stateHandler;
        this.useCache = useCache;
        setPriorityTable(defaultPriorityTable);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public void setPriorityTable(Class<? extends Enum> priorityTable) {
        this.priorityTable = priorityTable;
        // Changing the table reorders the existing operations, because their indexes are
        // recomputed.
        reapplyPriorities();
    }

    private void reapplyPriorities() {
        // Iterate over a copy, update() removes and re-adds each operation
        for (Operation operation : new ArrayList<Operation>(this)) {
            update(operation);
        }
    }

    <StateClass extends StateObservable> StateClass getState(Class<StateClass> stateClass) {
        return stateHandler.getStateModel(stateClass);
    }

    private class BackgroundRunner extends ThreadUtils.WorkerThreadRunnable {
        private Callback callback;

        BackgroundRunner(Callback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            // Runs on the worker thread, and the callback also receives a null answer when nothing
            // was rendered.
            callback.onResult(Operator.this, getLastResult(false));
        }
    }

    public interface Callback {
        void onResult(Operator operator, SourceRequestAnswerI answer);
    }

    /**
     * Renders the last operation on a worker thread and passes the answer to the callback.
     *
     * @param callback callback
     */
    public void runInBackground(Callback callback) {
        BackgroundRunner r = new BackgroundRunner(callback);
        ThreadUtils.runOnWorkerThread("Operator" + this.toString(), 10, r);
    }

    void undo() {
        stateHandler.undo();
    }

    void redo() {
        stateHandler.redo();
    }


    /**
     * Builds a fresh request for the whole result and processes the last, highest-priority
     * operation. Returns null when that operation yields no result.
     */
    SourceRequestAnswerI getLastResult(boolean withEvent) {
        RequestI request = new Request(useCache);
        request.setWithEvent(withEvent);
        Operation operation = last();
        RequestResultI requestResult = operation.process(this, request.getResultRegion());
        return requestResult != null ? requestResult.getAnswer() : null;
    }

    /**
     * Re-inserts an Operation with its current priority
     *
     * @param elements further operations to re-insert
     */
    public void update(Operation operation, Operation... elements) {
        // Removing first matters: the set finds the element by its current priorityIndex, so
        // recomputing the index before removal would leave a stale entry.
        remove(operation);
        addOperation(operation);
        for (Operation e : elements) {
            update(e);
        }
    }

    @Deprecated
    public boolean addOperation(Operation operation) {
        // The index is assigned before insertion because the set's ordering reads it.
        operation.priorityIndex = getPriorityIndex(operation);
        return super.add(operation);
    }

    private int getPriorityIndex(Operation operation) {
        // Matching is by enum constant name, so a custom table needs a constant with the same name
        // as each operation's priority. For example, an operation with priority LAYER gets the
        // ordinal of the table's LAYER constant.
        String operationPriority = operation.getPriority().name();
        Enum p;
        try {
            p = Enum.valueOf(priorityTable, operationPriority);
        } catch (IllegalArgumentException e) {
            p = null;
        }
        if (p != null) {
            return p.ordinal();
        }
        // An unknown name aborts the add with a RuntimeException, whose message depends on whether
        // the default table is in use.
        if (priorityTable == defaultPriorityTable) {
            throw new RuntimeException("\n" + "Missing Priority \"" + operation.getPriority().name()
                    + "\" please set your own 'PriorityTable.class'" + "\n");
        } else {
            throw new RuntimeException("\n" + "Missing Priority \"" + operation.getPriority().name() +
                    "\" please add this priority to you enum \"" + priorityTable.getName() + "\"" + "\n");
        }
    }

    @Deprecated
    public boolean add(Operation operation) {
        // Routed through addOperation so the priority index is set before insertion.
        return addOperation(operation);
    }

    @Deprecated
    @Override
    public Operation ceiling(Operation operation) {
        return ceilingOperation(operation);
    }


    public void notifyChanged() {

    }

    @Deprecated
    public boolean remove(Object operation) {
        return super.remove(operation);
    }

    @Deprecated
    @Override
    public boolean addAll(Collection<? extends Operation> collection) {
        return super.addAll(collection);
    }

    @Deprecated
    public Operation ceilingOperation(Operation operation) {
        return super.ceiling(operation);
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection<?> collection) {
        return super.removeAll(collection);
    }
}
