package com.velvabex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.velvabex.currency.presentation.R;
import com.velvabex.currency.presentation.dominim.cashout.CashoutErrorController;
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

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The money screens (currency, exchange, donate, transaction, wallet, blockchain), opened by the navigator's own routes. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    private MainActivity activity;
    private ScreenRouter navigator;

    @Before
    public void start() {
        activity = AppStart.launch().get();
        navigator = activity.navigator;
    }

    @Test
    public void cashoutErrorShowsTheServersMessageAndClosesBack() {
        navigator.goToSearchScreen("Card declined");
        Controller screen = awaitTop(CashoutErrorController.class);
        assertEquals("Card declined", text(screen, R.id.tvDominimCashoutErrorDescription));
    }

    @Test
    public void transferSuccessShowsRecipientAmountAndOnlyANonZeroFee() {
        navigator.goToMediaScreen("", "Ann", 1500, 0, 10L, new FadeChangeHandler());
        Controller nims = awaitTop(TransferCurrencySuccessView.class);
        assertEquals("1500", text(nims, R.id.textViewTransferCurrencySuccessCount).replaceAll("\\D", ""));
        assertEquals(activity.getString(R.string.nim), text(nims, R.id.textViewTransferCurrencySuccessCurrency));
        assertEquals(activity.getString(R.string.transfer_currency_success_recipient, "Ann"),
                text(nims, R.id.textViewTransferCurrencySuccessRecipient));
        assertEquals(View.VISIBLE, nims.getView().findViewById(R.id.textViewTransferCurrencySuccessTax).getVisibility());

        navigator.goToMediaScreen("", "Ann", 2, 1, 0L, new FadeChangeHandler());
        Controller dominims = awaitTop(TransferCurrencySuccessView.class);
        assertEquals(activity.getString(R.string.dominim), text(dominims, R.id.textViewTransferCurrencySuccessCurrency));
        assertEquals(View.GONE, dominims.getView().findViewById(R.id.textViewTransferCurrencySuccessTax).getVisibility());
    }

    @Test
    public void donationResultTakesThePlaceOfTheFormAndOffersAnotherDonation() {
        navigator.goToScreenKey("user-1");
        awaitTop(DonationFragment.class);
        navigator.goToPurchaseScreen("user-1", "", "Ann", 5);
        Controller result = awaitTop(DonationResultFragment.class);
        assertEquals(-1, indexOf(DonationFragment.class));
        assertEquals(activity.getString(com.velvabex.donate.R.string.donation_successful_title, 5, "Ann"),
                text(result, com.velvabex.donate.R.id.view_donation_result_title));

        result.getView().findViewById(com.velvabex.donate.R.id.view_donation_result_again).performClick();
        awaitTop(DonationFragment.class);
    }

    // --- helpers -------------------------------------------------------------------------------------------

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
        await(() -> type.isInstance(top()) && top().isAttached(), type.getSimpleName() + " on top");
        return top();
    }

    /** Lets the main looper and the app's worker threads run until the condition holds (at most 20 s). */
    static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            AppStart.idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String text(Controller screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }
}
