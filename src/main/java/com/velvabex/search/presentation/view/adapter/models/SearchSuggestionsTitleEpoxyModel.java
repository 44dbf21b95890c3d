/*
 * Epoxy model for the suggestion list's title row that implements
 * SearchSuggestionsTitleModelBuilder by mapping titleRes to the base position field, active to
 * actionVisible, the click callback to clickAction and the title text to the model id. Builder
 * methods forward to setX methods: those that write fields call onMutation first, while
 * setTitleText only sets the id. addTo records the model for debug validation, the bind hooks
 * compare its hashCode-based state against that record, and optional lifecycle listeners are
 * notified around the superclass calls. equals and hashCode cover position, actionVisible, whether
 * a click action is set and whether each listener is set.
 */
package com.velvabex.search.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for the title of the suggestion list.
 */
public class SearchSuggestionsTitleEpoxyModel extends SuggestionsTitleModel
        implements GeneratedModel<SuggestionsTitleModel.SuggestionsTitleHolder>, SearchSuggestionsTitleModelBuilder {

    /**
     * Lifecycle callbacks that equals and hashCode compare only by whether each one is null.
     */
    private OnModelBoundListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> boundListener;

    private OnModelUnboundListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> visibilityChangedListener;


    /**
     * super.id is required because id(long) below forwards here.
     */
    public SearchSuggestionsTitleEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards to setTitleRes so that the onMutation check runs.
     */
    @Override
    public SearchSuggestionsTitleEpoxyModel titleRes(int titleRes) {
        setTitleRes(titleRes);
        return this;
    }

    /**
     * The title resource id is stored in the base position field, which toString prints as
     * titleRes.
     */
    public SearchSuggestionsTitleEpoxyModel setTitleRes(int titleRes) {
        onMutation();
        super.setPosition(titleRes);
        return this;
    }

    /**
     * The value is passed to super.layout; layout(int) below forwards here.
     */
    public SearchSuggestionsTitleEpoxyModel withSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    @Override
    public SearchSuggestionsTitleEpoxyModel active(boolean active) {
        setActive(active);
        return this;
    }

    /**
     * active is stored as actionVisible.
     */
    public SearchSuggestionsTitleEpoxyModel setActive(boolean active) {
        onMutation();
        super.setActionVisible(active);
        return this;
    }

    /**
     * The title text is not stored as a field: setTitleText turns it into the model id.
     */
    @Override
    public SearchSuggestionsTitleEpoxyModel title(CharSequence title) {
        setTitleText(title);
        return this;
    }

    /**
     * Routes to setOnClickListener below, which holds the callback as clickAction.
     */
    @Override
    public SearchSuggestionsTitleEpoxyModel onClickListener(Function0<Unit> onClickListener) {
        setOnClickListener(onClickListener);
        return this;
    }

    @Override
    protected SuggestionsTitleModel.SuggestionsTitleHolder createNewHolder() {
        return new SuggestionsTitleModel.SuggestionsTitleHolder();
    }

    @Override
    public void unbind(SuggestionsTitleModel.SuggestionsTitleHolder holder) {
        // The base unbind runs first, then the listener.
        super.unbind(holder);
        OnModelUnboundListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> uL = unboundListener;
        if (uL != null) {
            uL.onModelUnbound(this, holder);
        }
    }

    /**
     * The Kotlin no-argument callback is stored as clickAction; equals checks only whether one is
     * set.
     */
    public SearchSuggestionsTitleEpoxyModel setOnClickListener(Function0<Unit> onClickListener) {
        onMutation();
        super.setClickAction(onClickListener);
        return this;
    }

    /**
     * Calls super.id without onMutation; id(CharSequence) below forwards here, so calling super
     * avoids recursion.
     */
    public SearchSuggestionsTitleEpoxyModel setTitleText(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        withSpanSize(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence sequence) {
        setTitleText(sequence);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state that the bind checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder            validator,
                                                        SuggestionsTitleModel.SuggestionsTitleHolder object,
                   int                                      blocker) {
        // blocker is the position reported if the hashCode-based state changed between the model
        // being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                          blocker);
    }

    @Override
    public void handlePostBind(SuggestionsTitleModel.SuggestionsTitleHolder     holder,
                   int          position) {
        // A local copy keeps the null check and the call on one reference; the listener runs
        // before the post-bind check, so any changes it makes to the model's fields are caught
        // there.
        OnModelBoundListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> bL = boundListener;
        if (bL != null) {
            bL.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int                              currentPosition,
                         SuggestionsTitleModel.SuggestionsTitleHolder          object) {
        // For both visibility callbacks the listener is notified first, then the superclass.
        OnModelVisibilityStateChangedListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> vsChangedL = visibilityStateChangedListener;
        if (vsChangedL != null) {
            vsChangedL.onVisibilityStateChanged(this, object, currentPosition);
        }
        super.onVisibilityStateChanged(currentPosition, object);
    }

    @Override
    public void onVisibilityChanged(float                               previouslyVisibleRatio,
                       float                               visibleRatio,
                       int                                 visibleWidth,
                       int                                 visibleHeight,
                        SuggestionsTitleModel.SuggestionsTitleHolder object) {
        OnModelVisibilityChangedListener<SearchSuggestionsTitleEpoxyModel, SuggestionsTitleModel.SuggestionsTitleHolder> vChangedL = visibilityChangedListener;
        if (vChangedL != null) {
            vChangedL.onVisibilityChanged(this, object, previouslyVisibleRatio, visibleRatio, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleRatio,
                          visibleRatio,
                          visibleWidth,
                          visibleHeight,
                          object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchSuggestionsTitleEpoxyModel)) {
            return false;
        }
        // The superclass check settles base state such as the id; fields then follow in the same
        // order hashCode uses.
        if (!super.equals(o)) {
            return false;
        }
        SearchSuggestionsTitleEpoxyModel that = (SearchSuggestionsTitleEpoxyModel) o;
        // Listeners are equal when both are null or both are set.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // position and actionVisible compare by value.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getActionVisible() != that.getActionVisible()) {
            return false;
        }
        // The click action counts by presence only.
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a super hash of 2, no listeners, position 4 and actionVisible false, the steps give
        // 2 * 31^4 = 1847042, then 1847042 * 31 + 4 = 57258306, then 57258306 * 31 + 0 =
        // 1775007486; larger values overflow and wrap as Java int arithmetic does.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getActionVisible() ? 1 : 0);
        result = 31 * result + (getClickAction() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // titleRes prints getPosition and active prints getActionVisible; the click action is not
        // printed.
        return "SearchSuggestionsTitleEpoxyModel_{" +
                "titleRes=" + getPosition() +
                ", active=" + getActionVisible() +
                "}" + super.toString();
    }

}
