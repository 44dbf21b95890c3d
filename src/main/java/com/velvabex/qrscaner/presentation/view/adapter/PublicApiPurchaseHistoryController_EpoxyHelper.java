/*
 * Guards and recreates the six auto-managed Epoxy models of PublicApiPurchaseHistoryController:
 * five DetailRowModel rows (amount, comment, date, name, order) and one ToolbarModel. Before each
 * build, resetAutoModels verifies that none of the controller's fields was reassigned or given a
 * new id since the previous build. It then installs fresh models with ids -1 to -6, links each one
 * to the controller for staging and saves the instances for the next comparison. The private
 * fields exist only to hold those saved references.
 */
package com.velvabex.qrscaner.presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.qrscaner.presentation.view.adapter.model.DetailRowModel;
import com.velvabex.qrscaner.presentation.view.adapter.model.ToolbarModel;

public class PublicApiPurchaseHistoryController_EpoxyHelper extends ControllerHelper<PublicApiPurchaseHistoryController> {

    private final PublicApiPurchaseHistoryController controller;
    private EpoxyModel amountItem;
    private EpoxyModel commentItem;
    private EpoxyModel dateItem;
    private EpoxyModel nameItem;
    private EpoxyModel orderItem;
    private EpoxyModel toolbar;

    public PublicApiPurchaseHistoryController_EpoxyHelper(PublicApiPurchaseHistoryController controller) {
        this.controller = controller;
    }

    /**
     * Keeps the instances just handed to the controller so the next validation can compare them by
     * identity. The copies are null until the first reset finishes.
     */
    private void saveModelsForNextValidation() {
        amountItem = controller.amountItem;
        commentItem = controller.commentItem;
        dateItem = controller.dateItem;
        nameItem = controller.nameItem;
        orderItem = controller.orderItem;
        toolbar = controller.toolbar;
    }

    /**
     * Expected ids follow this list order, so they differ from the detail helper: dateItem is
     * third here and gets -3, which shifts nameItem to -4, orderItem to -5 and toolbar to -6. Each
     * value must match the id that resetAutoModels sets.
     */
    private void validateModelsHaveNotChanged() {
        validateSameModel(amountItem, controller.amountItem, "amountItem",
                -1);
        validateSameModel(commentItem, controller.commentItem, "commentItem",
                -2);
        validateSameModel(dateItem, controller.dateItem, "dateItem",
                -3);
        validateSameModel(nameItem, controller.nameItem, "nameItem",
                -4);
        validateSameModel(orderItem, controller.orderItem, "orderItem",
                -5);
        validateSameModel(toolbar, controller.toolbar, "toolbar",
                -6);

        // Beyond identity and ids, this inherited check also rejects models whose hash codes
        // changed after they were added to the controller.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Throws if the field now refers to a different object, even an equal one. Otherwise it throws
     * if a non-null model's id no longer equals expectedId, where -5 widens to long and is
     * compared with -0x5L. Two nulls pass both tests.
     */
    private void validateSameModel(EpoxyModel existingModel, EpoxyModel newModel, String fieldName,
                                           int expectedId) {
        if (existingModel != newModel) {
            throw new IllegalStateException(
                    "Fields annotated with AutoModel cannot be directly assigned. "
                            + "The controller manages these fields for you. "
                            + "(" + controller.getClass().getSimpleName()
                            + "#" + fieldName + ")");
        }

        if (newModel != null && newModel.id() != expectedId) {
            throw new IllegalStateException(
                    "Fields annotated with AutoModel cannot have their id changed manually. "
                            + "The controller manages the ids of these models for you. "
                            + "(" + controller.getClass().getSimpleName()
                            + "#" + fieldName + ")");
        }
    }

    @Override
    public void resetAutoModels() {
        // This runs before any field is overwritten. Swapping the two steps would compare the
        // fresh models against the previous build's saved copies and throw every time.
        validateModelsHaveNotChanged();

        controller.amountItem = new DetailRowModel();
        controller.amountItem.id(-0x1L);
        setControllerToStageTo(controller.amountItem, controller);

        controller.commentItem = new DetailRowModel();
        controller.commentItem.id(-0x2L);
        setControllerToStageTo(controller.commentItem, controller);

        // The date row receives id -3, the slot that the detail helper gives to its name row.
        controller.dateItem = new DetailRowModel();
        controller.dateItem.id(-0x3L);
        setControllerToStageTo(controller.dateItem, controller);

        controller.nameItem = new DetailRowModel();
        controller.nameItem.id(-0x4L);
        setControllerToStageTo(controller.nameItem, controller);

        controller.orderItem = new DetailRowModel();
        controller.orderItem.id(-0x5L);
        setControllerToStageTo(controller.orderItem, controller);

        controller.toolbar = new ToolbarModel();
        controller.toolbar.id(-0x6L);
        setControllerToStageTo(controller.toolbar, controller);

        saveModelsForNextValidation();
    }
}
