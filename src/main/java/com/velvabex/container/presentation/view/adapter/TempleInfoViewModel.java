/*
 * An Epoxy model for one temple info row: each builder setter routes through an Internal method
 * that writes one field of TempleInfoModel, and equals and hashCode let Epoxy's diffing decide
 * whether the row must be rebound. Data setters call onMutation() before writing, so the base
 * class can catch changes made after the model was added to a controller. addTo adds the model to
 * a controller, handlePreBind and handlePostBind check that it has not changed since, and the four
 * listener fields, when set, hear bind, unbind and visibility events around the parent's handling.
 */
package com.velvabex.container.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TempleInfoViewModel extends TempleInfoModel
        implements GeneratedModel<TempleInfoModel.TempleInfoHolder>, TempleInfoModelBuilder {

    /**
     * Hears onVisibilityChanged before the parent does; equals and hashCode see only whether it is
     * set, not which listener it is.
     */
    private OnModelVisibilityChangedListener<TempleInfoViewModel, TempleInfoHolder> boundRangeListener;
    /**
     * Called from handlePostBind before the post-bind check, so anything it changes on the model
     * is caught by that check.
     */
    private OnModelBoundListener<TempleInfoViewModel, TempleInfoHolder> bindListener;

    @Override
    public TempleInfoModelBuilder setCanBeRelinquished(boolean canBeRelinquished) {
        // Stored as the parent's highlighted flag, which equals, hashCode and toString read
        // through getHighlighted.
        setCanBeRelinquishedInternal(canBeRelinquished);
        return this;
    }

    @Override
    public TempleInfoViewModel id(long id) {
        setIdInternal(id);
        return this;
    }


    @Override
    public void setTempleCost(int templeCost) {
        setTempleCostInternal(templeCost);
    }


    @Override
    public void setDailyIncome(int dailyIncome) {
        setDailyIncomeInternal(dailyIncome);
    }


    @Override
    public TempleInfoModelBuilder setThisTempleIsMine(boolean thisTempleIsMine) {
        // Stored as the parent's claimable flag.
        setThisTempleIsMineInternal(thisTempleIsMine);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnRelinquish(Function0 onRelinquish) {
        // The raw Function0 is passed on to a method that takes Function0<Unit> and stores it
        // through setDominimAction.
        setOnRelinquishInternal(onRelinquish);
        return this;
    }

    @Override
    public TempleInfoViewModel layout(int layoutRes) {
        setLayoutInternal(layoutRes);
        return this;
    }

    @Override
    public void unbind(TempleInfoHolder object) {
        // visibilityChangedListener holds the OnModelUnboundListener, so it is notified here and
        // not on visibility events.
        super.unbind(object);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TempleInfoModelBuilder setTempleCitizens(int templeCitizens) {
        // Stored as the parent's citizens count.
        setTempleCitizensInternal(templeCitizens);
        return this;
    }

    /**
     * Used in unbind and in the null checks of equals and hashCode.
     */
    private OnModelUnboundListener<TempleInfoViewModel, TempleInfoHolder> visibilityChangedListener;
    /**
     * Told of visibility state changes before the parent handles them.
     */
    private OnModelVisibilityStateChangedListener<TempleInfoViewModel, TempleInfoHolder> visibilityStateListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TempleInfoViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TempleInfoViewModel that = (TempleInfoViewModel) o;

        // Listeners count by presence only: two models with different non-null bind listeners
        // still compare equal.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((boundRangeListener == null) != (that.boundRangeListener == null)) {
            return false;
        }
        // Null-safe name check: two null names are equal, and null against a value is not.
        if (getTempleName() != null ? !getTempleName().equals(that.getTempleName()) : that.getTempleName() != null) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getRank() != that.getRank()) {
            return false;
        }
        if (getCitizens() != that.getCitizens()) {
            return false;
        }
        if (getTempleCost() != that.getTempleCost()) {
            return false;
        }
        if (getDailyIncome() != that.getDailyIncome()) {
            return false;
        }
        if (getClaimable() != that.getClaimable()) {
            return false;
        }
        if (getRelinquishable() != that.getRelinquishable()) {
            return false;
        }
        if (getLoading() != that.getLoading()) {
            return false;
        }
        // Actions compare by presence only, so replacing one non-null lambda with another leaves
        // the model equal, and the diff sees no change from that alone.
        if ((getDominimAction() == null) != (that.getDominimAction() == null)) {
            return false;
        }
        if ((getTakeAction() == null) != (that.getTakeAction() == null)) {
            return false;
        }
        if ((getRelinquishAction() == null) != (that.getRelinquishAction() == null)) {
            return false;
        }
        if ((getChooseAction() == null) != (that.getChooseAction() == null)) {
            return false;
        }

        return true;
    }


    @Override
    public TempleInfoModelBuilder setAmIMaster(boolean amIMaster) {
        // Stored as the parent's loading flag, read back through getLoading.
        setAmIMasterInternal(amIMaster);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnOpen(Function0 onOpen) {
        // Stored as the parent's take action.
        setOnOpenInternal(onOpen);
        return this;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the multiply-by-31 step, in the same order and with the same
        // presence-only rule as equals, so equal models hash alike. For example, with a super hash
        // of 1 and no bind listener, the first step gives 31 * 1 + 0 = 31.
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (boundRangeListener != null ? 1 : 0);
        _result = 31 * _result + (getTempleName() != null ? getTempleName().hashCode() : 0);
        _result = 31 * _result + (getHighlighted() ? 1 : 0);
        // Ints are added as they are; overflow wraps around as int arithmetic does.
        _result = 31 * _result + getRank();
        _result = 31 * _result + getCitizens();
        _result = 31 * _result + getTempleCost();
        _result = 31 * _result + getDailyIncome();
        _result = 31 * _result + (getClaimable() ? 1 : 0);
        _result = 31 * _result + (getRelinquishable() ? 1 : 0);
        _result = 31 * _result + (getLoading() ? 1 : 0);
        _result = 31 * _result + (getDominimAction() != null ? 1 : 0);
        _result = 31 * _result + (getTakeAction() != null ? 1 : 0);
        _result = 31 * _result + (getRelinquishAction() != null ? 1 : 0);
        _result = 31 * _result + (getChooseAction() != null ? 1 : 0);
        return _result;
    }


    @Override
    public TempleInfoModelBuilder setOnRelinquishAction(Function0 onRelinquishAction) {
        // Stored as the parent's choose action.
        setOnRelinquishActionInternal(onRelinquishAction);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnStop(Function0 onStop) {
        // Stored as the parent's relinquish action, the one getRelinquishAction returns.
        setOnStopInternal(onStop);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setActionInProgress(boolean actionInProgress) {
        // Stored as the parent's relinquishable flag.
        setActionInProgressInternal(actionInProgress);
        return this;
    }

    @Override
    public String toString() {
        // Prints each label followed by the getter written beside it, so read values by getter;
        // null fields print as "null" and the parent's toString is appended after the closing
        // brace.
        return "TempleInfoViewModel_{" +
                "templeName=" + getTempleName() +
                ", " + "thisTempleIsMine=" + getHighlighted() +
                ", " + "templeRank=" + getRank() +
                ", " + "templeCost=" + getCitizens() +
                ", " + "dailyIncome=" + getTempleCost() +
                ", " + "templeCitizens=" + getDailyIncome() +
                ", " + "amIMaster=" + getClaimable() +
                ", " + "canBeRelinquished=" + getRelinquishable() +
                ", " + "actionInProgress=" + getLoading() +
                "}" + super.toString();
    }

    @Override
    public TempleInfoModelBuilder setTempleRank(int templeRank) {
        // Stored as the parent's rank.
        setTempleRankInternal(templeRank);
        return this;
    }


    /**
     * Setters that change displayed data call onMutation() before writing. The id, layout and title
     * setters do not.
     */
    public TempleInfoViewModel setCanBeRelinquishedInternal(boolean canBeRelinquished) {
        // Runs before the write, so if onMutation rejects the change the field is never written.
        onMutation();
        super.setHighlighted(canBeRelinquished);
        return this;
    }


    public TempleInfoViewModel setIdInternal(long id) {
        super.id(id);
        return this;
    }


    public TempleInfoViewModel setTempleCostInternal(int templeCost) {
        onMutation();
        super.setTempleCost(templeCost);
        return this;
    }


    public TempleInfoViewModel setDailyIncomeInternal(int dailyIncome) {
        onMutation();
        super.setDailyIncome(dailyIncome);
        return this;
    }


    public TempleInfoViewModel setThisTempleIsMineInternal(boolean thisTempleIsMine) {
        onMutation();
        super.setClaimable(thisTempleIsMine);
        return this;
    }


    public TempleInfoViewModel setOnRelinquishInternal(Function0<Unit> onRelinquish) {
        onMutation();
        // Takes Function0<Unit>; the raw Function0 from the public setter reaches here through an
        // unchecked conversion.
        super.setDominimAction(onRelinquish);
        return this;
    }


    public TempleInfoViewModel setLayoutInternal(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    public TempleInfoViewModel setTempleCitizensInternal(int templeCitizens) {
        onMutation();
        super.setCitizens(templeCitizens);
        return this;
    }


    public TempleInfoViewModel setAmIMasterInternal(boolean amIMaster) {
        onMutation();
        super.setLoading(amIMaster);
        return this;
    }


    public TempleInfoViewModel setOnOpenInternal(Function0<Unit> onOpen) {
        onMutation();
        super.setTakeAction(onOpen);
        return this;
    }

    @Override
    protected TempleInfoHolder createNewHolder() {
        // Returns a fresh, empty holder on each call.
        return new TempleInfoHolder();
    }


    public TempleInfoViewModel setOnRelinquishActionInternal(Function0<Unit> onRelinquishAction) {
        onMutation();
        super.setChooseAction(onRelinquishAction);
        return this;
    }


    public TempleInfoViewModel setOnStopInternal(Function0<Unit> onStop) {
        onMutation();
        super.setRelinquishAction(onStop);
        return this;
    }


    public TempleInfoViewModel setActionInProgressInternal(boolean actionInProgress) {
        onMutation();
        super.setRelinquishable(actionInProgress);
        return this;
    }

    @Override
    public void setTempleName(String templeName) {
        // setTempleName cannot chain because it returns void; setTempleNameInternal returns this
        // for callers that hold the concrete type.
        setTempleNameInternal(templeName);
    }


    @Override
    public TempleInfoViewModel id(CharSequence key) {
        // Narrows the return type to this class so chains keep the concrete model type.
        super.id(key);
        return this;
    }

    public TempleInfoViewModel setTempleNameInternal(String templeName) {
        // Null is accepted; equals and hashCode treat a null name as a value of its own.
        onMutation();
        super.setTempleName(templeName);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setTitle(CharSequence title) {
        setTitleInternal(title);
        return this;
    }

    /**
     * Calls the parent's id(CharSequence) directly, not this class's override.
     */
    public TempleInfoViewModel setTitleInternal(CharSequence title) {
        // The title becomes the row's id key, so two rows given the same title share an id.
        super.id(title);
        return this;
    }


    public TempleInfoViewModel setTempleRankInternal(int templeRank) {
        onMutation();
        super.setRank(templeRank);
        return this;
    }

    /**
     * The parent runs first, then addWithDebugValidation with the same controller.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The bind checks below compare against the model as it stood when it was added to the
        // controller.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TempleInfoHolder object, int position) {
        // Fails only if the model changed after addTo; the position identifies the row in the
        // report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TempleInfoHolder object, int position) {
        if (bindListener != null) {
            // The listener runs before the check, so a listener that changes this model trips the
            // "during the bind call" check.
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Listener before parent here, unlike unbind.
     */
    @Override
    public void onVisibilityStateChanged(int position, TempleInfoHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float x, float y, int position, int height, TempleInfoHolder holder) {
        if (boundRangeListener != null) {
            // The listener gets this model and holder first, then x, y, position and height in the
            // order received; the parent then handles the same values.
            boundRangeListener.onVisibilityChanged(this, holder, x, y, position, height);
        }
        super.onVisibilityChanged(x, y, position, height, holder);
    }
}
