package com.velvabex.currency;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.velvabex.R;
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView;
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        await(() -> top() != null && !(top() instanceof com.velvabex.presentation.blockchain.BlockchainController),
                "the start's first screen");
    }

    @Test
    public void nimsSentToAnotherUserMoveBetweenTheirBalances() {
        String ann = AppStart.api().signUp("1201666" + String.format("%04d", ++users), "ann" + users);
        chain.issue(userId, NIM, 500);
        syncBalance();
        navigator.goToTransferCurrencyScreen(ann, NIM);
        Controller form = awaitTop(TransferCurrencyView.class);
        ((EditText) form.getView().findViewById(R.id.editTextTransferCurrencyValue)).setText("200");
        View send = form.getView().findViewById(R.id.buttonTransferCurrencyTransfer);
        await(send::isEnabled, "the send button (the balance covers the amount)");
        click(send);
        confirm();
        awaitTop(TransferCurrencySuccessView.class);
        assertEquals(300, chain.balance(userId, NIM));
        assertEquals(200, chain.balance(ann, NIM));
    }

    // --- helpers -------------------------------------------------------------------------------------------

    /** The wallet's screens sync the self profile (the balance the app shows) from the server: the currency choice does. */
    private void syncBalance() {
        navigator.goToCurrencySelectionScreen(1);
        awaitTop(com.velvabex.currency.presentation.buydominim.CurrencySelectionView.class);
    }

    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_positive));
    }

    private static void click(View view) {
        AppStart.idle();
        view.performClick();
        AppStart.idle();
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

    /** Lets the main looper and the app's worker threads run until the condition holds (at most 20 s). */
    static void await(java.util.function.BooleanSupplier condition, String what) {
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

    private Controller awaitTop(Class<? extends Controller> type) {
        await(() -> type.isInstance(top()) && top().isAttached(), type.getSimpleName() + " on top (not " + top() + ")");
        return top();
    }
}
