/*
 * Manages the controller's progressViewModel. resetAutoModels first checks that the field still
 * holds the instance it installed last time and that its id is still -1. It then installs a fresh
 * ProgressModel2 with id -1 and remembers that instance for the next check.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;

public class CreatePlaylistAlbumListController_EpoxyHelper extends ControllerHelper<CreatePlaylistAlbumListController> {
  private final CreatePlaylistAlbumListController controller;

  public CreatePlaylistAlbumListController_EpoxyHelper(CreatePlaylistAlbumListController controller) {
    this.controller = controller;
  }

  /**
   * The last instance handed to the controller. It is null before the first reset, which matches
   * the controller's initially null field.
   */
  private EpoxyModel<?> progressViewModel;

  private void saveModelsForNextValidation() {
    progressViewModel = controller.progressViewModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(progressViewModel, controller.progressViewModel, "progressViewModel", -1);
    // Also has the base class verify that models from the previous build have not changed.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String fieldName, int id) {
    // The comparison is by identity, so any direct assignment to the controller field is caught,
    // even one of an equal model.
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
    controller.progressViewModel = new ProgressModel2();
    // Must match the -1 that validateSameModel expects on the next reset.
    controller.progressViewModel.id(-1L);
    setControllerToStageTo(controller.progressViewModel, controller);
    saveModelsForNextValidation();
  }
}
