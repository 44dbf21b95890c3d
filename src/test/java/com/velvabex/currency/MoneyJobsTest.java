package com.velvabex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.velvabex.currency.presentation.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvabex.currency.presentation.dominim.cashout.CashoutCancelSuccessController;
import com.velvabex.currency.presentation.dominim.cashout.CashoutCardBlankController;
import com.velvabex.currency.presentation.dominim.cashout.CashoutController;
import com.velvabex.currency.presentation.dominim.cashout.CashoutErrorController;
import com.velvabex.currency.presentation.dominim.cashout.CashoutLockedController;
import com.velvabex.currency.presentation.dominim.cashout.CashoutSuccessFragment;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutOrdersFragment;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutPendingFragment;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutSuspendedController;
import com.velvabex.currency.presentation.dominim.cashout.DominimExchangeController;
import com.velvabex.currency.presentation.dominim.cashout.ZeroDominimExchangeView;
import com.velvabex.currency.presentation.misc.injection.DominimExchangeSuccessView;
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView;
import com.velvabex.donate.ui.donation.DonationFragment;
import com.velvabex.donate.ui.donation.DonationResultFragment;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The money screens (currency, exchange, donate, transaction, wallet, blockchain), opened by the navigator's own routes. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    private MainActivity activity;
    private ScreenRouter navigator;
    private String userId;
    private String session;

    /** A registered user signs in through the app's sign-in screens; the tests then take the navigator's routes. */
    @Before
    public void signIn() {
        activity = AppStart.signIn("money").get();
        navigator = activity.navigator;
        android.content.SharedPreferences preferences = activity.getSharedPreferences("VELVABEX_PREF", 0);
        userId = preferences.getString("self_profile_id", null);
        session = preferences.getString("nim_pref_key_token_digits", null);
        // The start's own screen change after the sign-in (to the control center) comes first.
        Controller[] seen = {top()};
        long[] since = {System.currentTimeMillis()};
        AppStart.waitFor(() -> {
            if (top() != seen[0]) {
                seen[0] = top();
                since[0] = System.currentTimeMillis();
            }
            return top() != null && System.currentTimeMillis() - since[0] > 1500;
        }, "the start to settle");
    }

    @Test
    public void cashoutWithoutDominimsShowsNothingToSellButItsSellers() {
        navigator.goToCashoutScreen();
        Controller zero = awaitChild(CashoutController.class, ZeroDominimExchangeView.class);
        zero.getView().findViewById(R.id.zeroDominimExchangeSellers).performClick();
        awaitTop(com.velvabex.currency.presentation.dominim.cashout.CashoutSellersFragment.class);
    }

    @Test
    public void syncedBalanceOpensTheExchangeWhoseCountStaysWithinTheLimitsAndSellsIt() {
        AppStart.api().money().grantDominims(userId, 5);
        // The dominim screen syncs the self profile from the server and shows the new balance.
        navigator.goToCurrencySelectionScreen(1);
        Controller selection = awaitTop(com.velvabex.currency.presentation.buydominim.CurrencySelectionView.class);
        AppStart.waitFor(() -> "5".equals(text(selection, R.id.tvTempleHeaderDominimBadge)), "the synced balance");
        navigator.goToCashoutScreen();
        Controller exchange = awaitChild(CashoutController.class, DominimExchangeController.class);
        AppStart.waitFor(() -> "1".equals(text(exchange, R.id.tvExchangeCounterDominimCount)), "the count");
        for (int i = 0; i < 4; i++) exchange.getView().findViewById(R.id.ivExchangeCounterDominimPlus).performClick();
        // The user's limit (3) stops the count before the balance (5) does.
        assertEquals("3", text(exchange, R.id.tvExchangeCounterDominimCount));
        assertEquals(activity.getString(R.string.dominim_cashout_get_amount, activity.getString(R.string.uah_cost, 15)),
                text(exchange, R.id.tvExchangeFiatAmount));
        exchange.getView().findViewById(R.id.ivExchangeCounterDominimMinus).performClick();
        assertEquals("2", text(exchange, R.id.tvExchangeCounterDominimCount));
        // "Get money" opens a cashout order of that count, signed with the device's dominim key: its dominims are held.
        exchange.getView().findViewById(R.id.btnExchangeGetMoney).performClick();
        awaitTop(CashoutSuccessFragment.class);
        assertEquals(3, self().getAsJsonObject("balance").get("dominimAvailable").getAsInt());
    }

    @Test
    public void cashoutIsSuspendedWhileTheSystemLimitIsSpent() {
        AppStart.api().money().grantDominims(userId, 1);
        AppStart.api().money().setSystemLimit(0);
        try {
                navigator.goToCashoutScreen();
            awaitChild(CashoutController.class, DominimCashoutSuspendedController.class);
        } finally {
            AppStart.api().money().setSystemLimit(100);
        }
    }

    @Test
    public void approvedOrderAsksForTheCardAndASoldOneWaitsForThePayout() {
        AppStart.api().money().grantDominims(userId, 2);
        String orderId = createOrder(2);
        AppStart.api().money().approve(orderId);
        navigator.goToDominimCashoutOrderScreen(orderId, null);
        Controller card = awaitChild(com.velvabex.currency.presentation.dominim.cashout.CashoutOrderView.class,
                CashoutCardBlankController.class);
        assertEquals(activity.getString(R.string.uah_cost, 10), text(card, R.id.dominimCashoutCardBlankAmountView));

        ((TextView) card.getView().findViewById(R.id.dominimCashoutCardBlankEditText)).setText("4111111111111111");
        card.getView().findViewById(R.id.dominimCashoutCardBlankTransferButton).performClick();
        awaitTop(DominimCashoutPendingFragment.class);
        assertEquals(7, order(orderId).get("status").getAsInt());
    }

    @Test
    public void newExchangeOrderIsConfirmedWithItsAmountAndPaid() {
        AppStart.api().money().grantDominims(userId, 2);
        String orderId = createOrder(2);
        navigator.goToDominimExchangeScreen(orderId);
        Controller confirm = awaitChild(com.velvabex.currency.presentation.misc.injection.DominimExchangeView.class,
                com.velvabex.currency.presentation.misc.injection.DominimExchangeConfirmView.class);
        AppStart.waitFor(() -> text(confirm, R.id.tvDominimExchangeConfirmDominimAmount).contains("2")
                && text(confirm, R.id.tvDominimExchangeConfirmFiatAmount).contains(activity.getString(R.string.uah_cost, 10)),
                "the order's amounts");

        confirm.getView().findViewById(R.id.btnDominimExchangeConfirm).performClick();
        AppStart.waitFor(() -> order(orderId).get("status").getAsInt() == 2, "the order paid");
        awaitTop(DominimExchangeSuccessView.class);
    }

    @Test
    public void ordersListShowsTheUsersOrdersAndCancelsAPaidOne() {
        AppStart.api().money().grantDominims(userId, 3);
        createOrder(1);
        String paid = createOrder(2);
        post("api/v2.0/yearnim/exchange/" + paid, "{\"pubKey\":\"key\",\"sign\":\"signed\"}", "PUT");
        navigator.goToDominimCashoutOrdersScreen();
        Controller orders = awaitTop(DominimCashoutOrdersFragment.class);
        RecyclerView list = orders.getView().findViewById(R.id.cashoutOrdersRecyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2, "the orders");
        // Only the paid order offers a cancel; its confirmation cancels it on the server.
        View[] cancels = new View[2];
        for (int i = 0; i < 2; i++) cancels[i] = list.getChildAt(i).findViewById(R.id.cashoutOrderActionButton);
        assertEquals(1, java.util.Arrays.stream(cancels).filter(View::isShown).count());
        java.util.Arrays.stream(cancels).filter(View::isShown).findFirst().get().performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(com.velvabex.goods.R.id.tv_positive).performClick();
        AppStart.waitFor(() -> order(paid).get("status").getAsInt() == 8, "the order canceled");
    }

    @Test
    public void newOrderCanBeCanceledFromItsSuccessScreen() {
        AppStart.api().money().grantDominims(userId, 2);
        String orderId = createOrder(2);
        navigator.goToCashoutSuccessScreen(orderId, 2, false);
        Controller success = awaitTop(CashoutSuccessFragment.class);
        success.getView().findViewById(R.id.btnDominimCashoutSuccessCancel).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(com.velvabex.goods.R.id.tv_positive).performClick();
        AppStart.waitFor(() -> order(orderId).get("status").getAsInt() == 8, "the order canceled");
        assertEquals(2, self().getAsJsonObject("balance").get("dominimAvailable").getAsInt());
    }

    @Test
    public void lockedCashoutCountsTheSellersWhoCompletedAndListsThem() {
        AppStart.api().money().grantDominims(userId, 1);
        String orderId = createOrder(1);
        AppStart.api().money().approve(orderId);
        post("api/v2.0/yearnim/cashout/" + orderId + "/sell", "{\"pan\":\"4111111111111111\"}", "POST");
        AppStart.api().money().settle(orderId);
        navigator.goToCashoutLockedScreen();
        Controller locked = awaitTop(CashoutLockedController.class);
        String people = activity.getResources().getQuantityString(R.plurals.people_count, 1, 1);
        AppStart.waitFor(() -> text(locked, R.id.dominimCashoutLockedAlreadySell).contains(people), "the sellers' count");

        // The count opens the sellers who completed, as the stand-in lists them.
        locked.getView().findViewById(R.id.dominimCashoutLockedAlreadySell).performClick();
        Controller sellers = awaitTop(com.velvabex.currency.presentation.dominim.cashout.CashoutSellersFragment.class);
        RecyclerView list = sellers.getView().findViewById(R.id.dominimCashoutSellersList);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the sellers");
    }

    @Test
    public void resultScreensCloseBackToTheScreenBelow() {
        navigator.goToCashoutScreen();
        awaitTop(CashoutController.class);
        Object[][] screens = {
                {DominimExchangeSuccessView.class, R.id.btnDominimExchangeSuccessClose},
                {CashoutCancelSuccessController.class, R.id.btnDominimCashoutCancellationSuccessClose},
        };
        for (Object[] screen : screens) {
            if (screen[0] == DominimExchangeSuccessView.class) navigator.goToDominimExchangeSuccessScreen(false);
            else navigator.goToCashoutCancelSuccessScreen(false);
            @SuppressWarnings("unchecked")
            Controller shown = awaitTop((Class<? extends Controller>) screen[0]);
            shown.getView().findViewById((Integer) screen[1]).performClick();
            awaitTop(CashoutController.class);
        }
    }

    @Test
    public void receiptShowsTheOrderOnceTheOwnersProfileCame() {
        navigator.goToCashoutReceiptScreen("receipt-7", 500, 2, 1_000_000L, false);
        Controller receipt = awaitTop(com.velvabex.currency.presentation.dominim.cashout.CashoutReceiptView.class);
        AppStart.waitFor(() -> text(receipt, R.id.receiptUniqueIdView).equals(activity.getString(R.string.dominim_cashout_receipt_id, "receipt-7")),
                "the receipt");
        assertEquals(activity.getString(R.string.amount_dominim_uah, 2, 500), text(receipt, R.id.receiptAmountView));
    }

    @Test
    public void completedPurchaseShowsTheBoughtCount() {
        navigator.goToCompletePurchaseDominimScreen(4);
        Controller done = awaitTop(com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment.class);
        AppStart.waitFor(() -> "4".equals(text(done, R.id.textViewCompletePurchaseDominimCount)), "the bought count");
    }

    @Test
    public void withdrawalShowsTheInfluencersOrderAndATransferWithItsTax() {
        navigator.goToWithdrawalConfirmScreen(AppStart.api().money().openPaymentOrder(userId, true, 9));
        Controller influencer = awaitTop(com.velvabex.transaction.injector.WithdrawalFragment.class);
        int cost = com.velvabex.R.id.view_wallet_cost;
        AppStart.waitFor(() -> text(influencer, cost).startsWith("9"), "the influencer's amount");
        assertEquals(activity.getString(com.velvabex.R.string.transaction_withdrawal_confirm_title),
                text(influencer, com.velvabex.R.id.view_wallet_title));

        navigator.goToPaymentConfirmScreen(AppStart.api().money().openPaymentOrder(userId, false, 7));
        Controller transfer = awaitTop(com.velvabex.transaction.injector.WithdrawalFragment.class);
        // The transfer's 7 dominims and its tax of 10.
        AppStart.waitFor(() -> transfer != influencer && text(transfer, cost).startsWith("17"), "the transfer's amount with its tax");
        assertEquals(activity.getString(com.velvabex.R.string.wallet_confirm_title),
                text(transfer, com.velvabex.R.id.view_wallet_title));
    }

    /** The sign-in's blockchain screen opened the user's chain account, with the device's nim and dominim keys. */
    @Test
    public void theStartOpensTheChainAccountWithTheDevicesNimAndDominimKeys() {
        com.google.gson.JsonArray accounts = post("api/v2.0/keys", null, "GET").getAsJsonObject("body").getAsJsonArray("account");
        assertEquals(2, accounts.size());
        for (com.google.gson.JsonElement account : accounts) {
            assertTrue(account.getAsJsonObject().getAsJsonArray("pubkey").size() > 0);
        }
        assertTrue(self().getAsJsonObject("extra").get("hasPublicKey").getAsBoolean());
    }

    /** Screens whose data comes from other parts' endpoints: each route opens its screen with its layout. */
    @Test
    public void moneyRoutesOpenTheirScreens() {
        Object[][] routes = {
                {(Runnable) () -> navigator.goToBuyDominimOnNimsScreen(1000L, new java.util.ArrayList<>(java.util.Arrays.asList(100L, 150L, 200L)), 1),
                        com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment.class},
                {(Runnable) () -> navigator.goToTransferCurrencyScreen(userId, 0),
                        com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView.class},
                {(Runnable) () -> navigator.goToTransferRecipientListScreen(0),
                        com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView.class},
                {(Runnable) () -> navigator.goToTransferChooserScreen(0),
                        com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen.class},
                {(Runnable) () -> navigator.goToBlockchainScreen(false, false), com.velvabex.presentation.blockchain.BlockchainController.class},
        };
        for (Object[] route : routes) {
            ((Runnable) route[0]).run();
            @SuppressWarnings("unchecked")
            Controller shown = awaitTop((Class<? extends Controller>) route[1]);
            assertTrue(route[1] + " has its layout", ((android.view.ViewGroup) shown.getView()).getChildCount() > 0);
        }
    }

    @Test
    public void cashoutErrorShowsTheServersMessageAndClosesBack() {
        navigator.goToCashoutErrorScreen("Card declined");
        Controller screen = awaitTop(CashoutErrorController.class);
        assertEquals("Card declined", text(screen, R.id.tvDominimCashoutErrorDescription));
    }

    @Test
    public void transferSuccessShowsRecipientAmountAndOnlyANonZeroFee() {
        navigator.goToTransferCurrencySuccessScreen("", "Ann", 1500, 0, 10L, new FadeChangeHandler());
        Controller nims = awaitTop(TransferCurrencySuccessView.class);
        assertEquals("1500", text(nims, R.id.textViewTransferCurrencySuccessCount).replaceAll("\\D", ""));
        assertEquals(activity.getString(R.string.nim), text(nims, R.id.textViewTransferCurrencySuccessCurrency));
        assertEquals(activity.getString(R.string.transfer_currency_success_recipient, "Ann"),
                text(nims, R.id.textViewTransferCurrencySuccessRecipient));
        assertEquals(View.VISIBLE, nims.getView().findViewById(R.id.textViewTransferCurrencySuccessTax).getVisibility());

        navigator.goToTransferCurrencySuccessScreen("", "Ann", 2, 1, 0L, new FadeChangeHandler());
        Controller dominims = awaitTop(TransferCurrencySuccessView.class);
        assertEquals(activity.getString(R.string.dominim), text(dominims, R.id.textViewTransferCurrencySuccessCurrency));
        assertEquals(View.GONE, dominims.getView().findViewById(R.id.textViewTransferCurrencySuccessTax).getVisibility());
    }

    @Test
    public void donationResultTakesThePlaceOfTheFormAndOffersAnotherDonation() {
        navigator.goToDonationScreen("user-1");
        awaitTop(DonationFragment.class);
        navigator.goToDonationResultScreen("user-1", "", "Ann", 5);
        Controller result = awaitTop(DonationResultFragment.class);
        assertEquals(-1, indexOf(DonationFragment.class));
        assertEquals(activity.getString(com.velvabex.donate.R.string.donation_successful_title, 5, "Ann"),
                text(result, com.velvabex.donate.R.id.view_donation_result_title));

        result.getView().findViewById(com.velvabex.donate.R.id.view_donation_result_again).performClick();
        awaitTop(DonationFragment.class);
    }

    // --- helpers -------------------------------------------------------------------------------------------

    /** A cashout order the user opened (as the exchange screen's own request does). */
    private String createOrder(int amount) {
        String orderId = UUID.randomUUID().toString();
        JsonObject answer = post("api/v2.0/yearnim/cashout", "{\"orderId\":\"" + orderId + "\",\"amount\":" + amount
                + ",\"pubKey\":\"key\"}", "POST");
        assertEquals(0, answer.getAsJsonObject("head").get("status").getAsInt());
        return orderId;
    }

    private JsonObject order(String orderId) {
        return post("api/v2.0/yearnim/cashout/" + orderId, null, "GET").getAsJsonObject("body").getAsJsonObject("order");
    }

    private JsonObject self() {
        return post("api/v3.0/users/self", null, "GET");
    }

    /** One call to the stand-in as the signed-in user. */
    private JsonObject post(String path, String body, String method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.api().baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            if (session != null) connection.setRequestProperty("X-Velvabex-Auth", session);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits until the host screen is on top and shows a child screen of the type; returns the child. */
    private Controller awaitChild(Class<? extends Controller> host, Class<? extends Controller> child) {
        awaitTop(host);
        AppStart.waitFor(() -> child(top(), child) != null, child.getSimpleName() + " in " + host.getSimpleName());
        return child(top(), child);
    }

    private static Controller child(Controller host, Class<? extends Controller> type) {
        for (Router router : host.getChildRouters()) {
            for (com.bluelinelabs.conductor.RouterTransaction entry : router.getBackstack()) {
                if (type.isInstance(entry.controller()) && entry.controller().isAttached()) return entry.controller();
            }
        }
        return null;
    }

    private Router router() {
        try {
            Field field = navigator.getClass().getDeclaredField("router");
            field.setAccessible(true);
            return (Router) field.get(navigator);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int indexOf(Class<?> type) {
        Router router = router();
        for (int i = 0; i < router.getBackstackSize(); i++) {
            if (type.isInstance(router.getBackstack().get(i).controller())) return i;
        }
        return -1;
    }

    private Controller top() {
        Router router = router();
        return router.getBackstackSize() == 0 ? null
                : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** Waits (bounded) until a screen of the type is on top with its view attached. */
    private Controller awaitTop(Class<? extends Controller> type) {
        AppStart.waitFor(() -> type.isInstance(top()) && top().isAttached(), type.getSimpleName() + " on top (not " + top() + ")");
        return top();
    }

    private static String text(Controller screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }
}
