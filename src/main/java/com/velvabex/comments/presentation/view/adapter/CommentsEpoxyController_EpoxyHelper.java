/*
 * Manages the controller's automatically created progress model. Each reset first checks that the
 * controller has not replaced the model or changed its id since the last reset. It then assigns a
 * fresh ProgressModel2_ with id -1, stages it to the controller, and saves it for the next check.
 */
package com.velvabex.comments.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel2_;

public class CommentsEpoxyController_EpoxyHelper extends ControllerHelper<CommentsEpoxyController> {
  private final CommentsEpoxyController controller;

  private EpoxyModel progressViewModel;

  public CommentsEpoxyController_EpoxyHelper(CommentsEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Checks against the model saved by the previous reset, before it is replaced.
    validateModelsHaveNotChanged();
    controller.progressViewModel = new ProgressModel2_();
    controller.progressViewModel.id(-1L);
    setControllerToStageTo(controller.progressViewModel, controller);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // The expected id is -1 because resetAutoModels assigns id(-1L).
    validateSameModel(progressViewModel, controller.progressViewModel, "progressViewModel", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel newModel, String fieldName, int position) {
    // Compares references, so assigning even an equal model to the field throws.
    if (savedModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    } else if (newModel != null && newModel.id() != position) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // The saved reference becomes the baseline for the next validation.
    progressViewModel = controller.progressViewModel;
  }
}
