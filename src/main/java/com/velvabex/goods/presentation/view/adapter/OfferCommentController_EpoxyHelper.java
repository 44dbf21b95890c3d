/*
 * Manages the header and footer auto-models of OfferCommentController. Each model gets a fixed id:
 * -2 for the header and -1 for the footer. Each reset first checks that the controller still holds
 * the exact instances and ids saved by the previous reset. It then creates fresh models, stages
 * them to the controller and saves them for the next check. Code that assigns these controller
 * fields directly, or changes their ids, makes the next reset throw IllegalStateException.
 */
package com.velvabex.goods.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class OfferCommentController_EpoxyHelper extends ControllerHelper<OfferCommentController> {
  private final OfferCommentController controller;

  private EpoxyModel header;

  private EpoxyModel footer;

  public OfferCommentController_EpoxyHelper(OfferCommentController controller) {
    this.controller = controller;
  }

  /**
   * Validation must run before the new models are created, because it compares the controller's
   * current fields against the instances saved last time.
   */
  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    controller.footer = new OfferCommentFooterModel();
    controller.footer.id(-1L);
    setControllerToStageTo(controller.footer, controller);
    controller.header = new OfferCommentHeaderModel();
    controller.header.id(-2L);
    setControllerToStageTo(controller.header, controller);
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    footer = controller.footer;
    header = controller.header;
  }

  private void validateModelsHaveNotChanged() {
    // On the first reset, both the saved and the controller fields are still null, so the checks
    // pass and the id check is skipped.
    validateSameModel(this.footer, controller.footer, "footer", -1);
    validateSameModel(this.header, controller.header, "header", -2);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel,
      String fieldName, int id) {
    // This is an identity comparison, not equals. Replacing the model with an equal copy still
    // fails.
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    } else if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }
}
