/*
 * Manages the four fixed rows of the playlist page controller across builds. Each resetAutoModels
 * call first confirms that the controller still holds the exact models handed out last time, with
 * unchanged ids. It then replaces each field with a new model carrying a fixed id from -1 to -4
 * and stages it to the controller. The helper saves its own copy of each reference for the next
 * comparison. Because every field keeps one id on every build, Epoxy can match its row between the
 * old and new lists.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.music.old_presentation.view.adapter.model.EditPlaylistDownloadButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistAddButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;

public class PlaylistPageController_EpoxyHelper extends ControllerHelper<PlaylistPageController> {
    private final PlaylistPageController controller;

    /**
     * The models handed to the controller at the last reset, kept only for comparison; all are
     * null before the first reset.
     */
    private EpoxyModel<?> playlistAlbumPageTitleModel;
    private EpoxyModel<?> editPlaylistPageDownloadButtonModel;
    private EpoxyModel<?> playlistAlbumPageAddButtonModel;
    private EpoxyModel<?> separatorModel;

    public PlaylistPageController_EpoxyHelper(PlaylistPageController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Checks the models from the previous build before anything is replaced; on the first call
        // both sides are null, so nothing throws.
        validateModelsHaveNotChanged();
        // The ids follow field order rather than screen order: the add button is -3 even though it
        // is drawn before the download button.
        controller.playlistAlbumPageTitleModel = new PlaylistHeaderModel2();
        controller.playlistAlbumPageTitleModel.id(-1L);
        setControllerToStageTo(controller.playlistAlbumPageTitleModel, controller);
        controller.editPlaylistPageDownloadButtonModel = new EditPlaylistDownloadButtonModel();
        controller.editPlaylistPageDownloadButtonModel.id(-2L);
        setControllerToStageTo(controller.editPlaylistPageDownloadButtonModel, controller);
        controller.playlistAlbumPageAddButtonModel = new PlaylistAddButtonModel();
        controller.playlistAlbumPageAddButtonModel.id(-3L);
        setControllerToStageTo(controller.playlistAlbumPageAddButtonModel, controller);
        controller.separatorModel = new SeparatorItemModel();
        controller.separatorModel.id(-4L);
        setControllerToStageTo(controller.separatorModel, controller);
        // Runs last so that the next reset compares against these new instances, not the ones they
        // replaced.
        saveModelsForNextValidation();
    }

    private void saveModelsForNextValidation() {
        this.playlistAlbumPageTitleModel = controller.playlistAlbumPageTitleModel;
        this.editPlaylistPageDownloadButtonModel = controller.editPlaylistPageDownloadButtonModel;
        this.playlistAlbumPageAddButtonModel = controller.playlistAlbumPageAddButtonModel;
        this.separatorModel = controller.separatorModel;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(this.playlistAlbumPageTitleModel, controller.playlistAlbumPageTitleModel, "playlistAlbumPageTitleModel", -1);
        validateSameModel(this.editPlaylistPageDownloadButtonModel, controller.editPlaylistPageDownloadButtonModel, "editPlaylistPageDownloadButtonModel", -2);
        validateSameModel(this.playlistAlbumPageAddButtonModel, controller.playlistAlbumPageAddButtonModel, "playlistAlbumPageAddButtonModel", -3);
        validateSameModel(this.separatorModel, controller.separatorModel, "separatorModel", -4);
        // Has Epoxy confirm that models added in the previous build still hash the same as when
        // they were added, which catches setters called after addTo.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Fails on a different object in the field, or on an id other than the fixed one; the int
     * argument widens to long, so -4 is compared with -4L.
     */
    private void validateSameModel(EpoxyModel<?> previousModel, EpoxyModel<?> newModel, String modelName, int modelId) {
        if (previousModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        } else if (newModel != null && newModel.id() != modelId) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
    }
}
