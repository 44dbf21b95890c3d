package com.velvabex.goods;

import static com.velvabex.start.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.velvabex.R;
import com.velvabex.controlcenter.presentation.view.ControlCenterView;
import com.velvabex.goods.presentation.dialog.BigInfoDialog;
import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import apistub.BlockchainArea;
import apistub.MarketArea;

/**
 * Paying in the market from the start: the entry fee and an offer or a lottery ticket, each a transfer of nims the
 * app signs on the device; the API stand-in's chain (BlockchainArea) pays it and the market (MarketArea) records it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    /** Where this class's bakeries are: far from MarketJobsTest's, whose nearby list the server (one per run) shares. */
    private static final double LAT = 49.84, LON = 24.03;
    private static final int NIM = 0;
    private static int users;

    private final Application app = RuntimeEnvironment.getApplication();
    private final MarketArea market = MarketArea.serving();
    private final BlockchainArea chain = BlockchainArea.serving();
    private MainActivity activity;
    private String user, bakery;

    /**
     * A verified user (the operators' step; only verified users buy) with `nims`, near a bakery, signed in through
     * the sign-in screens; the wallet's currency screen syncs the profile (its dominim badge shows the marker), and
     * the user goes back to the control center.
     */
    private void verifiedBuyerWith(int nims) {
        new LastLocationPreferences(app).saveLocation(LAT + 0.001, LON + 0.003, 20f, System.currentTimeMillis());
        activity = AppStart.signIn("shopper" + (++users)).get();
        user = app.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        AppStart.waitFor(() -> top() instanceof ControlCenterView);
        bakery = market.addMerchant("Bakery", LAT, LON);
        AppStart.api().settings().verify(user);
        AppStart.api().money().grantDominims(user, 1);
        chain.issue(user, NIM, nims);
        activity.navigator.goToCurrencySelectionScreen(1);
        AppStart.waitFor(() -> top() != null && top().getView() != null && "1".equals(
                ((TextView) top().getView().findViewById(R.id.tvTempleHeaderDominimBadge)).getText().toString()));
        // Back to the control center, where the market's routes open.
        activity.onBackPressed();
        AppStart.waitFor(() -> top() instanceof ControlCenterView);
    }

    private Controller top() {
        return AppStart.top(activity);
    }

    private void open(Consumer<com.velvabex.navigator.ScreenRouter> route) {
        route.accept(activity.navigator);
        AppStart.idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The positive button of the confirmation (an AlertDialog) that the app shows. */
    private static void confirmAlert() {
        android.app.AlertDialog alert = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void offerBoughtOnItsScreenPaysTheMerchantAndOpensTheReceipt() {
        verifiedBuyerWith(50);
        market.recordIngressPaid(user);
        String bread = market.addOffer(bakery, "Bread", 1, 5, 3);
        open(n -> n.goToOfferScreen(bread, null, null, ""));
        AppStart.waitFor(() -> activity.findViewById(R.id.offerNameTextView) != null && "Bread".equals(text(R.id.offerNameTextView)));
        // An active offer's buy button is shown at full strength.
        assertEquals(1f, activity.findViewById(R.id.buyOfferTextView).getAlpha(), 0f);
        click(activity.findViewById(R.id.buyOfferTextView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_block_ok));
        AppStart.waitFor(() -> activity.findViewById(R.id.view_receipt_offer_name) != null);
        assertEquals("Bread", text(R.id.view_receipt_offer_name));
        assertEquals(45, chain.balance(user, NIM));
        assertEquals(5, chain.balance(bakery, NIM));
    }

    @Test
    public void entryFeePaidFromTheLotteryOpensTheMarket() {
        verifiedBuyerWith(50);
        String car = market.addOffer(bakery, "Car", MarketArea.LOTTERY, 5, 2);
        long fees = chain.balance("system-market", NIM);
        open(n -> n.goToLotteryScreen(car, null));
        AppStart.waitFor(() -> activity.findViewById(R.id.tvGoodsName) != null && "Car".equals(text(R.id.tvGoodsName)));
        click(activity.findViewById(R.id.participationButtonView));
        Dialog activation = ShadowDialog.getLatestDialog();
        assertTrue(activation instanceof BigInfoDialog);
        click(activation.findViewById(R.id.dialog_big_info_btn));
        confirmAlert();
        AppStart.waitFor(() -> activity.getString(R.string.view_market_activated_popup_title)
                .equals(((TextView) activation.findViewById(R.id.dialog_big_info_title)).getText().toString()));
        assertEquals(40, chain.balance(user, NIM));
        assertEquals(fees + 10, chain.balance("system-market", NIM));
    }

    @Test
    public void entryFeeBeyondTheBalanceLeavesTheMarketClosed() {
        verifiedBuyerWith(4);
        String car = market.addOffer(bakery, "Car", MarketArea.LOTTERY, 5, 2);
        open(n -> n.goToLotteryScreen(car, null));
        AppStart.waitFor(() -> activity.findViewById(R.id.tvGoodsName) != null && "Car".equals(text(R.id.tvGoodsName)));
        click(activity.findViewById(R.id.participationButtonView));
        Dialog activation = ShadowDialog.getLatestDialog();
        click(activation.findViewById(R.id.dialog_big_info_btn));
        confirmAlert();
        AppStart.waitFor(() -> activity.getString(R.string.view_market_not_human_popup_title)
                .equals(((TextView) activation.findViewById(R.id.dialog_big_info_title)).getText().toString()));
        assertEquals(4, chain.balance(user, NIM));
        // The market stays closed: the lottery asks for the fee again.
        click(activity.findViewById(R.id.participationButtonView));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BigInfoDialog);
        assertFalse(ShadowDialog.getLatestDialog() == activation);
    }

    @Test
    public void lotteryTicketBoughtInTheOpenMarketJoinsTheDraw() {
        verifiedBuyerWith(50);
        market.recordIngressPaid(user);
        String car = market.addOffer(bakery, "Car", MarketArea.LOTTERY, 5, 2);
        open(n -> n.goToLotteryScreen(car, null));
        AppStart.waitFor(() -> activity.findViewById(R.id.tvGoodsName) != null && "Car".equals(text(R.id.tvGoodsName)));
        click(activity.findViewById(R.id.participationButtonView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        AppStart.waitFor(() -> chain.balance(bakery, NIM) == 5);
        assertEquals(45, chain.balance(user, NIM));
        open(n -> n.goToLotteryParticipantsScreen(car, 1, user));
        AppStart.waitFor(() -> activity.findViewById(R.id.totalCountView) != null && text(R.id.totalCountView).startsWith("1"));
    }
}
