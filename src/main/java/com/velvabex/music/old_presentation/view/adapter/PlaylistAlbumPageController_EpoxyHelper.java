/*
 * Keeps the controller's fixed rows stable between builds. Before each build, resetAutoModels
 * first checks that the controller has neither replaced any of its five row fields nor changed
 * their ids. It then gives each field a new model with a fixed negative id and links it to the
 * controller. The helper keeps its own reference to every model it hands out, and the next reset
 * compares those references with the controller's fields. Because a field gets the same id on
 * every build, Epoxy's diff treats its row as the same item each time.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistDescriptionModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistAddButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;

public class PlaylistAlbumPageController_EpoxyHelper extends ControllerHelper<PlaylistAlbumPageController> {
    private final PlaylistAlbumPageController controller;

    /**
     * References to the models last handed to the controller, used only by the identity check on
     * the next reset; they are null until the first reset has run.
     */
    private EpoxyModel<?> playlistDescriptionModel;
    private EpoxyModel<?> playlistAlbumPageTitleModel;
    private EpoxyModel<?> separatorModel2;
    private EpoxyModel<?> playlistAlbumPageAddButtonModel;
    private EpoxyModel<?> separatorModel;

    public PlaylistAlbumPageController_EpoxyHelper(PlaylistAlbumPageController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Validation runs before the new models are made, so it checks the previous build's
        // models; on the first call both sides are null and the check passes.
        validateModelsHaveNotChanged();
        // The ids follow the order of the fields here, not the order of the rows on screen: the
        // description is -1 even though it is drawn near the end.
        controller.playlistDescriptionModel = new PlaylistDescriptionModel();
        controller.playlistDescriptionModel.id(-1L);
        // Links the fresh model to this controller so Epoxy can follow it through the build that
        // is about to run.
        setControllerToStageTo(controller.playlistDescriptionModel, controller);
        controller.playlistAlbumPageTitleModel = new PlaylistHeaderModel2();
        controller.playlistAlbumPageTitleModel.id(-2L);
        setControllerToStageTo(controller.playlistAlbumPageTitleModel, controller);
        controller.separatorModel2 = new SeparatorItemModel();
        controller.separatorModel2.id(-3L);
        setControllerToStageTo(controller.separatorModel2, controller);
        controller.playlistAlbumPageAddButtonModel = new PlaylistAddButtonModel();
        controller.playlistAlbumPageAddButtonModel.id(-4L);
        setControllerToStageTo(controller.playlistAlbumPageAddButtonModel, controller);
        controller.separatorModel = new SeparatorItemModel();
        controller.separatorModel.id(-5L);
        setControllerToStageTo(controller.separatorModel, controller);
        // This must come after every field is assigned, so the saved references are the new
        // instances that the next reset expects to find unchanged.
        saveModelsForNextValidation();
    }

    private void saveModelsForNextValidation() {
        this.playlistDescriptionModel = controller.playlistDescriptionModel;
        this.playlistAlbumPageTitleModel = controller.playlistAlbumPageTitleModel;
        this.separatorModel2 = controller.separatorModel2;
        this.playlistAlbumPageAddButtonModel = controller.playlistAlbumPageAddButtonModel;
        this.separatorModel = controller.separatorModel;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(this.playlistDescriptionModel, controller.playlistDescriptionModel, "playlistDescriptionModel", -1);
        validateSameModel(this.playlistAlbumPageTitleModel, controller.playlistAlbumPageTitleModel, "playlistAlbumPageTitleModel", -2);
        validateSameModel(this.separatorModel2, controller.separatorModel2, "separatorModel2", -3);
        validateSameModel(this.playlistAlbumPageAddButtonModel, controller.playlistAlbumPageAddButtonModel, "playlistAlbumPageAddButtonModel", -4);
        validateSameModel(this.separatorModel, controller.separatorModel, "separatorModel", -5);
        // Also has Epoxy compare each model added in the last build with the hash code recorded
        // when it was added, so changes made after addTo are caught.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Throws if the field now holds a different object than the one handed out, or if that
     * object's id moved off its fixed value; the int id widens to long, so -1 matches id -1L.
     */
    private void validateSameModel(EpoxyModel<?> previousModel, EpoxyModel<?> newModel, String modelName, int modelId) {
        if (previousModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        } else if (newModel != null && newModel.id() != modelId) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
    }
}
