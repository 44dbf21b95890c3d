/*
 * Manages three auto-created models on the timeline controller: full-screen loading, empty and
 * gradient. resetAutoModels first checks that each field still holds the instance from the
 * previous reset with the expected number from f(), then creates new instances with ids -1, -2 and
 * -3, stages them on the controller and stores them for the next check. The numbering starts again
 * at -1 and does not follow the profile helper's ids for the same model types.
 */
package com.velvabex.media_account.presentation.view.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.media_account.presentation.view.model.EmptyModel;
import com.velvabex.media_account.presentation.view.model.GradientModel;
import com.velvabex.media_account.presentation.view.model.LoadingFullScreenModel;

public class MediaAccountTimelineController_EpoxyHelper extends ControllerHelper<MediaAccountTimelineController> {
  private final MediaAccountTimelineController controller;

  /**
   * Snapshots from the last reset; null until the first reset has run.
   */
  private EpoxyModel loadingFullScreenModel;

  private EpoxyModel emptyModel;

  private EpoxyModel gradientModel;

  public MediaAccountTimelineController_EpoxyHelper(MediaAccountTimelineController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Must run before the fields below are overwritten, since it compares them with the stored
    // snapshots.
    validateModelsHaveNotChanged();

    controller.loadingFullScreenModel = new LoadingFullScreenModel();
    // loadingFullScreenModel gets -1 here, while the profile helper gives the same model type -4.
    controller.loadingFullScreenModel.id(-1L);
    setControllerToStageTo(controller.loadingFullScreenModel, controller);

    controller.emptyModel = new EmptyModel();
    controller.emptyModel.id(-2L);
    setControllerToStageTo(controller.emptyModel, controller);

    controller.gradientModel = new GradientModel();
    controller.gradientModel.id(-3L);
    setControllerToStageTo(controller.gradientModel, controller);

    // Saving last records the instances just created, which the next reset expects to find
    // unchanged.
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    loadingFullScreenModel = controller.loadingFullScreenModel;
    emptyModel = controller.emptyModel;
    gradientModel = controller.gradientModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingFullScreenModel, controller.loadingFullScreenModel, "loadingFullScreenModel", -1);
    validateSameModel(emptyModel, controller.emptyModel, "emptyModel", -2);
    validateSameModel(gradientModel, controller.gradientModel, "gradientModel", -3);
    // Runs after the three field checks, so a replaced field is reported first.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel earlierModel, EpoxyModel newModel, String fieldName,
      int fieldPosition) {
    // Reference check: any instance other than the saved one fails, even if its content is equal.
    if (earlierModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
                  + "The controller manages these fields for you. "
                  + "("
                  + controller.getClass().getSimpleName()
                  + "#"
                  + fieldName
                  + ")");
    }

    // Null fields skip this; otherwise f() must equal the number passed, e.g. -3 for
    // gradientModel.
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
