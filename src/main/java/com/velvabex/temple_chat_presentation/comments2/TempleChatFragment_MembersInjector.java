/*
 * Dagger member-injection helper that assigns a ScreenRouter to the navigator field of a
 * CreatePinnedCommentController.
 */
package com.velvabex.temple_chat_presentation.comments2;

import com.velvabex.navigator.ScreenRouter;

public final class TempleChatFragment_MembersInjector {
    public static void injectRouter(CreatePinnedCommentController instance, ScreenRouter router) {
        instance.navigator = router;
    }
}
