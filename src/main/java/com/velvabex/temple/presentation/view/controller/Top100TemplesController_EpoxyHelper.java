/*
 * Manages the controller's two progress models. resetAutoModels first checks that the controller
 * has not replaced the models or changed their ids since the last reset. It then creates new
 * models with fixed ids -1 and -2, stages them to the controller and saves the references for the
 * next check.
 */
package com.velvabex.temple.presentation.view.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressItemModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel;

/**
 * Creates, stages and validates the auto models of {@link com.velvabex.temple.presentation.view.controller.Top100TemplesController}.
 */
public class Top100TemplesController_EpoxyHelper extends ControllerHelper<com.velvabex.temple.presentation.view.controller.Top100TemplesController> {
  /**
   * Reference from the last reset. It is null before the first reset, so the first check passes
   * only while the controller's field is still null too.
   */
  private EpoxyModel top100Progress;

  private EpoxyModel initialProgresss;

  private final com.velvabex.temple.presentation.view.controller.Top100TemplesController controller;

  public Top100TemplesController_EpoxyHelper(com.velvabex.temple.presentation.view.controller.Top100TemplesController controller) {
        this.controller = controller;}

  private void saveModelsForNextValidation() {
    top100Progress = controller.top100Progress;
    initialProgresss = controller.initialProgresss;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(top100Progress, controller.top100Progress, "top100Progress", -1);
  validateSameModel(initialProgresss, controller.initialProgresss, "initialProgresss", -2);
validateModelHashCodesHaveNotChanged(controller);}

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel newModel, String fieldName,
      int requiredId) {
    // Compares references, not equals, so even an equal replacement instance fails.
    if (savedModel !=  newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned."
       + " The controller manages these fields for you. ("
       + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check.
    if(newModel != null) {
      if(newModel.id() != requiredId) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually."
       + " The controller manages the ids of these models for you. ("
       + controller.getClass().getSimpleName() + "#" + fieldName + ")");
      }
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the reassignment, against the models saved by the previous reset.
    validateModelsHaveNotChanged();
    controller.top100Progress = new ProgressItemModel();
    controller.top100Progress.id(-1L);
    setControllerToStageTo(controller.top100Progress, controller);
    controller.initialProgresss = new ProgressModel();
    controller.initialProgresss.id(-2L);
    setControllerToStageTo(controller.initialProgresss, controller);

    // Saving after the new models are set lets the next reset accept them.
    saveModelsForNextValidation();}
}
