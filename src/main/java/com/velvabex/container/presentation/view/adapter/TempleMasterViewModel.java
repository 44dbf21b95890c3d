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
 * Same shape as TempleInfoViewModel, for a master row. Builder setters forward to Internal
 * methods, and four optional listeners hook into binding and visibility.
 */
public class TempleMasterViewModel extends TempleMasterModel
        implements y<TempleMasterModel.TempleMasterHolder>, TempleMasterModelBuilder {

    private m0<TempleMasterViewModel, TempleMasterHolder> visibilityChangedListener;
    private o0<TempleMasterViewModel, TempleMasterHolder> visibilityStateListener;
    private n0<TempleMasterViewModel, TempleMasterHolder> boundRangeListener;
    private k0<TempleMasterViewModel, TempleMasterHolder> bindListener;

    @Override
    public s E(long id) {
        setIdInternal(id);
        return this;
    }

    @Override
    public s M0(int spanSize) {
        setSpanSizeInternal(spanSize);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setOnRemove(Function0 onRemove) {
        setOnRemoveInternal(onRemove);
        return this;
    }

    /**
     * Parent before listener here. The state and bound range hooks call their listener first.
     */
    @Override
    public void e(TempleMasterHolder object) {
        super.e(object);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object);
        }
    }


    @Override
    public TempleMasterModelBuilder setMasterName(String masterName) {
        setMasterNameInternal(masterName);
        return this;
    }


    @Override
    public TempleMasterModelBuilder setMasterRole(String masterRole) {
        setMasterRoleInternal(masterRole);
        return this;
    }

    /**
     * Listeners and the click action compare only by presence, so swapping one remove callback for
     * another leaves two models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TempleMasterViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TempleMasterViewModel that = (TempleMasterViewModel) o;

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
        // Each nullable field is compared null-safely: two nulls match, but one null does not.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getMasterName() != null ? !getMasterName().equals(that.getMasterName()) : that.getMasterName() != null) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        if (getRoleCode() != that.getRoleCode()) {
            return false;
        }
        if (getBalance() != that.getBalance()) {
            return false;
        }
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }

        return true;
    }

    /**
     * Must stay in step with equals, so add or drop fields in both.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (boundRangeListener != null ? 1 : 0);
        _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (getMasterName() != null ? getMasterName().hashCode() : 0);
        _result = 31 * _result + (isSelected() ? 1 : 0);
        _result = 31 * _result + getRoleCode();
        // With a long balance this folds the high 32 bits into the low ones, as Long.hashCode
        // does. For example, 1L << 32 hashes to 1 and 5 hashes to 5.
        _result = 31 * _result + (int) (getBalance() ^ (getBalance() >>> 32));
        _result = 31 * _result + (getClickAction() != null ? 1 : 0);
        return _result;
    }


    @Override
    public TempleMasterModelBuilder setMasterId(long masterId) {
        setMasterIdInternal(masterId);
        return this;
    }

    @Override
    public String toString() {
        return "TempleMasterViewModel_{" +
                "masterAvatar=" + getAvatarUrl() +
                ", " + "masterName=" + getTitle() +
                ", " + "masterId=" + getMasterName() +
                ", " + "amIMaster=" + isSelected() +
                ", " + "masterRole=" + getRoleCode() +
                ", " + "masterBalance=" + getBalance() +
                "}" + super.toString();
    }


    @Override
    public TempleMasterModelBuilder setMasterAvatar(String masterAvatar) {
        setMasterAvatarInternal(masterAvatar);
        return this;
    }


    public TempleMasterViewModel setIdInternal(long id) {
        super.E(id);
        return this;
    }


    public TempleMasterViewModel setSpanSizeInternal(int spanSize) {
        super.M0(spanSize);
        return this;
    }


    /**
     * As in the info model, setters that change shown data call h() before writing. The id, span
     * size and title setters do not.
     */
    public TempleMasterViewModel setOnRemoveInternal(Function0<Unit> onRemove) {
        h();
        super.setClickAction(onRemove);
        return this;
    }


    public TempleMasterViewModel setMasterNameInternal(String masterName) {
        h();
        super.setAvatarUrl(masterName);
        return this;
    }


    public TempleMasterViewModel setMasterRoleInternal(String masterRole) {
        h();
        super.setTitle(masterRole);
        return this;
    }

    @Override
    protected TempleMasterHolder j() {
        return new TempleMasterHolder();
    }


    public TempleMasterViewModel setMasterIdInternal(long masterId) {
        h();
        super.setBalance(masterId);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setMasterBalance(int masterBalance) {
        setMasterBalanceInternal(masterBalance);
        return this;
    }


    @Override
    public s a_7(CharSequence title) {
        a_8(title);
        return this;
    }

    public TempleMasterViewModel setMasterAvatarInternal(String masterAvatar) {
        h();
        super.setMasterName2(masterAvatar);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setTitle(CharSequence title) {
        setTitleInternal(title);
        return this;
    }

    /**
     * Goes to the parent's a_7, bypassing this class's override that forwards to a_8.
     */
    public TempleMasterViewModel setTitleInternal(CharSequence title) {
        super.a_7(title);
        return this;
    }


    public TempleMasterViewModel setMasterBalanceInternal(int masterBalance) {
        h();
        super.setRoleCode(masterBalance);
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
    public void a(v holder, TempleMasterHolder object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the call carrying the during-bind message, so it counts as
     * part of the bind.
     */
    @Override
    public void a(TempleMasterHolder object, int position) {
        if (bindListener != null) {
            bindListener.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
    }

    /**
     * Listener before parent, unlike e.
     */
    @Override
    public void a(int position, TempleMasterHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, object, position);
        }
        super.a(position, object);
    }

    @Override
    public void a(float x, float y, int position, int height, TempleMasterHolder holder) {
        if (boundRangeListener != null) {
            boundRangeListener.a(this, holder, x, y, position, height);
        }
        super.a(x, y, position, height, holder);
    }
}
