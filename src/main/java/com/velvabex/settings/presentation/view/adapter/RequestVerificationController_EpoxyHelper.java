/*
 * Manages the footer auto model of a RequestVerificationController. Each resetAutoModels call
 * first checks that controller.footer is still the instance saved by the previous call, with id -1
 * and unchanged hash codes. It then creates a new VerificationFooterModel with id -1, stages it to
 * the controller and saves it for the next check. The saved field and controller.footer must
 * change only through this cycle.
 */
package com.velvabex.settings.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class RequestVerificationController_EpoxyHelper extends ControllerHelper<RequestVerificationController> {

    private final RequestVerificationController controller;

    private EpoxyModel footer;

    public RequestVerificationController_EpoxyHelper(RequestVerificationController controller) {
        this.controller = controller;
    }

    private void saveModelsForNextValidation() {
        footer = controller.footer;
    }

    private void validateModelsHaveNotChanged() {
        // -1 is the id expected here because resetAutoModels assigns exactly that id.
        validateSameModel(footer, controller.footer, "footer", -1);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel previousModel,
                                   EpoxyModel currentModel,
                                   String fieldName,
                                   int indexInList) {
        // The check compares references, so any reassignment of controller.footer outside
        // resetAutoModels fails, even to an equal model.
        if (previousModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
        // A null model skips the id check. For example, if the footer's id had been changed to 5,
        // then 5 != -1 and this throws.
        if (currentModel != null && currentModel.id() != indexInList) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }

    }

    @Override
    public void resetAutoModels() {
        // Validation runs before the footer is replaced, so it compares against the model from the
        // previous cycle.
        validateModelsHaveNotChanged();
        controller.footer = new VerificationFooterModel();
        controller.footer.id(-1L);
        setControllerToStageTo(controller.footer, controller);
        saveModelsForNextValidation();

    }
}
