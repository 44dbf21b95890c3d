package com.velvabex.currency;

import static com.velvabex.start.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.velvabex.R;
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView;
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView;
import com.velvabex.donate.ui.donation.DonationFragment;
import com.velvabex.donate.ui.donation.DonationResultFragment;
import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import apistub.BlockchainArea;

/**
 * Signed transfers from the start: nims and dominims sent to another user, donations, paid with transactions the
 * app signs on the device and the API stand-in's chain (BlockchainArea) pays.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    private static final int NIM = 0;
    private static int users;

    private final BlockchainArea chain = BlockchainArea.serving();
    private MainActivity activity;
    private ScreenRouter navigator;
    private String userId;

    /** A user signs in through the app's sign-in screens; the tests then take the navigator's routes. */
    @Before
    public void signIn() {
        activity = AppStart.signIn("sender").get();
        navigator = activity.navigator;
        userId = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        AppStart.waitFor(() -> top() != null && !(top() instanceof com.velvabex.presentation.blockchain.BlockchainController),
                "the start's first screen");
    }

    @Test
    public void nimsSentToAnotherUserMoveBetweenTheirBalances() {
        String ann = recipient();
        chain.issue(userId, NIM, 500);
        syncBalance();
        navigator.goToTransferCurrencyScreen(ann, NIM);
        Controller form = awaitTop(TransferCurrencyView.class);
        ((EditText) form.getView().findViewById(R.id.editTextTransferCurrencyValue)).setText("200");
        View send = form.getView().findViewById(R.id.buttonTransferCurrencyTransfer);
        AppStart.waitFor(send::isEnabled, "the send button (the balance covers the amount)");
        click(send);
        confirm();
        awaitTop(TransferCurrencySuccessView.class);
        assertEquals(300, chain.balance(userId, NIM));
        assertEquals(200, chain.balance(ann, NIM));
    }

    @Test
    public void dominimsSentByAVerifiedUserMoveWithTheirTaxInNims() {
        String ann = sendOneDominimHaving(100);
        // The transfer tax (10 nims a dominim, MoneyArea's price) goes to the tax account.
        assertEquals(1, chain.balance(userId, 2));
        assertEquals(1, chain.balance(ann, 2));
        assertEquals(90, chain.balance(userId, NIM));
    }

    @Test
    public void dominimsSentWithExactlyTheirTaxInNims() {
        String ann = sendOneDominimHaving(10);
        assertEquals(1, chain.balance(ann, 2));
        assertEquals(0, chain.balance(userId, NIM));
    }

    /** A verified user with one dominim and the given nims sends the dominim to a new user; returns that user. */
    private String sendOneDominimHaving(long nims) {
        String ann = recipient();
        AppStart.api().settings().verify(userId);
        AppStart.api().money().grantDominims(userId, 1);
        chain.issue(userId, NIM, nims);
        syncBalance();
        navigator.goToTransferCurrencyScreen(ann, 1);
        Controller form = awaitTop(TransferCurrencyView.class);
        ((EditText) form.getView().findViewById(R.id.editTextTransferCurrencyValue)).setText("1");
        View send = form.getView().findViewById(R.id.buttonTransferCurrencyTransfer);
        AppStart.waitFor(send::isEnabled, "the send button");
        click(send);
        confirm();
        awaitTop(TransferCurrencySuccessView.class);
        return ann;
    }

    @Test
    public void chooserListsTheUsersTheUserNominatedAndFindsTheRecipientByName() {
        String ann = recipient();
        AppStart.api().store().nominate(userId, ann);
        // The merged list (recent, nearby, following) waits for the phone's last location, as the location service caches it.
        new com.velvabex.locationprovider.cache.preferences.LastLocationPreferences(activity).saveLocation(40.7, -74.0, 20f, System.currentTimeMillis());
        navigator.goToTransferChooserScreen(NIM);
        Controller chooser = awaitTop(com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen.class);
        View merged = chooser.getView().findViewById(R.id.rvTransferChooserRecipient);
        AppStart.waitFor(() -> find(merged, "ann" + users) != null, "the nominee under 'Following'");
        assertTrue(find(merged, activity.getString(R.string.subscribers_activity_following)) != null);
        ((EditText) chooser.getView().findViewById(R.id.etTransferChooserHeaderInputText)).setText("ann" + users);
        AppStart.waitFor(() -> find(chooser.getView(), "ann" + users) != null, "the recipient found");
        View row = find(chooser.getView(), "ann" + users);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        Controller form = awaitTop(TransferCurrencyView.class);
        assertEquals(ann, form.getArgs().getString("TransferCurrencyView.RECIPIENT_PROFILE_ID_KEY"));
    }

    /** A user nearby is listed as the search lists a user: the display name, then the nickname. */
    @Test
    public void chooserNamesAUserNearbyAsTheSearchDoes() {
        String ann = recipient();
        com.google.gson.JsonObject profile = AppStart.api().store().user(ann).getAsJsonObject("profile");
        profile.addProperty("displayName", "Ann Nearby");
        profile.addProperty("onlineStatus", 1);
        String annSession = AppStart.apiSession("1201666" + String.format("%04d", users)).get("sessionId").getAsString();
        AppStart.callApi(annSession, "POST", "api/v2.0/location", "{\"lat\":12.5,\"lon\":99.5}");
        new com.velvabex.locationprovider.cache.preferences.LastLocationPreferences(activity).saveLocation(12.5, 99.5, 20f, System.currentTimeMillis());
        navigator.goToTransferChooserScreen(NIM);
        Controller chooser = awaitTop(com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen.class);
        View merged = chooser.getView().findViewById(R.id.rvTransferChooserRecipient);
        AppStart.waitFor(() -> find(merged, "Ann Nearby") != null, "the user nearby");
        View row = row(find(merged, "Ann Nearby"));
        assertEquals("Ann Nearby", ((android.widget.TextView) row.findViewById(R.id.tvItemTransferChooserName)).getText().toString());
        assertEquals("ann" + users, ((android.widget.TextView) row.findViewById(R.id.tvItemTransferChooserDisplayName)).getText().toString());
    }

    @Test
    public void recipientListShowsTheUsersTheUserNominatedAndOpensTheTransferToOne() {
        String ann = recipient();
        AppStart.api().store().nominate(userId, ann);
        navigator.goToTransferRecipientListScreen(0);
        Controller list = awaitTop(com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView.class);
        AppStart.waitFor(() -> find(list.getView(), "ann" + users) != null, "the nominee listed");
        click(row(find(list.getView(), "ann" + users)));
        Controller form = awaitTop(TransferCurrencyView.class);
        assertEquals(ann, form.getArgs().getString("TransferCurrencyView.RECIPIENT_PROFILE_ID_KEY"));
    }

    @Test
    public void paymentOrdersArePaidToTheirAccountsOnConfirm() {
        chain.issue(userId, NIM, 50);
        long taxes = chain.balance("dominim-tax", NIM);
        String influencer = AppStart.api().money().openPaymentOrder(userId, true, 9);
        navigator.goToWithdrawalConfirmScreen(influencer);
        confirmOrder();
        assertEquals(9, chain.balance("transit-" + influencer, NIM));

        String transfer = AppStart.api().money().openPaymentOrder(userId, false, 7);
        navigator.goToPaymentConfirmScreen(transfer);
        confirmOrder();
        assertEquals(7, chain.balance("transfer-" + transfer, NIM));
        assertEquals(taxes + 10, chain.balance("dominim-tax", NIM));
        assertEquals(50 - 9 - 17, chain.balance(userId, NIM));
    }

    /** A withdrawal that the chain refuses (no nims to pay it): the screen says so and stays for another try. */
    @Test
    public void aRefusedWithdrawalShowsTheErrorAndStaysOnTheOrder() {
        String transfer = AppStart.api().money().openPaymentOrder(userId, false, 7);
        navigator.goToPaymentConfirmScreen(transfer);
        Controller order = awaitTop(com.velvabex.transaction.injector.WithdrawalFragment.class);
        AppStart.waitFor(() -> !text(order, com.velvabex.R.id.view_wallet_cost).isEmpty(), "the order's amount");
        click(order.getView().findViewById(com.velvabex.R.id.view_wallet_ok));
        AppStart.waitFor(() -> activity.getString(R.string.transaction_error).equals(ShadowToast.getTextOfLatestToast()),
                "the refused withdrawal's error");
        assertTrue(top() == order);
        assertEquals(0, chain.balance("transfer-" + transfer, NIM));
    }

    /** Confirms the withdrawal screen's order once it shows, and waits for the app's success dialog. */
    private void confirmOrder() {
        Controller order = awaitTop(com.velvabex.transaction.injector.WithdrawalFragment.class);
        AppStart.waitFor(() -> !text(order, com.velvabex.R.id.view_wallet_cost).isEmpty(), "the order's amount");
        Dialog before = ShadowDialog.getLatestDialog();
        click(order.getView().findViewById(com.velvabex.R.id.view_wallet_ok));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(),
                "the withdrawal's success");
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.velvabex.goods.presentation.dialog.BlockDialog2);
        ShadowDialog.getLatestDialog().dismiss();
        AppStart.idle();
    }

    @Test
    public void nimsBeyondTheDaysLimitAreRefusedAndTheLimitShown() {
        String ann = recipient();
        chain.issue(userId, NIM, 1500);
        syncBalance();
        navigator.goToTransferCurrencyScreen(ann, NIM);
        Controller form = awaitTop(TransferCurrencyView.class);
        ((EditText) form.getView().findViewById(R.id.editTextTransferCurrencyValue)).setText("1200");
        View send = form.getView().findViewById(R.id.buttonTransferCurrencyTransfer);
        AppStart.waitFor(send::isEnabled, "the send button");
        click(send);
        confirm();
        AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, "the day's limit");
        // The toast names the limit the app cached from its last balance request.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.donation_cookie_bar_title, "")));
        assertEquals(1500, chain.balance(userId, NIM));
        assertEquals(0, chain.balance(ann, NIM));
    }

    @Test
    public void donationPaysTheRecipientAndOpensTheResult() {
        String ann = recipient();
        chain.issue(userId, NIM, 100);
        navigator.goToDonationScreen(ann);
        Controller form = awaitTop(DonationFragment.class);
        AppStart.waitFor(() -> ("ann" + users).equals(text(form, com.velvabex.donate.R.id.view_donation_donate_to)), "the recipient");
        ((EditText) form.getView().findViewById(com.velvabex.donate.R.id.view_donation_count)).setText("30");
        click(form.getView().findViewById(com.velvabex.donate.R.id.view_donation_donate));
        Controller result = awaitTop(DonationResultFragment.class);
        assertEquals(activity.getString(com.velvabex.donate.R.string.donation_successful_title, 30, "ann" + users),
                text(result, com.velvabex.donate.R.id.view_donation_result_title));
        assertEquals(70, chain.balance(userId, NIM));
        assertEquals(30, chain.balance(ann, NIM));
    }

    @Test
    public void donationBeyondTheBalanceIsRefusedAndTheFormStays() {
        String ann = recipient();
        chain.issue(userId, NIM, 10);
        navigator.goToDonationScreen(ann);
        Controller form = awaitTop(DonationFragment.class);
        AppStart.waitFor(() -> ("ann" + users).equals(text(form, com.velvabex.donate.R.id.view_donation_donate_to)), "the recipient");
        ((EditText) form.getView().findViewById(com.velvabex.donate.R.id.view_donation_count)).setText("30");
        NimProgressButton donate = form.getView().findViewById(com.velvabex.donate.R.id.view_donation_donate);
        click(donate);
        AppStart.waitFor(() -> !donate.isInProgress(), "the refusal");
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.event_general)));
        assertTrue(top() instanceof DonationFragment);
        assertEquals(10, chain.balance(userId, NIM));
        assertEquals(0, chain.balance(ann, NIM));
    }

    @Test
    public void dominimBoughtWithNimsPaysCostAndTaxAndCreditsTheDominim() {
        AppStart.api().settings().verify(userId);
        chain.issue(userId, NIM, 1500);
        long sale = chain.balance("dominim-sale", NIM), tax = chain.balance("dominim-tax", NIM);
        // The currency choice syncs the profile; its "for nims" row opens the purchase for a verified user who can pay.
        navigator.goToCurrencySelectionScreen(1);
        Controller choice = awaitTop(com.velvabex.currency.presentation.buydominim.CurrencySelectionView.class);
        String forNims = activity.getString(R.string.dominim_buy_button_new_title, activity.getString(R.string.dominim));
        AppStart.waitFor(() -> find(choice.getView(), forNims) != null, "the row of dominims for nims");
        click(find(choice.getView(), forNims));
        Controller buy = awaitTop(com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment.class);
        AppStart.waitFor(() -> buy.getView().findViewById(R.id.buyDominimPickerView).getVisibility() == View.VISIBLE, "the picker");
        click(buy.getView().findViewById(R.id.buyDominimBuyButton));
        confirm();
        awaitTop(com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment.class);
        // One dominim: 1000 nims to the sale account and the first progressive tax (100) to the tax account.
        assertEquals(400, chain.balance(userId, NIM));
        assertEquals(1, chain.balance(userId, 2));
        assertEquals(sale + 1000, chain.balance("dominim-sale", NIM));
        assertEquals(tax + 100, chain.balance("dominim-tax", NIM));
        // "Buy again" goes back to the currency choice.
        click(awaitTop(com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment.class).getView().findViewById(R.id.buttonCompletePurchaseDominimAgain));
        awaitTop(com.velvabex.currency.presentation.buydominim.CurrencySelectionView.class);
    }

    // --- helpers -------------------------------------------------------------------------------------------

    /** Another user, registered by phone. */
    private static String recipient() {
        return AppStart.api().signUp("1201666" + String.format("%04d", ++users), "ann" + users);
    }

    /** The shown text (not an input) under root whose text is the given one, or null. */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && !(root instanceof EditText) && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String text(Controller screen, int id) {
        return ((android.widget.TextView) screen.getView().findViewById(id)).getText().toString();
    }

    /**
     * The wallet's currency screen syncs the self profile (the balances the app shows) from the server; a dominim
     * granted with the nims marks the synced profile in its header. Then back to where the test was.
     */
    private void syncBalance() {
        AppStart.api().money().grantDominims(userId, 1);
        navigator.goToCurrencySelectionScreen(1);
        Controller choice = awaitTop(com.velvabex.currency.presentation.buydominim.CurrencySelectionView.class);
        AppStart.waitFor(() -> String.valueOf(chain.balance(userId, 2)).equals(text(choice, R.id.tvTempleHeaderDominimBadge)),
                "the synced profile");
    }

    /** Taps the confirmation dialog's positive button once the dialog shows. */
    private void confirm() {
        AppStart.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_positive) != null;
        }, "the confirmation");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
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

    private Controller top() {
        Router router = router();
        return router.getBackstackSize() == 0 ? null
                : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    private Controller awaitTop(Class<? extends Controller> type) {
        AppStart.waitFor(() -> type.isInstance(top()) && top().isAttached(), type.getSimpleName() + " on top (not " + top() + ")");
        return top();
    }
}
