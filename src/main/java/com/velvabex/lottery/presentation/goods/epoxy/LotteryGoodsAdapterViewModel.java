/*
 * Epoxy list model for one lottery item. Its chainable setters write into LotteryItemModel's
 * properties and return this. Its bind, unbind and visibility callbacks call optional hooks around
 * the parent's behaviour. Setters that call onMutation() let Epoxy's debug validation catch
 * changes made after addTo, which handlePreBind and handlePostBind check. equals and hashCode
 * decide whether a diff sees the model as changed: they compare data properties by value, but
 * listeners and hooks only by whether they are set. Setter names and the properties they fill
 * differ, so follow each super call rather than the name.
 */
package com.velvabex.lottery.presentation.goods.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.velvabex.lottery.presentation.ui.SelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model for {@link LotteryItemModel} with builder setters and bind/visibility listener hooks.
 */
public class LotteryGoodsAdapterViewModel extends LotteryItemModel
    implements GeneratedModel<LotteryItemModel.Holder>, LotteryGoodsAdapterViewModelBuilder {
  /**
   * Optional hooks, each null-checked before use, so an unset one is skipped. equals and hashCode
   * count only whether each is set, so replacing one non-null hook with another leaves two models
   * equal.
   */
  private OnModelBoundListener<LotteryGoodsAdapterViewModel, LotteryItemModel.Holder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LotteryGoodsAdapterViewModel, LotteryItemModel.Holder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LotteryGoodsAdapterViewModel, LotteryItemModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LotteryGoodsAdapterViewModel, LotteryItemModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Every chained setter calls onMutation() before it touches a field; setId, setPosition and setTitleText
   * do not. The value goes through setStartMillis, so equals and hashCode see it as
   * getStartMillis, and toString prints it as "nimPrice=".
   */
  @Override
  public LotteryGoodsAdapterViewModel lotteryId(long lotteryId) {
    onMutation();
    super.setStartMillis(lotteryId);
    return this;
  }

  /**
   * Delegates to the parent's id(long) and narrows the return type, so chaining keeps this class's
   * setters available.
   */
  @Override
  public LotteryGoodsAdapterViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LotteryGoodsAdapterViewModel viewCount(int viewCount) {
    onMutation();
    super.setCount(viewCount);
    return this;
  }

  /**
   * The int goes to the parent's layout(int); setPosition makes the same call, so both names reach
   * one value.
   */
  @Override
  public LotteryGoodsAdapterViewModel layout(int position) {
    super.layout(position);
    return this;
  }

  @Override
  public LotteryGoodsAdapterViewModel upcomingLottery(boolean upcomingLottery) {
    onMutation();
    super.setUpcoming(upcomingLottery);
    return this;
  }

  /**
   * The hook runs only after super.unbind has returned, and a null hook is skipped.
   */
  @Override
  public void unbind(LotteryItemModel.Holder holder) {
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Returns false at the first failing check, in this order: identity, type, parent equality, hook
   * presence, nine data properties by value, then listener and click action by presence. Because
   * callbacks count only as set or unset, swapping in a new lambda does not make models unequal,
   * so an Epoxy diff would not rebind for that change alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LotteryGoodsAdapterViewModel)) return false;
    if (!super.equals(o)) return false;
    LotteryGoodsAdapterViewModel that = (LotteryGoodsAdapterViewModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
     if (getItemId() != null ? !getItemId().equals(that.getItemId()) : that.getItemId() != null) {
      return false;
    }
     if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
     if (getStartMillis() != that.getStartMillis()) {
      return false;
    }
     if (getPrice() != that.getPrice()) {
      return false;
    }
     if (this.getCount() != that.getCount()) {
      return false;
    }
     if (this.getUpcoming() != that.getUpcoming()) {
      return false;
    }
     if (getUpcomingTimerMillis() != that.getUpcomingTimerMillis()) {
      return false;
    }
     if (getSmallTimerMillis() != that.getSmallTimerMillis()) {
      return false;
    }
     if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public LotteryGoodsAdapterViewModel photoUrl(String photoUrl) {
    onMutation();
    super.setImageUrl(photoUrl);
    return this;
  }

  /**
   * Mirrors equals term for term, so equal models hash alike. Each step multiplies the running
   * value by 31 and adds one property's term; hooks and callbacks add 1 if set and 0 if not.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItemId() != null ? getItemId().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    // A long is folded to an int as x ^ (x >>> 32). For x = 2^32 + 5 the shift gives 1, the xor
    // gives 2^32 + 4, and the int cast keeps 4.
    result = 31 * result + (int) (getStartMillis() ^ (getStartMillis() >>> 32));
    result = 31 * result + (int) (getPrice() ^ (getPrice() >>> 32));
    result = 31 * result + this.getCount();
    result = 31 * result + (this.getUpcoming() ? 1 : 0);
    result = 31 * result + (int) (getUpcomingTimerMillis() ^ (getUpcomingTimerMillis() >>> 32));
    result = 31 * result + (int) (getSmallTimerMillis() ^ (getSmallTimerMillis() >>> 32));
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getClickAction() == null ? 0 : 1);
    return result;
  }

  /**
   * The String goes to setItemId, so it is what getItemId returns and what toString prints under
   * lotteryId=.
   */
  @Override
  public LotteryGoodsAdapterViewModel nimPriceText(String nimPriceText) {
    onMutation();
    super.setItemId(nimPriceText);
    return this;
  }

  @Override
  protected LotteryItemModel.Holder createNewHolder() {
    return new LotteryItemModel.Holder();
  }

  /**
   * Fills the title property compared in equals; title(CharSequence) does not reach it.
   */
  @Override
  public LotteryGoodsAdapterViewModel lotteryName(String lotteryName) {
    onMutation();
    super.setTitle(lotteryName);
    return this;
  }

  /**
   * equals and hashCode only test whether the click action is set, and toString does not print it.
   */
  @Override
  public LotteryGoodsAdapterViewModel onShowDetailsListener(
      Function0<Unit> onShowDetailsListener) {
    onMutation();
    super.setClickAction(onShowDetailsListener);
    return this;
  }

  @Override
  public LotteryGoodsAdapterViewModel finishTime(long finishTime) {
    onMutation();
    super.setPrice(finishTime);
    return this;
  }

  /**
   * Appends the parent's toString after the closing brace. To trace a label back to its setter:
   * lotteryId= shows what nimPriceText set, dollarPrice= what finishTime set, finishTime= what
   * nimPrice set, and onShowDetailsListener= what goods set.
   */
  @Override
  public String toString() {
    return "LotteryGoodsAdapterViewModel_{"
        + "lotteryId=" + getItemId()
        + ", photoUrl=" + getImageUrl()
        + ", nimPrice=" + getStartMillis()
        + ", dollarPrice=" + getPrice()
        + ", viewCount=" + getCount()
        + ", upcomingLottery=" + getUpcoming()
        + ", startTime=" + getUpcomingTimerMillis()
        + ", finishTime=" + getSmallTimerMillis()
        + ", title=" + getTitle()
        + ", onShowDetailsListener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  public LotteryGoodsAdapterViewModel startTime(long startTime) {
    onMutation();
    super.setUpcomingTimerMillis(startTime);
    return this;
  }

  @Override
  public LotteryGoodsAdapterViewModel nimPrice(long nimPrice) {
    onMutation();
    super.setSmallTimerMillis(nimPrice);
    return this;
  }

  /**
   * Each set-prefixed method from here to setNimPrice repeats the body of one builder method
   * (setPosition that of layout, the rest by name). It stores into the same property and makes the
   * same onMutation() choice, but is not part of the builder interface.
   */
  public LotteryGoodsAdapterViewModel setLotteryId(long lotteryId) {
    onMutation();
    super.setStartMillis(lotteryId);
    return this;
  }

  public LotteryGoodsAdapterViewModel setId(long id) {
    super.id(id);
    return this;
  }

  public LotteryGoodsAdapterViewModel setViewCount(int viewCount) {
    onMutation();
    super.setCount(viewCount);
    return this;
  }

  public LotteryGoodsAdapterViewModel setPosition(int position) {
    super.layout(position);
    return this;
  }

  public LotteryGoodsAdapterViewModel setUpcomingLottery(boolean upcomingLottery) {
    onMutation();
    super.setUpcoming(upcomingLottery);
    return this;
  }

  public LotteryGoodsAdapterViewModel setPhotoUrl(String photoUrl) {
    onMutation();
    super.setImageUrl(photoUrl);
    return this;
  }

  public LotteryGoodsAdapterViewModel setNimPriceText(String nimPriceText) {
    onMutation();
    super.setItemId(nimPriceText);
    return this;
  }

  public LotteryGoodsAdapterViewModel setLotteryName(String lotteryName) {
    onMutation();
    super.setTitle(lotteryName);
    return this;
  }

  public LotteryGoodsAdapterViewModel setOnShowDetailsListener(
      Function0<Unit> onShowDetailsListener) {
    onMutation();
    super.setClickAction(onShowDetailsListener);
    return this;
  }

  public LotteryGoodsAdapterViewModel setFinishTime(long finishTime) {
    onMutation();
    super.setPrice(finishTime);
    return this;
  }

  public LotteryGoodsAdapterViewModel setStartTime(long startTime) {
    onMutation();
    super.setUpcomingTimerMillis(startTime);
    return this;
  }

  public LotteryGoodsAdapterViewModel setNimPrice(long nimPrice) {
    onMutation();
    super.setSmallTimerMillis(nimPrice);
    return this;
  }

  /**
   * Unlike the other setters, the title path does not call onMutation().
   */
  @Override
  public LotteryGoodsAdapterViewModel id(CharSequence title) {
    return setTitleText(title);
  }

  /**
   * Like id(CharSequence), this passes the text through setTitleText to the parent's
   * id(CharSequence). It therefore sets the model id, not the title property that lotteryName
   * fills.
   */
  @Override
  public LotteryGoodsAdapterViewModel title(CharSequence title) {
    return setTitleText(title);
  }

  /**
   * Unlike title, this goes through a setter that calls onMutation() before storing the listener.
   */
  @Override
  public LotteryGoodsAdapterViewModel goods(SelectionListener listener) {
    return setGoods(listener);
  }

  /**
   * super.addTo runs before addWithDebugValidation, whose recorded state the bind-time checks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Only checks that nothing changed since addTo; the model and holder arguments are unused.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder model, LotteryItemModel.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bind listener runs first, so any change it makes to the model comes before the following
   * validateStateHasNotChangedSinceAdded call with the during-bind message.
   */
  @Override
  public void handlePostBind(LotteryItemModel.Holder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The hook sees the new state before the parent does, and receives the model and holder first
   * with the state last.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LotteryItemModel.Holder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order as onVisibilityStateChanged: hook first, then the parent, with the holder moved to
   * the hook's second argument.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, LotteryItemModel.Holder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  public LotteryGoodsAdapterViewModel setGoods(SelectionListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Makes the text the model id; both id(CharSequence) and title(CharSequence) end here.
   */
  public LotteryGoodsAdapterViewModel setTitleText(CharSequence title) {
    super.id(title);
    return this;
  }
}
