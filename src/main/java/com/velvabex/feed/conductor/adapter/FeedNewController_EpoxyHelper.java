/*
 * Keeps the controller's single empty-state model under Epoxy's auto-model rules. Each
 * resetAutoModels call first checks that the controller field still holds the exact instance
 * stored last time, with id -1. It then puts a fresh FeedEmptyStateModel in that field, stages it
 * on the controller and records it for the next check.
 */
package com.velvabex.feed.conductor.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.container.presentation.view.adapter.model.FeedEmptyStateModel;

public class FeedNewController_EpoxyHelper extends ControllerHelper<FeedNewController> {
  private final FeedNewController controller;

  private EpoxyModel feedEmptyStateViewModel;

  public FeedNewController_EpoxyHelper(FeedNewController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    feedEmptyStateViewModel = controller.feedEmptyStateViewModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(feedEmptyStateViewModel, controller.feedEmptyStateViewModel, "feedEmptyStateViewModel", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Throws if the controller field was reassigned since the last reset, or if the current model's
   * id differs from the fixed negative id. A null field skips the id check.
   */
  private void validateSameModel(EpoxyModel firstModel, EpoxyModel secondModel, String modelName, int position) {
    if (firstModel != secondModel) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }

    // Validate that the model id hasn't changed
      if (secondModel != null && secondModel.id() != position) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
      }
  }

  @Override public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.feedEmptyStateViewModel = new FeedEmptyStateModel();
    // Must equal the -1 passed to validateSameModel, or the next reset throws.
    controller.feedEmptyStateViewModel.id(-1L);
    setControllerToStageTo(controller.feedEmptyStateViewModel, controller);
    saveModelsForNextValidation();
  }
}
