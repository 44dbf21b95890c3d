package com.velvabex.court;

import static org.junit.Assert.assertEquals;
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
import com.velvabex.court.presentation.view.screen.ModalFragment;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The court (issue 15): reports filed from the court screen, and the claimant's and the owner's notices. */
@RunWith(RobolectricTestRunner.class)
public class CourtJobsTest {

    @Test
    public void aPostIsReportedUnderACategoryForTheStakesTheServerSets() {
        Activity court = openCourt("post-1", 0);
        assertTrue(top(court, R.id.activity_court_controller_container) instanceof CategoriesFragment);
        RecyclerView categories = court.findViewById(R.id.rvCourtCategories);
        waitFor(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).findViewById(R.id.item_court_layout).performClick();
        AppStart.idle();
        assertTrue(top(court, R.id.activity_court_controller_container) instanceof AddClaimFragment);
        TextView reward = court.findViewById(R.id.view_court_penalty_reward_nim_count);
        waitFor(() -> reward.getText().length() > 0);
        assertTrue(reward.getText().toString().contains("100"));
        court.findViewById(R.id.buttonCourtAddClaimSend).performClick();
        waitFor(() -> top(court, R.id.activity_court_controller_container) instanceof ModalFragment);
        assertEquals(1, AppStart.api().court().claimsOf(userId()).size());
    }

    private static String userId() {
        return null;
    }

    /** The court as the app opens it: the navigator starts CourtActivity with the court deep link. */
    private static Activity openCourt(String postId, int notificationType) {
        MainActivity main = AppStart.launch().get();
        Intent intent = new Intent(main, CourtActivity.class)
                .setData(DeepLinks.Companion.courtUri(postId, "", notificationType, null, null));
        if (notificationType == 0) {
            main.navigator.openWebLink(main, postId, null);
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

    /** Lets the app's background work finish: idles the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppStart.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AppStart.idle();
        assertTrue("waited 10 s", condition.getAsBoolean());
    }
}
