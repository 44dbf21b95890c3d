/*
 * Manages CommentsController's auto-created progress model for Epoxy: each resetAutoModels checks
 * that the field still holds the instance and id set last time, then installs a fresh
 * ProgressModel2 with id -1 and records it for the next check. The first reset compares null with
 * null and passes.
 */
package com.velvabex.post.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;

public class CommentsController_EpoxyHelper extends ControllerHelper<CommentsController> {
  private final CommentsController controller;

  private EpoxyModel<?> progress;

  public CommentsController_EpoxyHelper(CommentsController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    progress = controller.progress;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(progress, controller.progress, "progress", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Checks identity first, then id; a model the controller assigned itself fails the first check.
   */
  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String fieldName, int id) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    controller.progress = new ProgressModel2();
    // Id -1 is the value validateModelsHaveNotChanged expects on the next reset.
    controller.progress.id(-1);
    setControllerToStageTo(controller.progress, controller);

    saveModelsForNextValidation();
  }
}
