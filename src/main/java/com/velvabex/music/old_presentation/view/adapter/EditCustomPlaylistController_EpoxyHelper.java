/*
 * Owns the five fixed models of EditCustomPlaylistController. Before each build, resetAutoModels
 * checks that each controller field still holds the exact instance assigned last time, with its
 * fixed negative id. It then runs the base hash-code check. Next it creates new instances with ids
 * -1 to -5, stages each to the controller and records them. Assigning one of these fields, or
 * changing its id, in the controller leads to IllegalStateException at the next reset.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistNameEditModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.ToolbarCheckItemModel;

public class EditCustomPlaylistController_EpoxyHelper extends ControllerHelper<EditCustomPlaylistController> {
  private final EditCustomPlaylistController controller;

  /**
   * These five fields hold the instances last given to the controller. All are null until the
   * first reset, matching the controller's unset fields, so the first validation passes.
   */
  private EpoxyModel playlistAlbumPageTitleModel;

  private EpoxyModel playlistEditTextModel;

  private EpoxyModel separatorModel2;

  private EpoxyModel separatorModel;

  private EpoxyModel toolbarCheckModel;

  public EditCustomPlaylistController_EpoxyHelper(EditCustomPlaylistController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation must come before the new instances are assigned. Otherwise every field would
    // differ from its record and the check would always throw.
    validateModelsHaveNotChanged();
    controller.playlistAlbumPageTitleModel = new PlaylistHeaderModel2();
    // The ids -1 to -5 are distinct per model and are repeated as the expected values in
    // validateModelsHaveNotChanged. Changing one here requires the same change there.
    controller.playlistAlbumPageTitleModel.id(-1L);
    setControllerToStageTo(controller.playlistAlbumPageTitleModel, controller);

    controller.playlistEditTextModel = new PlaylistNameEditModel();
    controller.playlistEditTextModel.id(-2L);
    setControllerToStageTo(controller.playlistEditTextModel, controller);

    controller.separatorModel2 = new SeparatorItemModel();
    controller.separatorModel2.id(-3L);
    setControllerToStageTo(controller.separatorModel2, controller);

    controller.separatorModel = new SeparatorItemModel();
    controller.separatorModel.id(-4L);
    setControllerToStageTo(controller.separatorModel, controller);

    controller.toolbarCheckModel = new ToolbarCheckItemModel();
    controller.toolbarCheckModel.id(-5L);
    setControllerToStageTo(controller.toolbarCheckModel, controller);

    // Recorded only after all five are replaced, so the next validation compares against exactly
    // these instances.
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    playlistAlbumPageTitleModel = controller.playlistAlbumPageTitleModel;
    playlistEditTextModel = controller.playlistEditTextModel;
    separatorModel2 = controller.separatorModel2;
    separatorModel = controller.separatorModel;
    toolbarCheckModel = controller.toolbarCheckModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(playlistAlbumPageTitleModel, controller.playlistAlbumPageTitleModel, "playlistAlbumPageTitleModel", -1);
    validateSameModel(playlistEditTextModel, controller.playlistEditTextModel, "playlistEditTextModel", -2);
    validateSameModel(separatorModel2, controller.separatorModel2, "separatorModel2", -3);
    validateSameModel(separatorModel, controller.separatorModel, "separatorModel", -4);
    validateSameModel(toolbarCheckModel, controller.toolbarCheckModel, "toolbarCheckModel", -5);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Compares by identity first, then by id. The int argument widens to long, so -1 matches -1L.
   */
  private void validateSameModel(EpoxyModel original, EpoxyModel next, String modelName, int id) {
    if (original != next) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    } else if (next != null && next.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }
}
