package com.velvabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
    public void pinnedCommentCountsDownToItsLimitAndCloses() {
        MainActivity main = AppStart.launch().get();
        main.navigator.goToTempleChat("temple-1", null);
        main.navigator.goToMessagesScreen();
        AppStart.idle();
        EditText text = main.findViewById(com.velvabex.temple_chat_presentation.R.id.createPinnedMessageEditText);
        TextView counter = main.findViewById(com.velvabex.temple_chat_presentation.R.id.createPinnedMessageCharsCounter);
        View post = main.findViewById(com.velvabex.temple_chat_presentation.R.id.createPinnedMessagePostText);
        text.setText("Welcome to the temple");
        assertEquals("39", counter.getText().toString());
        assertTrue(post.isEnabled());
        text.setText(new String(new char[65]).replace('\0', 'a'));
        assertEquals("-5", counter.getText().toString());
        assertFalse(post.isEnabled());
        text.setText("   ");
        assertFalse(post.isEnabled());

        main.findViewById(com.velvabex.temple_chat_presentation.R.id.createPinnedMessageClose).performClick();
        AppStart.idle();
        assertNull(main.findViewById(com.velvabex.temple_chat_presentation.R.id.createPinnedMessageEditText));
        assertNotNull(main.findViewById(com.velvabex.temple_chat_presentation.R.id.templeCommentsEditText));
    }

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
