/*
 * An Epoxy model for one temple master row, built the same way as the info row: each builder
 * setter goes through an Internal method that writes one field of TempleMasterModel, calling
 * onMutation() first for data fields. equals and hashCode compare those fields plus whether each
 * listener and the click action are set, which Epoxy's diffing uses to decide on a rebind. addTo
 * puts the model in a controller, the bind hooks check that it has not changed since, and any
 * listener that is set hears bind, unbind and visibility events.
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

public class TempleMasterViewModel extends TempleMasterModel
        implements GeneratedModel<TempleMasterModel.TempleMasterHolder>, TempleMasterModelBuilder {

    /**
     * Holds the unbound listener, notified in unbind after the parent; equals and hashCode see
     * only whether it is set.
     */
    private OnModelUnboundListener<TempleMasterViewModel, TempleMasterHolder> visibilityChangedListener;
    /**
     * Told of visibility state changes before the parent.
     */
    private OnModelVisibilityStateChangedListener<TempleMasterViewModel, TempleMasterHolder> visibilityStateListener;
    /**
     * Hears onVisibilityChanged ahead of the parent.
     */
    private OnModelVisibilityChangedListener<TempleMasterViewModel, TempleMasterHolder> boundRangeListener;
    /**
     * Runs in handlePostBind before the post-bind check, so changes it makes to the model are
     * caught.
     */
    private OnModelBoundListener<TempleMasterViewModel, TempleMasterHolder> bindListener;

    @Override
    public TempleMasterViewModel id(long id) {
        setIdInternal(id);
        return this;
    }

    @Override
    public TempleMasterViewModel layout(int layoutRes) {
        setLayoutInternal(layoutRes);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setOnRemove(Function0 onRemove) {
        // Stored as the parent's click action; equals compares only whether one is set.
        setOnRemoveInternal(onRemove);
        return this;
    }

    @Override
    public void unbind(TempleMasterHolder object) {
        super.unbind(object);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, object);
        }
    }


    @Override
    public void setMasterName(String masterName) {
        // Returns void per the builder interface; setMasterNameInternal returns this for chaining
        // on the concrete type.
        setMasterNameInternal(masterName);
    }


    @Override
    public TempleMasterModelBuilder setMasterRole(String masterRole) {
        // Stored as the parent's title, the value getTitle returns; the builder's setTitle does
        // not touch it and sets the id instead.
        setMasterRoleInternal(masterRole);
        return this;
    }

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

        // Listeners count by presence only: two models with different non-null bind listeners
        // compare equal.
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
        // The three string fields use a null-safe check: null equals null, and null never equals a
        // value.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getMasterName() != null ? !getMasterName().equals(that.getMasterName()) : that.getMasterName() != null) {
            return false;
        }
        // getSelected has no setter in this class, so this compares whatever the parent holds.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getRoleCode() != that.getRoleCode()) {
            return false;
        }
        if (getBalance() != that.getBalance()) {
            return false;
        }
        // The click action counts by presence only, so swapping one non-null lambda for another
        // leaves the models equal and the diff sees no change from it.
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field in the same order, so models that compare equal hash
        // alike.
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (boundRangeListener != null ? 1 : 0);
        _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (getMasterName() != null ? getMasterName().hashCode() : 0);
        _result = 31 * _result + (getSelected() ? 1 : 0);
        _result = 31 * _result + getRoleCode();
        // Folds the long balance into an int by XOR-ing its high half onto its low half. For 1L <<
        // 32 the shift gives 1, the XOR gives 0x100000001 and the cast keeps 1; for -1L the halves
        // cancel to 0.
        _result = 31 * _result + (int) (getBalance() ^ (getBalance() >>> 32));
        _result = 31 * _result + (getClickAction() != null ? 1 : 0);
        return _result;
    }


    @Override
    public TempleMasterModelBuilder setMasterId(int masterId) {
        // Goes through the long-taking setMasterIdInternal, so the int is widened: -5 arrives as
        // -5L.
        setMasterIdInternal(masterId);
        return this;
    }

    @Override
    public String toString() {
        // Prints each label followed by the getter beside it, so read values by getter; nulls
        // print as "null" and the parent's toString follows the closing brace.
        return "TempleMasterViewModel_{" +
                "masterAvatar=" + getAvatarUrl() +
                ", " + "masterName=" + getTitle() +
                ", " + "masterId=" + getMasterName() +
                ", " + "amIMaster=" + getSelected() +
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
        super.id(id);
        return this;
    }


    public TempleMasterViewModel setLayoutInternal(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * As in the info model, setters that change shown data call onMutation() before writing. The id, layout
     * size and title setters do not.
     */
    public TempleMasterViewModel setOnRemoveInternal(Function0<Unit> onRemove) {
        // If onMutation rejects the change, the action is never written.
        onMutation();
        super.setClickAction(onRemove);
        return this;
    }


    public TempleMasterViewModel setMasterNameInternal(String masterName) {
        onMutation();
        super.setMasterName(masterName);
        return this;
    }


    public TempleMasterViewModel setMasterRoleInternal(String masterRole) {
        onMutation();
        // Writes the parent's title field, not the row id.
        super.setTitle(masterRole);
        return this;
    }

    @Override
    protected TempleMasterHolder createNewHolder() {
        return new TempleMasterHolder();
    }


    public TempleMasterViewModel setMasterIdInternal(long masterId) {
        onMutation();
        // The id is kept in the parent's balance field, read back by getBalance and hashed by
        // folding its two halves.
        super.setBalance(masterId);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setMasterRoleCode(int masterRoleCode) {
        // Stored as the parent's role code, which equals compares and hashCode adds as an int.
        setMasterRoleCodeInternal(masterRoleCode);
        return this;
    }


    @Override
    public TempleMasterViewModel id(CharSequence key) {
        // Narrows the return type so chained calls keep the concrete model type.
        super.id(key);
        return this;
    }

    public TempleMasterViewModel setMasterAvatarInternal(String masterAvatar) {
        onMutation();
        super.setAvatarUrl(masterAvatar);
        return this;
    }

    @Override
    public TempleMasterModelBuilder setTitle(CharSequence title) {
        setTitleInternal(title);
        return this;
    }

    /**
     * Goes to the parent's id(CharSequence), bypassing this class's override.
     */
    public TempleMasterViewModel setTitleInternal(CharSequence title) {
        // The title becomes the row's id key, so two rows given the same title share an id.
        super.id(title);
        return this;
    }


    public TempleMasterViewModel setMasterRoleCodeInternal(int masterRoleCode) {
        onMutation();
        super.setRoleCode(masterRoleCode);
        return this;
    }

    /**
     * The parent runs first, then addWithDebugValidation with the same controller.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The bind checks below compare against the model as it was when it was added here.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TempleMasterHolder object, int position) {
        // Fails only if the model changed after addTo; the position identifies the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TempleMasterHolder object, int position) {
        if (bindListener != null) {
            // The listener runs before the check, so a listener that changes this model trips the
            // "during the bind call" check.
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Listener before parent, unlike unbind.
     */
    @Override
    public void onVisibilityStateChanged(int position, TempleMasterHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float x, float y, int position, int height, TempleMasterHolder holder) {
        if (boundRangeListener != null) {
            // The listener gets this model and holder, then x, y, position and height in the order
            // received; the parent handles the same values afterwards.
            boundRangeListener.onVisibilityChanged(this, holder, x, y, position, height);
        }
        super.onVisibilityChanged(x, y, position, height, holder);
    }
}
