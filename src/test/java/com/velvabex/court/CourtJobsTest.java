package com.velvabex.court;

import static org.junit.Assert.assertEquals;
import static com.velvabex.start.AppStart.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.velvabex.R;
import com.velvabex.base.datetime.DeepLinks;
import com.velvabex.court.presentation.view.CourtActivity;
import com.velvabex.court.presentation.view.screen.AddClaimFragment;
import com.velvabex.court.presentation.view.screen.CategoriesFragment;
import com.velvabex.court.presentation.view.screen.CourtOwnerRequestFragment;
import com.velvabex.court.presentation.view.screen.CourtPenaltyFragment;
import com.velvabex.court.presentation.view.screen.CourtResultFragment;
import com.velvabex.court.presentation.view.screen.ModalFragment;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.qrscanner.presentation.view.screen.CameraScanController;
import com.velvabex.qrscanner.presentation.view.screen.GalleryScreen;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseDetailScreen;
import com.velvabex.qrscanner.presentation.view.screen.QrScannerActivity;
import com.velvabex.settings.SettingsJobsTest;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The court: reports filed from the court screen, and the claimant's and the owner's notices. */
@RunWith(RobolectricTestRunner.class)
public class CourtJobsTest {

    @Test
    public void aPostIsReportedUnderACategoryForTheStakesTheServerSets() {
        String[] self = new String[1];
        Activity court = openCourt(SettingsJobsTest.launchSignedIn(self), "post-1", 0);
        assertTrue(top(court, R.id.activity_court_controller_container) instanceof CategoriesFragment);
        RecyclerView categories = court.findViewById(R.id.rvCourtCategories);
        waitFor(() -> categories.getChildCount() > 0);
        assertEquals("Nothing threatening",
                ((TextView) categories.getChildAt(0).findViewById(R.id.tvCourtCategoryTitle)).getText().toString());
        categories.getChildAt(0).findViewById(R.id.item_court_layout).performClick();
        AppStart.idle();
        assertTrue(top(court, R.id.activity_court_controller_container) instanceof AddClaimFragment);
        TextView reward = court.findViewById(R.id.view_court_penalty_reward_nim_count);
        waitFor(() -> reward.getText().length() > 0);
        assertTrue(reward.getText().toString().contains("100"));
        court.findViewById(R.id.buttonCourtAddClaimSend).performClick();
        waitFor(() -> top(court, R.id.activity_court_controller_container) instanceof ModalFragment);
        assertEquals(1, AppStart.api().court().claimsOf(self[0]).size());
    }

    @Test
    public void aSecondReportOfTheSamePostShowsItIsPending() {
        String[] self = new String[1];
        MainActivity main = SettingsJobsTest.launchSignedIn(self);
        Activity court = openCourt(main, "post-2", 0);
        report(court);
        waitFor(() -> AppStart.api().court().claimsOf(self[0]).size() == 1);
        court = openCourt(main, "post-2", 0);
        report(court);
        Activity again = court;
        waitFor(() -> top(again, R.id.activity_court_controller_container) instanceof ModalFragment);
        assertEquals(court.getString(R.string.court_modal_pending_title),
                ((TextView) court.findViewById(R.id.view_modal_title)).getText().toString());
        assertEquals(1, AppStart.api().court().claimsOf(self[0]).size());
    }

    @Test
    public void theClaimantSeesTheClaimFromItsNotice() {
        String[] self = new String[1];
        MainActivity main = SettingsJobsTest.launchSignedIn(self);
        report(openCourt(main, "post-3", 0));
        waitFor(() -> AppStart.api().court().claimsOf(self[0]).size() == 1);
        Activity result = openCourt(main, AppStart.api().court().claimsOf(self[0]).get(0), 57);
        assertTrue(top(result, R.id.activity_court_controller_container) instanceof CourtResultFragment);
        waitFor(() -> result.findViewById(R.id.view_court_result_loading_background).getVisibility() == View.GONE);
    }

    @Test
    public void theOwnerDisputesAClaimWithAComment() {
        String[] self = new String[1];
        MainActivity main = SettingsJobsTest.launchSignedIn(self);
        report(openCourt(main, "post-4", 0));
        waitFor(() -> AppStart.api().court().claimsOf(self[0]).size() == 1);
        String reviewId = AppStart.api().court().reviewOf(AppStart.api().court().claimsOf(self[0]).get(0));
        Activity penalty = openCourt(main, reviewId, 60);
        int container = R.id.activity_court_controller_container;
        assertTrue(top(penalty, container) instanceof CourtPenaltyFragment);
        RecyclerView info = penalty.findViewById(R.id.view_penalty_event_recycler);
        waitFor(() -> {
            info.scrollToPosition(info.getAdapter().getItemCount() - 1);
            return find(info, penalty.getString(R.string.court_claim_disagree)) != null;
        });
        find(info, penalty.getString(R.string.court_claim_disagree)).performClick();
        AppStart.idle();
        assertTrue(top(penalty, container) instanceof CourtOwnerRequestFragment);
        ((TextView) penalty.findViewById(R.id.view_court_owner_request_edit_text)).setText("It is satire");
        penalty.findViewById(R.id.view_court_add_claim_btn_add).performClick();
        waitFor(() -> top(penalty, container) instanceof ModalFragment);
    }

    @Test
    public void aScannedPaymentShowsItsPriceAndCanBeCanceled() {
        MainActivity main = SettingsJobsTest.launchSignedIn(new String[1]);
        String paymentId = AppStart.api().payments().newPayment("Coffee Shop", 250, "Latte", "order-7");
        Intent link = new Intent(main, QrScannerActivity.class)
                .setData(android.net.Uri.parse("https://pay.example/?pid=" + paymentId + "&successUrl=https://shop.example"));
        Activity scanner = Robolectric.buildActivity(QrScannerActivity.class, link).setup().get();
        AppStart.idle();
        int container = R.id.activity_qr_scanner_controller_container;
        assertTrue(top(scanner, container) instanceof PurchaseDetailScreen);
        TextView buy = scanner.findViewById(R.id.view_public_api_purchase_detail_button_buy);
        waitFor(() -> buy.getText().toString().contains("250"));
        assertEquals("locked", AppStart.api().payments().stageOf(paymentId));
        // Buy goes through the code's NotImplementedUseCase: the payment stays locked, the details stay shown.
        buy.performClick();
        AppStart.idle();
        assertTrue(top(scanner, container) instanceof PurchaseDetailScreen);
        assertEquals("locked", AppStart.api().payments().stageOf(paymentId));
        scanner.findViewById(R.id.view_public_api_purchase_detail_button_cancel).performClick();
        waitFor(() -> "canceled".equals(AppStart.api().payments().stageOf(paymentId)));
        waitFor(() -> top(scanner, container) instanceof CameraScanController);
    }

    @Test
    public void aPaymentOthersHoldCannotBeOpened() {
        SettingsJobsTest.launchSignedIn(new String[1]);
        String paymentId = AppStart.api().payments().newPayment("Coffee Shop", 250, "Latte", "order-8");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)
                .setData(android.net.Uri.parse("https://pay.example/?pid=" + paymentId));
        Robolectric.buildActivity(QrScannerActivity.class, link).setup().get();
        waitFor(() -> "locked".equals(AppStart.api().payments().stageOf(paymentId)));
        AppStart.api().signUp("12015554321", "other");
        SettingsJobsTest.signInByApi("12015554321");
        Activity second = Robolectric.buildActivity(QrScannerActivity.class, link).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(second.getString(R.string.error_status_4_error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaymentCodeInAPictureFromTheGalleryOpensThePayment() throws Exception {
        MainActivity main = SettingsJobsTest.launchSignedIn(new String[1]);
        String paymentId = AppStart.api().payments().newPayment("Book Shop", 120, "Novel", "order-9");
        java.io.File picture = new java.io.File(main.getCacheDir(), "DCIM/pay.png");
        picture.getParentFile().mkdirs();
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("https://pay.example/?pid=" + paymentId, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        javax.imageio.ImageIO.write(image, "png", picture);
        SettingsJobsTest.mediaStore(picture);
        main.navigator.openQrScanner(main);
        Activity scanner = Robolectric.buildActivity(QrScannerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.idle();
        int container = R.id.activity_qr_scanner_controller_container;
        scanner.findViewById(R.id.view_public_api_scan_gallery).performClick();
        AppStart.idle();
        RecyclerView grid = scanner.findViewById(R.id.view_public_api_gallery_recycler);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgBanner).performClick();
        waitFor(() -> top(scanner, container) instanceof PurchaseDetailScreen);
        TextView buy = scanner.findViewById(R.id.view_public_api_purchase_detail_button_buy);
        waitFor(() -> buy.getText().toString().contains("120"));
    }

    /** Picks the first category and sends the claim. */
    private static void report(Activity court) {
        RecyclerView categories = court.findViewById(R.id.rvCourtCategories);
        waitFor(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).findViewById(R.id.item_court_layout).performClick();
        AppStart.idle();
        TextView reward = court.findViewById(R.id.view_court_penalty_reward_nim_count);
        waitFor(() -> reward.getText().length() > 0);
        court.findViewById(R.id.buttonCourtAddClaimSend).performClick();
        AppStart.idle();
    }

    /** The shown view whose text is the given one, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theScannerOpensOnTheCameraAndItsGalleryFromThere() {
        MainActivity main = AppStart.launch().get();
        main.navigator.openQrScanner(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(QrScannerActivity.class, started).setup().get();
        AppStart.idle();
        int container = R.id.activity_qr_scanner_controller_container;
        assertTrue(top(scanner, container) instanceof CameraScanController);
        scanner.findViewById(R.id.view_public_api_scan_gallery).performClick();
        AppStart.idle();
        assertTrue(top(scanner, container) instanceof GalleryScreen);
    }


    /** The court as the app opens it: the navigator starts CourtActivity with the court deep link. */
    private static Activity openCourt(MainActivity main, String postId, int notificationType) {
        Intent intent = new Intent(main, CourtActivity.class)
                .setData(DeepLinks.Companion.courtUri(postId, "", notificationType, null, null));
        if (notificationType == 0) {
            main.navigator.openCourtActivity(main, postId, null);
            intent = shadowOf(main).getNextStartedActivity();
        }
        Activity court = Robolectric.buildActivity(CourtActivity.class, intent).setup().get();
        AppStart.idle();
        return court;
    }

    private static Controller top(Activity activity, int container) {
        Router router = Conductor.attachRouter(activity, (ViewGroup) activity.findViewById(container), null);
        return router.getBackstackSize() == 0 ? null : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }
}
