package com.velvabex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.velvabex.R;
import com.velvabex.base.humanstatus.HumanStatusDialog;
import com.velvabex.base.presentation.view.dialog.AdInfoDialog;
import com.velvabex.base.presentation.view.dialog.BigInfoDialog;
import com.velvabex.base.presentation.view.dialog.ConfirmationDialog;
import com.velvabex.base.presentation.view.dialog.DenominateDialog;
import com.velvabex.base.presentation.view.dialog.DialogWithPreview;
import com.velvabex.base.presentation.view.dialog.MarketActionsDialog;
import com.velvabex.base.presentation.view.dialog.MarketReportDialog;
import com.velvabex.base.presentation.view.dialog.OldInfoDialog;
import com.velvabex.base.presentation.view.dialog.OpenMapDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** base's dialogs, each shown through its own code and driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private static TextView text(android.app.Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * ButterKnife's click listener takes one click, then waits for a runnable it posts to the
     * attached view; idling before and after lets the dialog attach and that runnable run.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void humanStatusDialogShowsCountAndAsksToBecomeHuman() {
        HumanStatusDialog dialog = new HumanStatusDialog(app, "Title", "Text", "", 2, () -> calls.add("become"));
        dialog.show();
        assertEquals("Verified by 2 of 6", text(dialog, R.id.dialog_need_human_status_verification_count).getText().toString());
        click(text(dialog, R.id.dialog_need_human_status_become_btn));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("become"), calls);
    }

    @Test
    public void adInfoDialogClosesThenNotifies() {
        AdInfoDialog dialog = new AdInfoDialog(app);
        dialog.setListener(() -> calls.add("click"));
        dialog.show();
        click(dialog.findViewById(R.id.editCommunityAccountSeparatorDisplayName));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("click"), calls);
    }

    @Test
    public void bigInfoDialogModeDecidesWhetherItsButtonCloses() {
        BigInfoDialog dialog = new BigInfoDialog(app);
        dialog.setListener(() -> calls.add("action"));
        dialog.updateState(8, 0);
        dialog.show();
        TextView button = text(dialog, R.id.editCommunityAccountTitle);
        assertEquals(app.getString(R.string.big_info_contacts_checked_title), text(dialog, R.id.emissionNimsLeftView).getText().toString());
        assertEquals(app.getString(R.string.big_info_world_button), button.getText().toString());
        dialog.updateState(14, 0);
        click(button);
        assertTrue(dialog.isShowing());
        dialog.updateState(8, 0);
        click(button);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("action", "action"), calls);
    }

    @Test
    public void confirmationDialogBoldsHighlightAndConfirms() {
        ConfirmationDialog dialog = new ConfirmationDialog.Builder(app).setTitle("Delete?").setMessage("Delete item?")
                .setHighlight("Photo").setPositiveText(android.R.string.ok)
                .setCallback(new ConfirmationDialog.EmptyCallback() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }
                }).show();
        assertEquals("Delete item?\nPhoto", text(dialog, R.id.enableAccessDescriptionView).getText().toString());
        click(text(dialog, R.id.enableAccessMicrophoneBtn));
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void denominateDialogCancelReachesListener() {
        DenominateDialog dialog = new DenominateDialog.Builder(app).setPositiveText(android.R.string.ok)
                .setListener(new DenominateDialog.Listener() {
                    @Override
                    public void onOk() {
                        calls.add("ok");
                    }

                    @Override
                    public void cancel() {
                        calls.add("cancel");
                    }
                }).show();
        click(dialog.findViewById(R.id.episodeThumbnailImageView));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), calls);
    }

    @Test
    public void dialogWithPreviewShowsNameAndConfirms() {
        DialogWithPreview dialog = new DialogWithPreview.Builder(app).setName("Alice").setPositiveText(android.R.string.ok)
                .setListener(new DialogWithPreview.Listener() {
                    @Override
                    public void onOk() {
                        calls.add("ok");
                    }

                    @Override
                    public void cancel() {
                        calls.add("cancel");
                    }
                }).show();
        assertEquals("Alice", text(dialog, R.id.episodeThumbnailView).getText().toString());
        click(dialog.findViewById(R.id.episodeThumbnailProgressBar));
        assertEquals(List.of("ok"), calls);
    }

    @Test
    public void marketActionsDialogHidesOfferReportWithoutOfferAndSharesVia() {
        MarketActionsDialog dialog = new MarketActionsDialog.Builder(app).setShareVia("link")
                .setListener(new MarketActionsDialog.Listener() {
                    @Override
                    public void onShareTo(int type, String value) {
                    }

                    @Override
                    public void onReportOffer(String offerId, String offerName) {
                    }

                    @Override
                    public void onShareVia(String shareViaText) {
                        calls.add(shareViaText);
                    }

                    @Override
                    public void onReportMerchant(String merchantId, String merchantName) {
                    }
                }).build();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.episodePreviewPlayerView).getVisibility());
        click(dialog.findViewById(R.id.episodeShareButton));
        assertEquals(List.of("link"), calls);
    }

    @Test
    public void marketReportDialogRefusesBlankAndSendsTrimmedComment() {
        MarketReportDialog dialog = new MarketReportDialog(app, "Report");
        dialog.setListener(calls::add);
        dialog.show();
        EditText comment = dialog.findViewById(R.id.episodePreviewImageView);
        View send = dialog.findViewById(R.id.tvCourtCategoryTitle);
        comment.setText("   ");
        click(send);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.market_report_empty_comment), ShadowToast.getTextOfLatestToast());
        comment.setText("  spam ");
        click(send);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("spam"), calls);
    }

    @Test
    public void oldInfoDialogBlocksOnEveryDismissal() {
        OldInfoDialog dialog = new OldInfoDialog(app, null, "Blocked", () -> calls.add("block"));
        dialog.show();
        assertEquals("", text(dialog, R.id.episodeNumberTextView).getText().toString());
        click(dialog.findViewById(R.id.episodeNimCountView));
        assertEquals(List.of("block"), calls);
    }

    @Test
    public void openMapDialogSendsRouteCode() {
        List<Integer> actions = new ArrayList<>();
        OpenMapDialog dialog = new OpenMapDialog(app, actions::add);
        dialog.show();
        click(dialog.findViewById(R.id.accessibility_custom_action_19));
        assertFalse(dialog.isShowing());
        assertEquals(List.of(2), actions);
    }
}
