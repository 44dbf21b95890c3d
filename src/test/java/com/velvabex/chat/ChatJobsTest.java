package com.velvabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velvabex.chat.presentation.R;
import com.velvabex.chat.presentation.view.screens.BigPhotoActivity;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chats and temples, opened through the navigator as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bigPhotoShowsTheAvatarAndGoesBack() {
        MainActivity main = AppStart.launch().get();
        BigPhotoActivity.Companion.start(main, "http://127.0.0.1:9/avatar.jpg");
        Intent started = shadowOf(main).getNextStartedActivity();
        BigPhotoActivity activity = Robolectric.buildActivity(BigPhotoActivity.class, started).setup().get();
        assertNotNull(activity.findViewById(R.id.bigPhotoImage));
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
