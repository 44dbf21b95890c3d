/*
 * Manages the controller's progressViewModel field around each model build. resetAutoModels first
 * checks that the field still holds the instance it set last time, with id -1. It then replaces
 * the field with a fresh ProgressModel2, stages it to the controller and records it for the next
 * check. A direct assignment or id change made in the controller surfaces as an
 * IllegalStateException on the following reset.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;

public class CreatePlaylistTracksController_EpoxyHelper extends ControllerHelper<CreatePlaylistTracksController> {
  private final CreatePlaylistTracksController controller;

  /**
   * Holds the instance last given to the controller. It is null before the first reset, which
   * matches the controller's unset field, so the first validation passes.
   */
  private EpoxyModel progressViewModel;

  public CreatePlaylistTracksController_EpoxyHelper(
      CreatePlaylistTracksController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation must run before the field is replaced. Otherwise the fresh instance would be
    // compared with the stale record and always fail.
    validateModelsHaveNotChanged();
    controller.progressViewModel = new ProgressModel2();
    // The fixed id -1 is what validateSameModel expects on the next check.
    controller.progressViewModel.id(-1L);
    setControllerToStageTo(controller.progressViewModel, controller);

    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    progressViewModel = controller.progressViewModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(progressViewModel, controller.progressViewModel, "progressViewModel", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Compares by identity, not equals, and only then compares the id. The int id widens to long, so
   * -1 matches -1L.
   */
  private void validateSameModel(EpoxyModel original, EpoxyModel next, String modelName, int id) {
    if (original != next) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    } else if (next != null && next.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }
}
