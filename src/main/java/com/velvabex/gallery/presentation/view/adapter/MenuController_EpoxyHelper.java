/*
 * Manages five menu models that the controller holds as auto models, and gives each a fixed
 * negative id from -1 to -5. resetAutoModels validates first. It then replaces every field with a
 * new instance, stages each on the controller and saves the references, which the next reset
 * compares against. Each id passed to validateSameModel must match the id set in resetAutoModels.
 * Adding a model therefore means changing the saved fields, the save step, the checks and the
 * reset together.
 */
package com.velvabex.gallery.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.gallery.presentation.view.adapter.model.CameraCreateMenuModel;
import com.velvabex.gallery.presentation.view.adapter.model.CreateEpisodeModel;
import com.velvabex.gallery.presentation.view.adapter.model.CreateTextCardModel;
import com.velvabex.gallery.presentation.view.adapter.models.FolderFilterModel;
import com.velvabex.gallery.presentation.view.adapter.model.HeaderCreateMenuModel;

public class MenuController_EpoxyHelper extends ControllerHelper<MenuController> {
  private final MenuController controller;

  /**
   * These are the last instances handed to the controller, kept only so the next reset can detect
   * a reassigned field.
   */
  private EpoxyModel createEpisodeViewModel;
  private EpoxyModel cameraCreateMenuViewModel;
  private EpoxyModel headerCreateMenuViewModel;
  private EpoxyModel createTextCardViewModel;
  private EpoxyModel folderFilterViewModel;

  public MenuController_EpoxyHelper(MenuController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    createEpisodeViewModel = controller.createEpisodeViewModel;
    cameraCreateMenuViewModel = controller.cameraCreateMenuViewModel;
    headerCreateMenuViewModel = controller.headerCreateMenuViewModel;
    createTextCardViewModel = controller.createTextCardViewModel;
    folderFilterViewModel = controller.folderFilterViewModel;
  }

  private void validateModelsHaveNotChanged() {
    // Each check pairs a field with its id. For example, cameraCreateMenuViewModel gets id -2 at
    // reset, so any later id other than -2 throws.
    validateSameModel(createEpisodeViewModel, controller.createEpisodeViewModel, "createEpisodeViewModel", -1);
    validateSameModel(cameraCreateMenuViewModel, controller.cameraCreateMenuViewModel, "cameraCreateMenuViewModel", -2);
    validateSameModel(headerCreateMenuViewModel, controller.headerCreateMenuViewModel, "headerCreateMenuViewModel", -3);
    validateSameModel(createTextCardViewModel, controller.createTextCardViewModel, "createTextCardViewModel", -4);
    validateSameModel(folderFilterViewModel, controller.folderFilterViewModel, "folderFilterViewModel", -5);
    // Runs after all five identity checks, so a reassigned field is reported before a changed hash
    // code.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel firstModel, EpoxyModel secondModel, String modelName, int position) {
    // This compares identity, not equals, so an equal but different instance still throws. Two
    // nulls pass, so on the first reset, when the saved references are null, the check passes only
    // while the controller fields are still null too.
    if (firstModel != secondModel) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }

    // Validate that the model id hasn't changed
      if (secondModel != null && secondModel.id() != position) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
      }
  }

  @Override public void resetAutoModels() {
    // Must run before the fields are replaced, because afterwards every field would differ from
    // its saved reference and throw.
    validateModelsHaveNotChanged();
    controller.createEpisodeViewModel = new CreateEpisodeModel();
    controller.createEpisodeViewModel.id(-1L);
    setControllerToStageTo(controller.createEpisodeViewModel, controller);
    controller.cameraCreateMenuViewModel = new CameraCreateMenuModel();
    controller.cameraCreateMenuViewModel.id(-2L);
    setControllerToStageTo(controller.cameraCreateMenuViewModel, controller);
    controller.headerCreateMenuViewModel = new HeaderCreateMenuModel();
    controller.headerCreateMenuViewModel.id(-3L);
    setControllerToStageTo(controller.headerCreateMenuViewModel, controller);
    controller.createTextCardViewModel = new CreateTextCardModel();
    controller.createTextCardViewModel.id(-4L);
    setControllerToStageTo(controller.createTextCardViewModel, controller);
    controller.folderFilterViewModel = new FolderFilterModel();
    controller.folderFilterViewModel.id(-5L);
    setControllerToStageTo(controller.folderFilterViewModel, controller);
    // Saving last makes the instances just staged the baseline that the next reset validates
    // against.
    saveModelsForNextValidation();
  }
}
