package ly.img.android.sdk.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.math.BigDecimal;
import java.math.MathContext;

import ly.img.android.sdk.models.chunk.RequestI;
import ly.img.android.sdk.models.chunk.RequestResult;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.state.ProgressState;
import ly.img.android.sdk.models.state.manager.StateObservable;
import ly.img.android.ui.utilities.MemoryUtility;

/**
 * Operation describing a render step in the {@link Operator}.
 * This Operation will be executed in the {@link Operator}
 * <p/>
 * Each rendering step have fixed {@link Priority} in the {@link Operator}
 * <p/>
 * The steps are executed depending on the {@link Priority} of the each step sequential upwards
 *
 * @param <StateClass> This Generic value is used to set the {@link StateClass} wanted
 *                     by this Operation. The {@link Operator} uses it to pass the correct
 *                     {@link StateClass}
 */
public abstract class Operation<StateClass extends StateObservable> implements Comparable {
    /**
     * MathContext for BigDecimal in Operation
     */
    protected MathContext mathContext = MathContext.DECIMAL32;

    // Cached priority index in the priorityTable
    int priorityIndex = -1;

    // State class requested from the Operator
    Class<StateClass> stateClass;

    /**
     * The state class decides which state model getState fetches from the operator.
     */
    Operation(Class<StateClass> stateClass) {
        this.stateClass = stateClass;
    }

    /**
     * Call this function to check if this Operation make sense there to run.
     *
     * @param operator The current Operator which will run this Operation
     * @return True if the first and the last Operation of the operator are enabled.
     */
    public boolean isRunnable(Operator operator) {
        // first() is the lowest priority index in the operator and last() the highest. Both must
        // be enabled for any operation to run.
        Operation min = operator.first();
        Operation max = operator.last();
        return min.isEnabled((StateObservable) min.getState(operator)) &&
                max.isEnabled((StateObservable) max.getState(operator));
    }

    /**
     * Returns the factor of this Operation for its current state.
     *
     * @param operator The current Operator which will run this Operation
     * @return The image size factor of how the size will increase
     */
    protected BigDecimal getOwnFactor(Operator operator) {
        return getFactor(operator, getState(operator));
    }

    /**
     * Calculate the expensive step size
     * @param operator The {@link Operator} to request the rendering process
     * @return The maximal size of the effected size
     */
    protected BigDecimal getMaxFactor(Operator operator) {
        // Largest factor of this operation and every operation below it. Example: factors 1, 3 and
        // 2.5 give 3.
        BigDecimal maxFactor;
        BigDecimal highestFactor = new BigDecimal("0");
        Operation operation = this;
        while (operation != null) {
            maxFactor = operation.getOwnFactor(operator);
            highestFactor = maxFactor.max(highestFactor);
            // lower() returns null below the lowest operation, which ends the walk.
            operation = (Operation) operator.lower(operation);
        }
        return highestFactor;
    }

    /**
     * Returns the {@link StateObservable} for this Operation.
     *
     * @param operator The current Operator which will run this Operation
     */
    protected StateClass getState(Operator operator) {
        return operator.getState(stateClass);
    }

    /**
     * Required function to setup.
     * It is called to check if this Operation should run in the operation stack.
     * If this method returns false then this Operator will be skip here.
     *
     * @param stateClass used to check the {@link StateObservable} if this is enabled.
     * @return Returns true only if his operation should run normally
     */
    public abstract boolean isEnabled(StateClass stateClass);

    /**
     * Every {@link Operation} have a {@link Priority} which is basically here definition when in
     * the prioritized list it is executed
     *
     * @param <T> The Object have to be an Enum {@link Priority} is our preferred value
     * @return Enum the defining priority of this Operation
     */
    protected abstract <T extends Enum> T getPriority();


    /**
     * Some Operation maybe need more cpu/memory for the rendering progress.
     *
     * @param operator          The {@link Operator} to request the rendering process
     * @param stateObservateion The {@link StateClass} of this process
     * @return The memory factor of this operation
     */
    protected abstract BigDecimal getFactor(Operator operator, StateClass stateObservateion);

    /**
     * Returns the size aspect ratio of this operation
     * @param operator The {@link Operator} to request the rendering process
     * @param inputScale The input size of the image
     * @return a rect with same size or may bigger of inputScale is bigger then 1
     */
    public abstract Rect getRect(Operator operator, float inputScale);

    /**
     * Returns the {@link String} based id of this Operation.
     * The id is used after the {@link Priority} to compare Operations.
     *
     * @return The Id which is used to compare Operations
     */
    protected abstract String getId();

    /**
     * The rendering method for this {@link Operation}
     *
     * @param operator The {@link Operator} to request the rendering process
     * @param state    The {@link StateClass} of this process
     * @param result   The {@link ResultRegionI} to define the job region mainly for progressive render chain
     * @return Returns the {@link RequestResultI} of this {@link Operation}, this can be NULL
     */
    protected abstract RequestResultI render(Operator operator, StateClass state, ResultRegionI result);

    /**
     * Renders this Operation, or passes the request to the lower Operation if this one is disabled.
     * If the result has a rect, the rendering is split into chunks.
     *
     * @param operator The {@link Operator} to request the rendering process
     * @param result   This is the Result think we need to fullfill.
     * @return Returns a nullable {@link RequestResultI}. This can be NULL.
     */
    public RequestResultI process(Operator operator, ResultRegionI result) {
        final RequestResultI requestResult;
        if (!isRunnable(operator)) {
            requestResult = null;
        } else if (!isEnabled((StateClass) getState(operator))) {
            // A disabled operation passes the region through to the next lower one. At the bottom
            // of the chain the result is null.
            Operation lower = getLowerOperation(operator);
            requestResult = lower != null ? lower.process(operator, result) : null;
        } else {
            Rect cropRect = result.getRect();
            if (cropRect != null) {
                RequestResultI rResult = new RequestResult();
                // Each chunk may use a quarter of the available memory. Example: 2000 x 1500 px at
                // 4 bytes is 12,000,000 bytes. With 16,000,000 bytes available the budget is
                // 4,000,000, giving 3 chunks. The cast truncates, and the minimum is 1.
                long subBitmapByte = MemoryUtility.getAvailableMemory() / 4;
                int width = cropRect.width();
                int minChunkNumber =
                        (int) ((cropRect.height() * width) * 4
                                / subBitmapByte);
                if (minChunkNumber < 1) {
                    minChunkNumber = 1;
                }

                ChunkIntermediary intermediary = new ChunkIntermediary(
                        result.getRegion(), minChunkNumber, result.getOptions());
                rResult.setResult(intermediary.process((ChunkIntermediary.BitmapOperation) new ChunkIntermediary.BitmapOperation() {
                    @Override
                    public Bitmap processChunk(Rect cropRect, int count, int progress) {
                        RequestI request = result.getRequest();
                        request.setRect(cropRect);
                        reportProgress(operator, 10, count, progress);

                        // Each chunk is rendered through the region of the shared request, after
                        // that request's rect has been set to the chunk.
                        RequestResultI rResult = render(operator, getState(operator), ((RequestI) (request)).getResultRegion());
                        return rResult == null ? null : rResult.getAnswer().getBitmap();
                    }
                }));
                requestResult = rResult;
            } else {
                requestResult = render(operator, getState(operator), result);
            }
        }

        return requestResult;
    }

    /**
     * Changes the progress value of the {@link ProgressState}
     *
     * @param operator The {@link Operator} to request the rendering process
     * @param number specifies which progress bar have to be change
     * @param state is the number of steps
     * @param count is the current step
     */
    protected void reportProgress(Operator operator, int number, int state, int count) {
        ProgressState progressState = operator.getState(ProgressState.class);
        progressState.setProgress(number, state, count);
    }

    /**
     * This method pass the result request to the lower {@link Operation}
     *
     * @param operator The {@link Operator} to request the rendering process
     * @param request  The RequestI result to define where to show the stuff
     * @return The Answer from the lower {@link Operation}
     * @see SourceRequestAnswerI
     */
    protected SourceRequestAnswerI requestSource(Operator operator, RequestI request) {
        int barCount = operator.size();
        Operation operation = getLowerOperation(operator);
        ResultRegionI subRequest = request.getResultRegion();
        // Requires a lower operation, so the lowest operation must not call this method.
        RequestResultI subResult = operation.process(operator, subRequest);

        SourceRequestAnswerI answer = null;

        // When the lower operation yields nothing, the source is requested from further down the
        // chain instead.
        if (subResult != null) {
            answer = subResult.getAnswer();
        } else {
            answer = operation.requestSource(operator, request);
        }
        // The bar value is (count - 1) minus the number of operations below this one. Example: 4
        // operations with 2 below this one gives 4 - 1 - 2 = 1.
        Operation oo = this;
        int number = barCount - 1;
        while ((oo = (Operation) operator.lower(oo)) != null) {
            number--;
        }
        reportProgress(operator, 1, barCount, number);
        return answer;
    }

    @Override
    public int compareTo(Object o) {
        return compareOrder((Operation) o);
    }

    /** Returns the rect of the lower {@link Operation}
     *
     * @param operator The {@link Operator} to request the rendering process
     * @param inputScale The size we have. Most of this will 1
     * @return return the rect
     */
    protected Rect computeRect(Operator operator, float inputScale) {
        Operation operation = getLowerOperation(operator);
        return operation.getRect(operator, inputScale);
    }

    /**
     * Just an utils function to get a rect with 1,1 scale
     *
     * @param operator The {@link Operator} to request the rendering process
     * @return The rect
     */
    protected Rect getFullRect(Operator operator) {
        return computeRect(operator, 1f);
    }

    private Operation getLowerOperation(Operator operator) {
        return (Operation) operator.lower(this);
    }

    public int compareOrder(Operation o) {
        // The TreeSet orders operations by this value. Operations with the same priority index
        // are ordered by their id.
        int diff = priorityIndex - o.priorityIndex;
        if (diff != 0) {
            return diff;
        }
        String id = getId();
        String otherId = o.getId();
        if (id == null) {
            return otherId == null ? 0 : -1;
        }
        return otherId == null ? 1 : id.compareTo(otherId);
    }

    @Override
    public int hashCode() {
        // Uses priority and id, not priorityIndex, so equality is consistent with the equals
        // below.
        int result = getPriority().hashCode();
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Operation operation = (Operation) o;

        return getPriority() == operation.getPriority() &&
                (getId() != null ? getId().equals(operation.getId()) : operation.getId() == null);

    }

    @Override
    public String toString() {
        return "Operation{" +
                "id=" + getId() +
                '}';
    }

}
