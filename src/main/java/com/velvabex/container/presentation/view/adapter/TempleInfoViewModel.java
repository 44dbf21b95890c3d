package com.velvabex.container.presentation.view.adapter;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.s;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row model that puts the builder API on top of TempleInfoModel and adds four optional listeners
 * around binding and visibility. A null listener is simply skipped.
 */
public class TempleInfoViewModel extends TempleInfoModel
        implements y<TempleInfoModel.TempleInfoHolder>, TempleInfoModelBuilder {

    private n0<TempleInfoViewModel, TempleInfoHolder> boundRangeListener;
    private k0<TempleInfoViewModel, TempleInfoHolder> bindListener;

    /**
     * Each public setter forwards to a matching Internal method. The interface form returns the
     * builder type, the Internal form returns the concrete class.
     */
    @Override
    public TempleInfoModelBuilder setCanBeRelinquished(boolean canBeRelinquished) {
        setCanBeRelinquishedInternal(canBeRelinquished);
        return this;
    }

    @Override
    public s E(long id) {
        setIdInternal(id);
        return this;
    }


    @Override
    public TempleInfoModelBuilder setTempleCost(int templeCost) {
        setTempleCostInternal(templeCost);
        return this;
    }


    @Override
    public TempleInfoModelBuilder setDailyIncome(int dailyIncome) {
        setDailyIncomeInternal(dailyIncome);
        return this;
    }


    @Override
    public TempleInfoModelBuilder setThisTempleIsMine(boolean thisTempleIsMine) {
        setThisTempleIsMineInternal(thisTempleIsMine);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnRelinquish(Function0 onRelinquish) {
        setOnRelinquishInternal(onRelinquish);
        return this;
    }

    @Override
    public s M0(int spanSize) {
        setSpanSizeInternal(spanSize);
        return this;
    }

    /**
     * The parent runs first and the listener is told afterwards. The visibility state and bound
     * range hooks use the opposite order.
     */
    @Override
    public void e(TempleInfoHolder object) {
        super.e(object);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object);
        }
    }

    @Override
    public TempleInfoModelBuilder setTempleCitizens(int templeCitizens) {
        setTempleCitizensInternal(templeCitizens);
        return this;
    }

    private m0<TempleInfoViewModel, TempleInfoHolder> visibilityChangedListener;
    private o0<TempleInfoViewModel, TempleInfoHolder> visibilityStateListener;

    /**
     * Listeners and click callbacks count only by whether they are set. Two models that differ
     * only in which lambda they hold are therefore equal. When adding a field, change hashCode the
     * same way, since both must use the same fields.
     */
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
        // Null-safe: two null names match, but one null name against a non-null one does not.
        if (getTempleName() != null ? !getTempleName().equals(that.getTempleName()) : that.getTempleName() != null) {
            return false;
        }
        if (isHighlighted() != that.isHighlighted()) {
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
        if (isClaimable() != that.isClaimable()) {
            return false;
        }
        if (isRelinquishable() != that.isRelinquishable()) {
            return false;
        }
        if (isLoading() != that.isLoading()) {
            return false;
        }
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
        setAmIMaster2(amIMaster);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnOpen(Function0 onOpen) {
        setOnOpenInternal(onOpen);
        return this;
    }

    /**
     * Mirrors equals field for field. Overflow in the 31 * result steps just wraps, which is
     * harmless for a hash.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (boundRangeListener != null ? 1 : 0);
        _result = 31 * _result + (getTempleName() != null ? getTempleName().hashCode() : 0);
        _result = 31 * _result + (isHighlighted() ? 1 : 0);
        _result = 31 * _result + getRank();
        _result = 31 * _result + getCitizens();
        _result = 31 * _result + getTempleCost();
        _result = 31 * _result + getDailyIncome();
        _result = 31 * _result + (isClaimable() ? 1 : 0);
        _result = 31 * _result + (isRelinquishable() ? 1 : 0);
        _result = 31 * _result + (isLoading() ? 1 : 0);
        _result = 31 * _result + (getDominimAction() != null ? 1 : 0);
        _result = 31 * _result + (getTakeAction() != null ? 1 : 0);
        _result = 31 * _result + (getRelinquishAction() != null ? 1 : 0);
        _result = 31 * _result + (getChooseAction() != null ? 1 : 0);
        return _result;
    }


    @Override
    public TempleInfoModelBuilder setOnRelinquishAction(Function0 onRelinquishAction) {
        setOnRelinquishActionInternal(onRelinquishAction);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setOnStop(Function0 onStop) {
        setOnStopInternal(onStop);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setActionInProgress(boolean actionInProgress) {
        setActionInProgressInternal(actionInProgress);
        return this;
    }

    @Override
    public String toString() {
        return "TempleInfoViewModel_{" +
                "templeName=" + getTempleName() +
                ", " + "thisTempleIsMine=" + isHighlighted() +
                ", " + "templeRank=" + getRank() +
                ", " + "templeCost=" + getCitizens() +
                ", " + "dailyIncome=" + getTempleCost() +
                ", " + "templeCitizens=" + getDailyIncome() +
                ", " + "amIMaster=" + isClaimable() +
                ", " + "canBeRelinquished=" + isRelinquishable() +
                ", " + "actionInProgress=" + isLoading() +
                "}" + super.toString();
    }

    @Override
    public TempleInfoModelBuilder setTempleRank(int templeRank) {
        setTempleRankInternal(templeRank);
        return this;
    }


    /**
     * Setters that change displayed data call h() before writing. The id, span size and title
     * setters do not.
     */
    public TempleInfoViewModel setCanBeRelinquishedInternal(boolean canBeRelinquished) {
        h();
        super.setHighlighted(canBeRelinquished);
        return this;
    }


    public TempleInfoViewModel setIdInternal(long id) {
        super.E(id);
        return this;
    }


    public TempleInfoViewModel setTempleCostInternal(int templeCost) {
        h();
        super.setRank(templeCost);
        return this;
    }


    public TempleInfoViewModel setDailyIncomeInternal(int dailyIncome) {
        h();
        super.setTempleCost2(dailyIncome);
        return this;
    }


    public TempleInfoViewModel setThisTempleIsMineInternal(boolean thisTempleIsMine) {
        h();
        super.setClaimable(thisTempleIsMine);
        return this;
    }


    public TempleInfoViewModel setOnRelinquishInternal(Function0<Unit> onRelinquish) {
        h();
        super.setDominimAction(onRelinquish);
        return this;
    }


    public TempleInfoViewModel setSpanSizeInternal(int spanSize) {
        super.M0(spanSize);
        return this;
    }


    public TempleInfoViewModel setTempleCitizensInternal(int templeCitizens) {
        h();
        super.setDailyIncome2(templeCitizens);
        return this;
    }


    public TempleInfoViewModel setAmIMaster2(boolean amIMaster) {
        h();
        super.setLoading(amIMaster);
        return this;
    }


    public TempleInfoViewModel setOnOpenInternal(Function0<Unit> onOpen) {
        h();
        super.setTakeAction(onOpen);
        return this;
    }

    @Override
    protected TempleInfoHolder j() {
        return new TempleInfoHolder();
    }


    public TempleInfoViewModel setOnRelinquishActionInternal(Function0<Unit> onRelinquishAction) {
        h();
        super.setChooseAction(onRelinquishAction);
        return this;
    }


    public TempleInfoViewModel setOnStopInternal(Function0<Unit> onStop) {
        h();
        super.setRelinquishAction(onStop);
        return this;
    }


    public TempleInfoViewModel setActionInProgressInternal(boolean actionInProgress) {
        h();
        super.setRelinquishable(actionInProgress);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setTempleName(String templeName) {
        setTempleNameInternal(templeName);
        return this;
    }


    @Override
    public s a_7(CharSequence title) {
        a_8(title);
        return this;
    }

    public TempleInfoViewModel setTempleNameInternal(String templeName) {
        h();
        super.setTempleName2(templeName);
        return this;
    }

    @Override
    public TempleInfoModelBuilder setTitle(CharSequence title) {
        setTitleInternal(title);
        return this;
    }

    /**
     * Calls the parent's a_7 directly, so this class's a_7 override, which forwards to a_8, is not
     * reached from here.
     */
    public TempleInfoViewModel setTitleInternal(CharSequence title) {
        super.a_7(title);
        return this;
    }


    public TempleInfoViewModel setTempleRankInternal(int templeRank) {
        h();
        super.setCitizens(templeRank);
        return this;
    }

    /**
     * The parent runs first, then b with the same collector.
     */
    @Override
    public void a(n modelCollector) {
        super.a(modelCollector);
        b(modelCollector);
    }

    @Override
    public void a(v holder, TempleInfoHolder object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the call carrying the during-bind message, so it counts as
     * part of the bind.
     */
    @Override
    public void a(TempleInfoHolder object, int position) {
        if (bindListener != null) {
            bindListener.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
    }

    /**
     * Listener before parent here, unlike e.
     */
    @Override
    public void a(int position, TempleInfoHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, object, position);
        }
        super.a(position, object);
    }

    @Override
    public void a(float x, float y, int position, int height, TempleInfoHolder holder) {
        // Listener before parent, as in the visibility state hook.
        if (boundRangeListener != null) {
            boundRangeListener.a(this, holder, x, y, position, height);
        }
        super.a(x, y, position, height, holder);
    }
}
