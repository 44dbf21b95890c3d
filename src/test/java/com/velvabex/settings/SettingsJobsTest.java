package com.velvabex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.velvabex.R;
import com.velvabex.community.presentation.account.NewCommunityAvatarController;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.settings.presentation.view.screens.BlockListActivity;
import com.velvabex.settings.presentation.view.screens.NewcomerDescriptionFragment;
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment;
import com.velvabex.settings.presentation.view.screens.SettingsFragment;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Settings, community accounts, search and the phone book (issue 12), each screen opened by the navigator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private MainActivity main;

    @Test
    public void settingsShowTheVersionAndOpenTheirScreens() {
        open(ScreenRouter::goToInviteScreen);
        assertTrue(top() instanceof SettingsFragment);
        assertEquals("Version 5.5.53 (494)", text(R.id.settingsVersion));
        main.findViewById(R.id.settingsNotification).performClick();
        AppStart.idle();
        assertTrue(top() instanceof NotificationSettingsFragment);
    }

    @Test
    public void blockedUsersOpenFromSettings() {
        open(ScreenRouter::goToInviteScreen);
        main.findViewById(R.id.settingBlockedUser).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity blocked = Robolectric.buildActivity(BlockListActivity.class, started).setup().get();
        AppStart.idle();
        assertEquals("Blocked users", ((TextView) blocked.findViewById(R.id.nim_toolbar_title)).getText().toString());
    }

    @Test
    public void newcomerStepTellsHowToEarn() {
        open(n -> n.goToStep(1));
        assertTrue(top() instanceof NewcomerDescriptionFragment);
        assertEquals("How to earn NIMs", text(R.id.newcomerDescriptionDetailTitle));
    }

    @Test
    public void aCommunityAccountStartsWithItsNameThenItsAvatar() {
        open(ScreenRouter::goToAccountScreen);
        ((TextView) main.findViewById(R.id.newCommunityUsernameInput)).setText("club");
        main.findViewById(R.id.newCommunityUsernameButton).performClick();
        AppStart.idle();
        Router child = top().getChildRouters().get(0);
        assertTrue(child.getBackstack().get(child.getBackstackSize() - 1).controller() instanceof NewCommunityAvatarController);
    }

    private void open(Consumer<ScreenRouter> route) {
        main = AppStart.launch().get();
        route.accept(main.navigator);
        AppStart.idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Controller top() {
        Router router = Conductor.attachRouter(main, (ViewGroup) main.findViewById(R.id.flMainContainer), null);
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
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
