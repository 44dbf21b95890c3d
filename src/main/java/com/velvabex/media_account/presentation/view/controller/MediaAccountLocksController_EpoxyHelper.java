/*
 * Manages the controller's one auto-created header model. resetAutoModels first checks that
 * headerModel is still the instance from the last reset and still reports -1 from f(), then puts a
 * new HeaderModel with id -1 on the controller and stages it. It then stores that instance for the
 * next reset to check. Checking before the swap and saving after it is what lets a stray
 * assignment or id change be caught.
 */
package com.velvabex.media_account.presentation.view.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.media_account.presentation.view.model.locks.HeaderModel;

public class MediaAccountLocksController_EpoxyHelper extends ControllerHelper<MediaAccountLocksController> {
  private final MediaAccountLocksController controller;

  /**
   * Instance seen at the last reset; null before the first, so the first check passes only while
   * the controller field is still null.
   */
  private EpoxyModel headerModel;

  public MediaAccountLocksController_EpoxyHelper(MediaAccountLocksController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    controller.headerModel = new HeaderModel();
    controller.headerModel.id(-1L);
    setControllerToStageTo(controller.headerModel, controller);

    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    headerModel = controller.headerModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerModel, controller.headerModel, "headerModel", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel earlierModel, EpoxyModel newModel, String fieldName,
      int fieldPosition) {
    // Compared by reference, so an equal but different model still fails.
    if (earlierModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
                  + "The controller manages these fields for you. "
                  + "("
                  + controller.getClass().getSimpleName()
                  + "#"
                  + fieldName
                  + ")");
    }

    // A null model skips this check; otherwise f() must equal fieldPosition, the same number
    // passed to id() in resetAutoModels.
    if (newModel != null && newModel.f() != fieldPosition) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. "
                  + "The controller manages the ids of these models for you. "
                  + "("
                  + controller.getClass().getSimpleName()
                  + "#"
                  + fieldName
                  + ")");
    }
  }
}
