package com.velvabex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.velvabex.R;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.dialog.BlockDialog;
import com.velvabex.goods.presentation.dialog.DatePickerDialog;
import com.velvabex.goods.presentation.dialog.InformationDialog;
import com.velvabex.goods.presentation.dialog.PreviewDialog;
import com.velvabex.goods.presentation.dialog.TargetNotificationListener;
import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences;
import com.velvabex.lottery.presentation.dialog.LotteryDialogs;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.settings.SettingsJobsTest;
import com.velvabex.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import apistub.MarketArea;

/** The market's dialogs, each shown the way the app shows it (DialogHelper, or its screen's own call) and driven. */
@RunWith(RobolectricTestRunner.class)
public class MarketDialogsTest {

    private MainActivity activity;
    private DialogHelper dialogs;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() {
        activity = AppStart.launch().get();
        dialogs = new DialogHelper(activity);
    }

    private static Dialog shown() {
        AppStart.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private kotlin.Unit unit(String call) {
        calls.add(call);
        return kotlin.Unit.INSTANCE;
    }

    /** The app's onClick helper takes a click once the view is attached; idling on both sides lets it run. */
    private static void click(Dialog dialog, int id) {
        AppStart.idle();
        dialog.findViewById(id).performClick();
        AppStart.idle();
    }

    @Test
    public void reportDialogWantsACommentAndHandsItOn() {
        dialogs.showTitledDialog("Report Bread", text -> calls.add(text));
        Dialog dialog = shown();
        assertEquals("Report Bread", text(dialog, R.id.dialog_market_report_title));
        ((EditText) dialog.findViewById(R.id.dialog_report_comment)).setText("   ");
        click(dialog, R.id.report_ok);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.report_dialog_comment_is_required), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_report_comment)).setText(" stale bread ");
        click(dialog, R.id.report_ok);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("stale bread"), calls);
    }

    @Test
    public void reportDialog2HandsOnTheTickedReasons() {
        dialogs.showSelectionDialog("Report Ann", (offensive, inappropriate, suspicious, comment) ->
                calls.add(offensive + " " + inappropriate + " " + suspicious + " " + comment));
        Dialog dialog = shown();
        ((CheckBox) dialog.findViewById(R.id.suspicious_activity)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.dialog_report_comment)).setText("spam");
        click(dialog, R.id.report_ok);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("false false true spam"), calls);
    }

    @Test
    public void questionDialogRunsTheChosenAnswer() {
        dialogs.showConfirmDialog("Leave?", "The chat", "No", "Yes", () -> unit("yes"), () -> unit("no"));
        Dialog dialog = shown();
        assertEquals("The chat", text(dialog, R.id.tv_question_message_text));
        click(dialog, R.id.tv_negative);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("no"), calls);
    }

    @Test
    public void informationDialog2ShowsItsTextsAndCallsBack() {
        dialogs.showInfoDialog(R.string.info, R.string.report_dialog_description, android.R.string.ok, () -> unit("ok"));
        Dialog dialog = shown();
        assertEquals(activity.getString(R.string.report_dialog_description), text(dialog, R.id.information_dialog_description));
        click(dialog, R.id.information_dialog_button);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ok"), calls);
    }

    @Test
    public void informationDialogOffersActionAndCancel() {
        dialogs.showOptionsDialog(R.string.info, R.string.report_dialog_description, android.R.string.ok,
                android.R.string.cancel, R.drawable.dialog_background, new InformationDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        calls.add("cancel");
                    }
                });
        Dialog dialog = shown();
        assertEquals(activity.getString(R.string.info), text(dialog, R.id.dialog_big_information_header));
        click(dialog, R.id.dialog_big_information_cancel_button);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), calls);
    }

    @Test
    public void targetNotificationOpensAWebLinkAndHandsOnAnyOtherAsPayload() {
        TargetNotificationListener listener = new TargetNotificationListener() {
            @Override
            public void onAction(String payload) {
                calls.add("action " + payload);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        dialogs.showActionDialog(R.string.info, null, "New offer", "Bread", null, "https://shop.example/bread", listener);
        Dialog web = shown();
        assertEquals(activity.getString(R.string.target_notification_default_button_text),
                text(web, R.id.dialogTargetNotificationActionButton));
        web.findViewById(R.id.dialogTargetNotificationLink).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://shop.example/bread", opened.getDataString());
        web.findViewById(R.id.dialogTargetNotificationActionButton).performClick();

        dialogs.showActionDialog(R.string.info, null, "New offer", "Bread", "Open", "offer:42", listener);
        Dialog payload = shown();
        assertEquals(View.GONE, payload.findViewById(R.id.dialogTargetNotificationLink).getVisibility());
        payload.findViewById(R.id.dialogTargetNotificationActionButton).performClick();
        assertEquals(List.of("action ", "action offer:42"), calls);
    }

    @Test
    public void timerDialogCountsDownAndClosesAtZero() {
        dialogs.showGoodsDialog(3723000L);
        Dialog dialog = shown();
        assertEquals("01:02:03", text(dialog, R.id.dialogTimerText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:02:02", text(dialog, R.id.dialogTimerText));

        dialogs.showGoodsDialog(2000L);
        Dialog ending = shown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ending.isShowing());
    }

    @Test
    public void blockDialogBoldsTheWarningAndConfirms() {
        dialogs.showWarningDialog("Block Bakery?", "You won't see its offers", android.R.string.ok, "for 3 days",
                new BlockDialog.BlockListener() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }
                });
        Dialog dialog = shown();
        Spanned description = (Spanned) ((TextView) dialog.findViewById(R.id.dialog_block_description)).getText();
        assertEquals("You won't see its offers\nfor 3 days", description.toString());
        assertEquals(25, description.getSpanStart(description.getSpans(0, description.length(), StyleSpan.class)[0]));
        assertEquals(activity.getString(R.string.cancel), text(dialog, R.id.dialog_block_cancel));
        click(dialog, R.id.dialog_block_ok);
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void blockDialog2TellsItsListenerWhenItCloses() {
        dialogs.showCustomDialog("Info", "Reported", () -> calls.add("dismiss"));
        Dialog dialog = shown();
        assertEquals("Reported", text(dialog, R.id.dialog_is_block_description));
        click(dialog, R.id.dialog_is_block_ok);
        assertFalse(dialog.isShowing());

        dialogs.showBuiltDialog(R.string.info, R.string.report_dialog_description, false, null);
        Dialog built = shown();
        assertEquals(activity.getString(R.string.info), text(built, R.id.dialog_is_block_title));
        assertEquals(List.of("dismiss"), calls);
    }

    @Test
    public void previewDialogConfirmsTheUnfollow() {
        dialogs.showUnsubscribeDialog("Ann", "", new PreviewDialog.PreviewDialogListenerAdapter() {
            @Override
            public void onConfirm() {
                calls.add("unfollow");
            }
        });
        Dialog dialog = shown();
        assertEquals("Ann", text(dialog, R.id.dialog_with_preview_name));
        click(dialog, R.id.dialog_with_preview_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("unfollow"), calls);
    }

    @Test
    public void bigInfoDialogAsksToActivateTheMarketAndLeavesClosingToTheCaller() {
        new LotteryDialogs(activity).showGoodsDialog(dialog -> {
            calls.add("activate");
            return kotlin.Unit.INSTANCE;
        });
        Dialog dialog = shown();
        assertEquals(activity.getString(R.string.view_market_activate_popup_title), text(dialog, R.id.dialog_big_info_title));
        click(dialog, R.id.dialog_big_info_btn);
        assertTrue(dialog.isShowing());
        assertEquals(List.of("activate"), calls);
        click(dialog, R.id.dialog_big_info_back);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offerMenuSharesTheOffersLink() {
        MarketArea market = MarketArea.serving();
        String bread = market.addOffer(market.addMerchant("Bakery", 50.45, 30.52), "Bread", 1, 5, 3);
        new LastLocationPreferences(activity).saveLocation(50.451, 30.523, 20f, System.currentTimeMillis());
        activity = SettingsJobsTest.launchSignedIn();
        activity.navigator.goToOfferScreen(bread, null, null, "");
        AppStart.waitFor(() -> activity.findViewById(R.id.offerNameTextView) != null
                && "Bread".equals(((TextView) activity.findViewById(R.id.offerNameTextView)).getText().toString()));
        AppStart.click(activity.findViewById(R.id.offerToolbarMenu));
        click(ShadowDialog.getLatestDialog(), R.id.dialog_share_offer_via);
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://localhost/offer/" + bread, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void datePickerHandsOnThePickedDateAndEndsAtToday() {
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        DatePickerDialog dialog = new DatePickerDialog(activity, nextYear.get(Calendar.YEAR), 0, 1,
                (year, month, day) -> calls.add(year + "-" + month + "-" + day));
        dialog.show();
        DatePicker picker = dialog.findViewById(R.id.dialog_datepicker_piker);
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
        picker.updateDate(1990, 4, 17);
        dialog.findViewById(R.id.dialog_datepicker_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("1990-4-17"), calls);
    }
}
