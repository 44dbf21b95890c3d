package com.velvabex.goods;

import static com.velvabex.start.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.google.gson.JsonObject;
import com.velvabex.R;
import com.velvabex.controlcenter.presentation.view.ControlCenterView;
import com.velvabex.deeplink.DeeplinkIntents;
import com.velvabex.goods.presentation.dialog.MarketActionsDialog;
import com.velvabex.goods.presentation.dialog.OpenMapDialog;
import com.velvabex.goods.presentation.dialog.UniversalDialog;
import com.velvabex.goods.presentation.view.screens.PhotoPagerScreen;
import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import apistub.MarketArea;

/**
 * The market's screens, each opened from the start through the navigator route the app has, with the market's
 * merchants and offers served by the API stand-in (MarketArea) to a user signed in by phone.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {
    /** Where the bakery is. */
    private static final double LAT = 50.45, LON = 30.52;

    private final Application app = RuntimeEnvironment.getApplication();
    private final MarketArea market = MarketArea.serving();
    private MainActivity activity;
    private ActivityController<MainActivity> launched;
    private static int users;
    private String user, bakery, bread, car;
    /** Where the phone last was: a few hundred metres from the bakery unless a test moves it. */
    private double[] here = {LAT + 0.001, LON + 0.003};

    /** The signed-in user near a bakery that sells bread and raffles a car; the user has one of each, bread last. */
    private String[] bakeryWithPurchases() {
        signIn();
        bakery = market.addMerchant("Bakery", LAT, LON);
        bread = market.addOffer(bakery, "Bread", 1, 5, 3);
        car = market.addOffer(bakery, "Car", MarketArea.LOTTERY, 1, 2);
        String carTicket = market.recordPurchase(user, car);
        return new String[]{market.recordPurchase(user, bread), carTicket};
    }

    /** The phone's last location, as the location service caches it. */
    private void locate() {
        new LastLocationPreferences(app).saveLocation(here[0], here[1], 20f, System.currentTimeMillis());
    }

    /**
     * A user signs in through the app's sign-in screens (the app keeps the user's id); the start lands on the control
     * center.
     */
    private void signIn() {
        locate();
        launched = AppStart.signIn("buyer" + (++users));
        activity = launched.get();
        user = app.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        AppStart.waitFor(() -> top() instanceof ControlCenterView);
    }

    private Controller top() {
        return AppStart.top(activity);
    }

    /** Opens the route once the start has settled on its first screen (which would otherwise replace it). */
    private void open(Consumer<ScreenRouter> route) {
        if (activity == null) {
            locate();
            activity = AppStart.launch().get();
        }
        AppStart.waitFor(() -> top() != null);
        route.accept(activity.navigator);
        AppStart.idle();
    }

    /** Another user, who signs up by phone through the API: the user's id and session. */
    private static String[] signUp() {
        String phone = String.valueOf(3805550000L + new java.util.Random().nextInt(9999));
        JsonObject session = AppStart.apiSession(phone);
        return new String[]{session.get("userId").getAsString(), session.get("sessionId").getAsString()};
    }

    /** The shown text view, in the activity or the dialog on top, whose text is the given one, or null. */
    private static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private TextView shown(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int rows(int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** The row of a list that shows the text. */
    private View row(String text) {
        View row = shown(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Clicks the row of a list that shows the text. */
    private void clickRow(String text) {
        click(row(text));
    }

    /** The text of a view in the row of a list that shows the text. */
    private String inRow(String text, int id) {
        return ((TextView) row(text).findViewById(id)).getText().toString();
    }

    @Test
    public void goodsMarketListsTheOffersNearby() {
        bakeryWithPurchases();
        open(ScreenRouter::goToGoodsScreen);
        AppStart.waitFor(() -> shown("Bread") != null);
        // The bread's price, 5 nims at the stand-in, in the nim amount format the app's balances share.
        assertEquals("5", inRow("Bread", R.id.tvGoodsOfferGridPrice));
        assertTrue(activity.findViewById(R.id.viewGoodsSwipeRefresh).isEnabled());
    }

    @Test
    public void goodsMarketStaysEmptyWhereNoMerchantIs() {
        here = new double[]{-LAT, -LON};
        signIn();
        open(ScreenRouter::goToGoodsScreen);
        AppStart.waitFor(() -> !activity.findViewById(R.id.viewGoodsIvPurchases).isEnabled());
        assertFalse(activity.findViewById(R.id.viewGoodsSwipeRefresh).isEnabled());
    }

    @Test
    public void merchantShowsItselfAndItsOffersAndLeadsToTheMap() {
        bakeryWithPurchases();
        open(n -> n.goToMerchantScreen(bakery));
        AppStart.waitFor(() -> rows(R.id.merchant_activity_offers_list) >= 2 && !text(R.id.merchant_info_name).isEmpty());
        assertEquals("Bakery", text(R.id.merchant_info_name));
        click(activity.findViewById(R.id.merchant_info_distance));
        Dialog map = ShadowDialog.getLatestDialog();
        assertTrue(map instanceof OpenMapDialog);
        click(map.findViewById(R.id.action_dialog_show_route));
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?&daddr=50.450000, 30.520000", route.getDataString());
    }

    @Test
    public void offerShowsItselfAndItsMenuLeadsToSharing() {
        bakeryWithPurchases();
        open(n -> n.goToOfferScreen(bread, null, null, ""));
        AppStart.waitFor(() -> "Bread".equals(text(R.id.offerNameTextView)));
        assertEquals("Bakery", text(R.id.merchant_info_name));
        click(activity.findViewById(R.id.offerToolbarMenu));
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions instanceof MarketActionsDialog);
        click(actions.findViewById(R.id.dialog_report_offer));
        // A newcomer may not report: no report dialog follows the menu.
        assertSame(actions, ShadowDialog.getLatestDialog());
        assertFalse(actions.isShowing());

        click(activity.findViewById(R.id.offerToolbarMenu));
        Dialog menu = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof MarketActionsDialog) menu = shown;
        }
        click(menu.findViewById(R.id.dialog_share_offer_to));
        AppStart.waitFor(() -> activity.findViewById(R.id.activity_share_post_list_user) != null);
    }

    /** A neighbour's comment on the bread, posted through the API: the neighbour's session. */
    private String neighbourCommentsTheBread() {
        String[] neighbour = signUp();
        AppStart.callApi(neighbour[1], "PUT", "api/v2.0/market/offer/comment/" + bread, "{\"text\":\"Still warm\"}");
        return neighbour[1];
    }

    /** How many of the bread's comments the stand-in serves. */
    private int servedComments(String session) {
        return AppStart.callApi(session, "GET", "api/v2.0/market/offer/comments/" + bread + "?limit=10&offset=0", null)
                .getAsJsonObject("body").getAsJsonArray("comments").size();
    }

    /** Opens the bread's comments and, once the neighbour's shows, sends "Me too". */
    private void postMeToo() {
        open(n -> n.goToOfferCommentsScreen(bread));
        AppStart.waitFor(() -> shown("Still warm") != null);
        ((EditText) activity.findViewById(R.id.etCommentMessage)).setText("Me too");
        click(activity.findViewById(R.id.btnCommentsSend));
    }

    @Test
    public void offerCommentsShowOthersCommentsAndKeepANewcomerFromPosting() {
        bakeryWithPurchases();
        String neighbour = neighbourCommentsTheBread();
        postMeToo();
        AppStart.idle();
        assertEquals(1, servedComments(neighbour));
        // Leaving the app and coming back attaches the screen again; its list keeps one divider.
        launched.pause().stop().restart().start().resume();
        AppStart.idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvComments)).getItemDecorationCount());
    }

    @Test
    public void offerCommentsLetAVerifiedUserPostAndDeleteTheirs() {
        // Verified by the operators before the app signs in, so that no answer the app keeps says otherwise (one
        // fetched at the start, stored after a later sync, would keep the user from posting).
        String digits = String.format("201557%04d", ++users);
        user = AppStart.api().signUp("1" + digits, "verified" + users);
        AppStart.api().settings().verify(user);
        bread = market.addOffer(market.addMerchant("Bakery", LAT, LON), "Bread", 1, 5, 3);
        String neighbour = neighbourCommentsTheBread();
        locate();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        activity = AppStart.launch().get();
        AppStart.signInWithPhone(activity.getWindow().getDecorView(), digits);
        AppStart.waitFor(() -> top() instanceof ControlCenterView);

        // A long press on the own comment, confirmed, deletes it.
        postMeToo();
        AppStart.waitFor(() -> servedComments(neighbour) == 2 && shown("Me too") != null);
        View row = shown("Me too");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_block_ok) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_block_ok));
        AppStart.waitFor(() -> servedComments(neighbour) == 1 && shown("Still warm") != null);
    }

    @Test
    public void purchasesListTheUsersOwnAndOpenTheReceipt() {
        bakeryWithPurchases();
        open(ScreenRouter::goToPurchasesScreen);
        AppStart.waitFor(() -> rows(R.id.view_purchases_list) == 2);
        assertEquals("5 nims", inRow("Bread", R.id.purchaseCostView));
        clickRow("Bread");
        AppStart.waitFor(() -> activity.findViewById(R.id.view_receipt_verification_code) != null);
        assertEquals("Bread", text(R.id.view_receipt_offer_name));
    }

    @Test
    public void receiptLoadsThePurchaseAndCopiesItsCode() {
        String purchase = bakeryWithPurchases()[0];
        open(n -> n.goToReceiptScreen(purchase));
        AppStart.waitFor(() -> "Bread".equals(text(R.id.view_receipt_offer_name)));
        String code = text(R.id.view_receipt_verification_code);
        assertEquals(purchase.substring(0, 8).toUpperCase(), code);
        activity.findViewById(R.id.view_receipt_verification_code).performLongClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        assertTrue(choices instanceof UniversalDialog);
        click((View) find(choices.getWindow().getDecorView(), activity.getString(R.string.activity_receipt_copy_code)).getParent());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void purchasersListShowsWhoBoughtTheOffer() {
        bakeryWithPurchases();
        open(n -> n.goToPurchasersListScreen(bread));
        AppStart.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.purchasersListUserListRecycler)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void lotteryShowsTheRaffledOffer() {
        bakeryWithPurchases();
        // Three pieces at 1000 nims: a prize of 3000 nims, €15 at the dominim's price.
        String boat = market.addOffer(bakery, "Boat", MarketArea.LOTTERY, 1000, 3);
        open(n -> n.goToLotteryScreen(boat, null));
        AppStart.waitFor(() -> "Boat".equals(text(R.id.tvGoodsName)));
        assertEquals("Bakery", text(R.id.tvMerchantName));
        assertEquals("€15", text(R.id.tvDollarPrice));
    }

    @Test
    public void lotteryParticipantsCountTheBuyers() {
        bakeryWithPurchases();
        open(n -> n.goToLotteryParticipantsScreen(car, 1, user));
        AppStart.waitFor(() -> text(R.id.totalCountView).startsWith("1"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.purchasersRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void photoPagerOpensFromThePhotoPushForItsOwnerAndGoesBack() {
        locate();
        ActivityController<MainActivity> started = AppStart.signIn("owner" + (++users));
        activity = started.get();
        AppStart.waitFor(() -> top() instanceof ControlCenterView);
        started.newIntent(DeeplinkIntents.openPhoto(new Intent(app, MainActivity.class), new Bundle()));
        AppStart.waitFor(() -> top() instanceof PhotoPagerScreen);
        assertEquals(app.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null),
                top().getArgs().getString("PhotoPagerScreen.PHOTO_OWNER_ID_KEY"));
        click(activity.findViewById(R.id.nim_toolbar_action));
        assertTrue(top() instanceof ControlCenterView);
    }

    @Test
    public void dominimProductsStayUnofferedWhileThePlayStoreIsUnavailable() {
        signIn();
        market.addProduct(2, "dominim_100", 2, 100);
        open(ScreenRouter::goToDominimPurchaseScreen);
        AppStart.idle();
        assertEquals(0, rows(R.id.vDominimPurchaseContent));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dominimSubscriptionsBuyNothingWhileThePlayStoreIsUnavailable() {
        signIn();
        market.addProduct(2, "dominim_month", 1, 30);
        open(ScreenRouter::goToDominimSubscriptionScreen);
        click(activity.findViewById(R.id.vDominimSubscriptionSubscribe));
        assertEquals(0, rows(R.id.vDominimSubscriptionContent));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offerErrorShowsTheErrorAndGoesBack() {
        open(n -> {
            n.goToOfferPhotoScreen("Bread", new ArrayList<>(List.of("https://shop.example/1.png")));
            n.goToOfferErrorScreen("Nothing found");
        });
        assertEquals("Nothing found", text(R.id.view_offer_error));
        click(activity.findViewById(R.id.view_offer_error_toolbar_back_image));
        assertNull(activity.findViewById(R.id.view_offer_error));
        assertNotNull(activity.findViewById(R.id.googleSignInButton));
    }

    @Test
    public void offerPhotoScreenPagesThroughTheOffersPhotos() {
        // OfferFragment hands on the offer's photo urls as the ArrayList that mapping them gives.
        open(n -> n.goToOfferPhotoScreen("Bread",
                new ArrayList<>(List.of("https://shop.example/1.png", "https://shop.example/2.png"))));
        assertEquals("Bread", text(R.id.nim_toolbar_title));
        ViewPager pager = activity.findViewById(R.id.offerViewPager);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
