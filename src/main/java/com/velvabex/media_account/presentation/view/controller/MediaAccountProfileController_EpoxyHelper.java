/*
 * Manages fourteen auto-created models on the profile controller, among them the cover, title,
 * contact, subscription, balance and loading rows. Each resetAutoModels call first checks that
 * every field still holds the instance from the previous reset, that each non-null one still
 * reports its fixed number from f(), and runs the inherited hash-code check. It then replaces all
 * fourteen with new instances, gives them ids -1 to -14 in a fixed order, stages each on the
 * controller and records them. A field's number must stay the same in resetAutoModels,
 * validateModelsHaveNotChanged and saveModelsForNextValidation, or the next reset throws.
 */
package com.velvabex.media_account.presentation.view.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.velvabex.feed.presentation.view.model.CreatePostModel;
import com.velvabex.feed.presentation.view.model.ShimmerFeedModel;
import com.velvabex.media_account.presentation.view.model.CoverModel;
import com.velvabex.media_account.presentation.view.model.DonateModel;
import com.velvabex.media_account.presentation.view.model.EmailModel;
import com.velvabex.media_account.presentation.view.model.EmptyModel;
import com.velvabex.media_account.presentation.view.model.FollowersModel;
import com.velvabex.media_account.presentation.view.model.GradientModel;
import com.velvabex.media_account.presentation.view.model.LoadingFullScreenModel;
import com.velvabex.media_account.presentation.view.model.PhoneModel;
import com.velvabex.media_account.presentation.view.model.RefillBalanceModel;
import com.velvabex.media_account.presentation.view.model.SubscribeModel;
import com.velvabex.media_account.presentation.view.model.TitleModel;
import com.velvabex.media_account.presentation.view.model.WebsiteModel;

public class MediaAccountProfileController_EpoxyHelper extends ControllerHelper<MediaAccountProfileController> {
  private final MediaAccountProfileController controller;

  /**
   * These fourteen fields are snapshots from the last reset, compared by reference on the next
   * one; all are null before the first reset.
   */
  private EpoxyModel websiteModel;

  private EpoxyModel coverModel;

  private EpoxyModel shimmerFeedModel;

  private EpoxyModel loadingFullScreenModel;

  private EpoxyModel refillBalanceModel;

  private EpoxyModel emptyModel;

  private EpoxyModel gradientModel;

  private EpoxyModel phoneModel;

  private EpoxyModel donateModel;

  private EpoxyModel followersModel;

  private EpoxyModel createPostModel;

  private EpoxyModel subscribeModel;

  private EpoxyModel emailModel;

  private EpoxyModel titleModel;

  public MediaAccountProfileController_EpoxyHelper(MediaAccountProfileController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Runs before any field is replaced, so it compares the controller's current fields with the
    // instances stored at the previous reset.
    validateModelsHaveNotChanged();

    controller.websiteModel = new WebsiteModel();
    // Negative fixed ids start at -1 and go down by one per model, so websiteModel gets -1 and
    // titleModel gets -14.
    controller.websiteModel.id(-1L);
    // setControllerToStageTo, inherited from ControllerHelper, ties the new instance to this
    // controller so it can take part in the current build.
    setControllerToStageTo(controller.websiteModel, controller);

    controller.coverModel = new CoverModel();
    controller.coverModel.id(-2L);
    setControllerToStageTo(controller.coverModel, controller);

    // ShimmerFeedModel and CreatePostModel come from the feed package but are managed here like
    // the other profile models.
    controller.shimmerFeedModel = new ShimmerFeedModel();
    controller.shimmerFeedModel.id(-3L);
    setControllerToStageTo(controller.shimmerFeedModel, controller);

    controller.loadingFullScreenModel = new LoadingFullScreenModel();
    controller.loadingFullScreenModel.id(-4L);
    setControllerToStageTo(controller.loadingFullScreenModel, controller);

    controller.refillBalanceModel = new RefillBalanceModel();
    controller.refillBalanceModel.id(-5L);
    setControllerToStageTo(controller.refillBalanceModel, controller);

    controller.emptyModel = new EmptyModel();
    controller.emptyModel.id(-6L);
    setControllerToStageTo(controller.emptyModel, controller);

    controller.gradientModel = new GradientModel();
    controller.gradientModel.id(-7L);
    setControllerToStageTo(controller.gradientModel, controller);

    controller.phoneModel = new PhoneModel();
    controller.phoneModel.id(-8L);
    setControllerToStageTo(controller.phoneModel, controller);

    controller.donateModel = new DonateModel();
    controller.donateModel.id(-9L);
    setControllerToStageTo(controller.donateModel, controller);

    controller.followersModel = new FollowersModel();
    controller.followersModel.id(-10L);
    setControllerToStageTo(controller.followersModel, controller);

    controller.createPostModel = new CreatePostModel();
    controller.createPostModel.id(-11L);
    setControllerToStageTo(controller.createPostModel, controller);

    controller.subscribeModel = new SubscribeModel();
    controller.subscribeModel.id(-12L);
    setControllerToStageTo(controller.subscribeModel, controller);

    controller.emailModel = new EmailModel();
    controller.emailModel.id(-13L);
    setControllerToStageTo(controller.emailModel, controller);

    controller.titleModel = new TitleModel();
    controller.titleModel.id(-14L);
    setControllerToStageTo(controller.titleModel, controller);

    // Must come after every field is set; saving earlier would store the old instances and make
    // the next reset fail.
    saveModelsForNextValidation();
  }

  /**
   * The snapshot order matches the creation order above, one line per field.
   */
  private void saveModelsForNextValidation() {
    websiteModel = controller.websiteModel;
    coverModel = controller.coverModel;
    shimmerFeedModel = controller.shimmerFeedModel;
    loadingFullScreenModel = controller.loadingFullScreenModel;
    refillBalanceModel = controller.refillBalanceModel;
    emptyModel = controller.emptyModel;
    gradientModel = controller.gradientModel;
    phoneModel = controller.phoneModel;
    donateModel = controller.donateModel;
    followersModel = controller.followersModel;
    createPostModel = controller.createPostModel;
    subscribeModel = controller.subscribeModel;
    emailModel = controller.emailModel;
    titleModel = controller.titleModel;
  }

  private void validateModelsHaveNotChanged() {
    // The number passed for each field is the id it got in resetAutoModels; e.g. coverModel was
    // given -2L, so -2 is expected here.
    validateSameModel(websiteModel, controller.websiteModel, "websiteModel", -1);
    validateSameModel(coverModel, controller.coverModel, "coverModel", -2);
    validateSameModel(shimmerFeedModel, controller.shimmerFeedModel, "shimmerFeedModel", -3);
    validateSameModel(loadingFullScreenModel, controller.loadingFullScreenModel, "loadingFullScreenModel", -4);
    validateSameModel(refillBalanceModel, controller.refillBalanceModel, "refillBalanceModel", -5);
    validateSameModel(emptyModel, controller.emptyModel, "emptyModel", -6);
    validateSameModel(gradientModel, controller.gradientModel, "gradientModel", -7);
    validateSameModel(phoneModel, controller.phoneModel, "phoneModel", -8);
    validateSameModel(donateModel, controller.donateModel, "donateModel", -9);
    validateSameModel(followersModel, controller.followersModel, "followersModel", -10);
    validateSameModel(createPostModel, controller.createPostModel, "createPostModel", -11);
    validateSameModel(subscribeModel, controller.subscribeModel, "subscribeModel", -12);
    validateSameModel(emailModel, controller.emailModel, "emailModel", -13);
    validateSameModel(titleModel, controller.titleModel, "titleModel", -14);
    // Inherited from Epoxy's ControllerHelper; it runs after the fourteen field checks, so a
    // replaced field is reported by name before this check runs.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel earlierModel, EpoxyModel newModel, String fieldName,
      int fieldPosition) {
    // A reference mismatch means the controller field was assigned outside resetAutoModels; the
    // message names the controller class and the field.
    if (earlierModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
                  + "The controller manages these fields for you. "
                  + "("
                  + controller.getClass().getSimpleName()
                  + "#"
                  + fieldName
                  + ")");
    }

    // Null fields skip this check; otherwise f() must match the number given, e.g. -14 for
    // titleModel.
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
