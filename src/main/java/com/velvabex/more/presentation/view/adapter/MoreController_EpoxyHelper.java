/*
 * Keeps the controller's two auto-managed models, moreBalanceViewModel and moreHeaderViewModel,
 * consistent across model builds. Each resetAutoModels call first checks that the controller's
 * fields still hold the instances saved on the previous call and that those models still carry
 * their fixed ids. It then replaces both with fresh models with ids -1 and -2, links them to the
 * controller for staging, and saves them for the next check. Between calls, the controller fields
 * must only change through this class.
 */
package com.velvabex.more.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.more.presentation.view.adapter.model.MoreBalanceModel;
import com.velvabex.more.presentation.view.adapter.model.MoreHeaderModel;

public class MoreController_EpoxyHelper extends EpoxyControllerHelper<MoreController> {

  /**
   * Snapshot of the controller's balance model, taken at the end of the last reset; null until the
   * first reset.
   */
  private EpoxyModel moreBalanceViewModel;

  private EpoxyModel moreHeaderViewModel;

  private final MoreController controller;

  public MoreController_EpoxyHelper(MoreController controller) {
    this.controller = controller;
  }

  /**
   * Called last in resetAutoModels, so the next validation compares against the instances just
   * created.
   */
  private void saveModelsForNextValidation() {
    moreBalanceViewModel = controller.moreBalanceViewModel;
    moreHeaderViewModel = controller.moreHeaderViewModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(moreBalanceViewModel, controller.moreBalanceViewModel, "moreBalanceViewModel", -1);
    validateSameModel(moreHeaderViewModel, controller.moreHeaderViewModel, "moreHeaderViewModel", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Checks reference identity, not equality, so a model that is equal but a different instance
   * still fails. When the current model is null, the id check is skipped, so a saved null matched
   * by a current null passes.
   */
  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String fieldName, int id) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with "
          + "AutoModel"
          + " cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName()
          + "#" + fieldName + ")");
    }

    // Compares against the fixed ids set in resetAutoModels; for example, the header model must
    // still report -2.
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with "
          + "AutoModel"
          + " cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the fields are overwritten, since a manual reassignment made since
    // the last reset would otherwise be silently replaced.
    validateModelsHaveNotChanged();

    controller.moreBalanceViewModel = new MoreBalanceModel();
    controller.moreBalanceViewModel.id(-1L);
    // Links each new model to the controller so that it is staged for the next build.
    setControllerToStageTo(controller.moreBalanceViewModel, controller);
    controller.moreHeaderViewModel = new MoreHeaderModel();
    controller.moreHeaderViewModel.id(-2L);
    setControllerToStageTo(controller.moreHeaderViewModel, controller);

    saveModelsForNextValidation();
  }
}
