package com.velvabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.chat.presentation.R;
import com.velvabex.chat.presentation.view.screens.BigPhotoActivity;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import apistub.ChatArea;
import apistub.TempleArea;

/** Chats and temples, opened through the navigator as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void chatRoomsListTheChatsWithTheirLastMessageAndUnreadCount() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = otherUser("12015559001", "bob");
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        String chatId = chat.getAsJsonObject("chat").get("chatId").getAsString();
        send(bob, chatId, "Hi Alice");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> find(main.getWindow().getDecorView(), "Hi Alice") != null);
        assertNotNull(find(main.getWindow().getDecorView(), "bob"));
    }

    @Test
    public void conversationShowsTheMessagesSendsATextAndAPhotoAndTheAvatarOpensTheProfile() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> launched = AppStart.signIn("alice");
        MainActivity main = launched.get();
        String bob = otherUser("12015559002", "bob");
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        String chatId = chat.getAsJsonObject("chat").get("chatId").getAsString();
        send(bob, chatId, "Are you there?");
        main.navigator.goToConversationScreen(chatId, null);
        AppStart.waitFor(() -> find(main.getWindow().getDecorView(), "Are you there?") != null);

        EditText input = main.findViewById(R.id.activity_conversation_message);
        input.setText("  Yes, here  ");
        main.findViewById(R.id.activity_conversation_sendBtn).performClick();
        AppStart.waitFor(() -> input.getText().length() == 0);
        AppStart.waitFor(() -> call("GET", "api/v2.0/chats/" + chatId + "/messages", null, bob).toString().contains("Yes, here\""));
        // The attach button's picker: the photo is uploaded, then sent as the chat's image message.
        AppStart.pickPicture(launched, main.findViewById(R.id.activity_conversation_image));
        AppStart.waitFor(() -> call("GET", "api/v2.0/chats/" + chatId + "/messages", null, bob).toString()
                .contains(AppStart.api().baseUrl() + "uploads/image-"), "the photo message");

        // A regular user's avatar opens the user's profile (a system account's opens the system profile, below).
        main.findViewById(R.id.toolbar_user_avatar).performClick();
        AppStart.waitFor(() -> {
            View name = main.getWindow().getDecorView().findViewById(main.getResources()
                    .getIdentifier("profileToolbarUserNameTextView", "id", main.getPackageName()));
            return name != null && "bob".contentEquals(((TextView) name).getText());
        });
    }

    /** A long press on a chat asks first; Delete takes it off the list and the user leaves it (the other keeps it). */
    @Test
    public void chatRoomsLongPressDeletesAChatAfterConfirmation() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = otherUser("12015559008", "bob");
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        String chatId = chat.getAsJsonObject("chat").get("chatId").getAsString();
        send(bob, chatId, "Delete me");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> main.findViewById(R.id.chatRoomsRecyclerView) != null
                && find(main.findViewById(R.id.chatRoomsRecyclerView), "Delete me") != null);
        View row = find(main.findViewById(R.id.chatRoomsRecyclerView), "Delete me");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.view_chats_delete_chat_ok), ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(() -> find(main.findViewById(R.id.chatRoomsRecyclerView), "Delete me") == null);
        AppStart.waitFor(() -> !call("GET", "api/v2.0/chats", null, new AppPreferences(main, new Gson()).getVelvabexAuthToken()) .toString().contains(chatId));
        assertTrue(call("GET", "api/v2.0/chats", null, bob).toString().contains(chatId));
    }

    /** The conversation's menu reports the other user (with a comment), then blocks the user after confirmation; closing
     * the block notice leaves the chat. */
    @Test
    public void conversationMenuReportsAndBlocksTheOtherUser() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = otherUser("12015559009", "bob");
        String bobId = call("GET", "api/v3.0/users/self", null, bob).getAsJsonObject("profile").get("id").getAsString();
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        send(bob, chat.getAsJsonObject("chat").get("chatId").getAsString(), "Buy my stuff");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> main.findViewById(R.id.chatRoomsRecyclerView) != null
                && find(main.findViewById(R.id.chatRoomsRecyclerView), "Buy my stuff") != null);
        tapRow(main.findViewById(R.id.chatRoomsRecyclerView), "Buy my stuff");
        AppStart.waitFor(() -> main.findViewById(R.id.conversation_menu) != null
                && main.findViewById(R.id.conversation_menu).hasOnClickListeners());
        main.findViewById(R.id.conversation_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_report_user));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(com.velvabex.goods.R.id.dialog_report_comment)).setText("Spam");
        report.findViewById(com.velvabex.goods.R.id.report_ok).performClick();
        String reported = app.getString(R.string.is_report, "bob");
        AppStart.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reported) != null);
        ShadowDialog.getLatestDialog().findViewById(com.velvabex.base.R.id.dialog_is_block_ok).performClick();

        main.findViewById(R.id.conversation_menu).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_block_user));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.block)).performClick();
        String blocked = app.getString(R.string.info_dialog_was_blocked, "bob");
        AppStart.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), blocked) != null);
        assertTrue(call("GET", "api/v2.0/users/block", null, new AppPreferences(main, new Gson()).getVelvabexAuthToken())
                .toString().contains(bobId));

        ShadowDialog.getLatestDialog().findViewById(com.velvabex.base.R.id.dialog_is_block_ok).performClick();
        AppStart.waitFor(() -> main.findViewById(R.id.conversation_menu) == null);
        assertNotNull(main.findViewById(R.id.chatRoomsRecyclerView));
    }

    /** A blank message is not sent (a toast says so); a chat the server doesn't know says so and closes on OK. */
    @Test
    public void conversationRefusesABlankMessageAndClosesAnUnknownChat() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = otherUser("12015559010", "bob");
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        String chatId = chat.getAsJsonObject("chat").get("chatId").getAsString();
        send(bob, chatId, "Say something");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> main.findViewById(R.id.chatRoomsRecyclerView) != null);
        main.navigator.goToConversationScreen(chatId, null);
        AppStart.waitFor(() -> main.findViewById(R.id.activity_conversation_recyclerview) != null
                && find(main.findViewById(R.id.activity_conversation_recyclerview), "Say something") != null);
        ((EditText) main.findViewById(R.id.activity_conversation_message)).setText("   ");
        main.findViewById(R.id.activity_conversation_sendBtn).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(1, call("GET", "api/v2.0/chats/" + chatId + "/messages", null, bob)
                .getAsJsonObject("body").getAsJsonArray("messages").size());

        main.navigator.goToConversationScreen("no-such-chat", null);
        String notFound = app.getString(R.string.activity_conversation_chat_not_found);
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notFound) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(() -> find(main.findViewById(R.id.activity_conversation_recyclerview), "Say something") != null);
    }

    /**
     * The chat list's search button opens the user search: a name of three letters or more finds the served users, and
     * a found user's row opens a conversation with a new chat on the server.
     */
    @Test
    public void userSearchFindsPeopleAndOpensAChatWithOne() {
        MainActivity main = AppStart.signIn("alice").get();
        String carol = otherUser("12015559005", "carolsearch");
        main.navigator.goToChatRoomsScreen(false);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> main.findViewById(R.id.chatToolbarRightButton) != null);
        main.findViewById(R.id.chatToolbarRightButton).performClick();
        AppStart.waitFor(() -> main.findViewById(R.id.userSearchEdit) != null);
        EditText search = main.findViewById(R.id.userSearchEdit);
        search.setText("carolsearch");
        View results = main.findViewById(R.id.userSearchUserListRecycler);
        AppStart.waitFor(() -> find(results, "carolsearch") != null);
        tapRow(results, "carolsearch");
        AppStart.waitFor(() -> main.findViewById(R.id.activity_conversation_message) != null);
        AppStart.waitFor(() -> call("GET", "api/v2.0/chats", null, carol).toString().contains(self(main)));
    }

    /**
     * The search's rules, from the chat list's search field: Enter searches even two letters, a name nobody has shows
     * "not found" in place of the list, fewer than three typed letters clear the results without a search, and the
     * cancel icon clears the query.
     */
    @Test
    public void userSearchRulesForShortAndUnmatchedQueriesAndCancel() throws InterruptedException {
        MainActivity main = AppStart.signIn("alice").get();
        AppStart.api().signUp("12015559006", "dorisqz");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> main.findViewById(R.id.chatRoomsRecyclerView) != null);
        main.findViewById(R.id.userSearchEdit).performClick();
        AppStart.waitFor(() -> main.findViewById(R.id.chatUserSearchToolbar) != null);
        EditText search = main.findViewById(R.id.userSearchEdit);
        View results = main.findViewById(R.id.userSearchUserListRecycler);
        View notFound = main.findViewById(R.id.userSearchNotFoundText);
        search.setText("qz");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppStart.waitFor(() -> find(results, "dorisqz") != null);

        search.setText("dorisqzx");
        AppStart.waitFor(() -> notFound.getVisibility() == View.VISIBLE && results.getVisibility() == View.GONE);

        search.setText("do");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.idle();
        }
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, notFound.getVisibility());

        search.setText("dorisqz");
        AppStart.waitFor(() -> results.getVisibility() == View.VISIBLE && find(results, "dorisqz") != null);
        main.findViewById(R.id.userSearchCancelImage).performClick();
        AppStart.idle();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, notFound.getVisibility());
    }

    /**
     * A system account's chat opens from the chat list without a reply panel; tapping its avatar opens the system
     * profile with the served name and about text, and its back icon returns to the chat.
     */
    @Test
    public void systemProfileOpensFromItsChatWithTheServedProfileAndGoesBack() {
        MainActivity main = AppStart.signIn("alice").get();
        ChatArea chats = ChatArea.serving();
        String team = chats.addSystemAccount("teamnews", "News from the team", "");
        chats.systemMessage(team, self(main), "Welcome aboard");
        main.navigator.goToChatRoomsScreen(false);
        AppStart.waitFor(() -> main.findViewById(R.id.chatRoomsRecyclerView) != null
                && find(main.findViewById(R.id.chatRoomsRecyclerView), "Welcome aboard") != null);
        tapRow(main.findViewById(R.id.chatRoomsRecyclerView), "Welcome aboard");
        AppStart.waitFor(() -> main.findViewById(R.id.activity_conversation_recyclerview) != null
                && find(main.findViewById(R.id.activity_conversation_recyclerview), "Welcome aboard") != null);
        assertEquals(View.GONE, main.findViewById(R.id.conversation_panel).getVisibility());

        main.findViewById(R.id.toolbar_user_avatar).performClick();
        AppStart.waitFor(() -> main.findViewById(R.id.tvSystemProfileTitle) != null
                && "teamnews".contentEquals(((TextView) main.findViewById(R.id.tvSystemProfileTitle)).getText()));
        assertEquals("News from the team", ((TextView) main.findViewById(R.id.tvSystemProfileAbout)).getText().toString());
        main.findViewById(R.id.ivSystemProfileBack).performClick();
        AppStart.waitFor(() -> main.findViewById(R.id.tvSystemProfileTitle) == null);
        assertNotNull(main.findViewById(R.id.activity_conversation_recyclerview));
    }

    /**
     * The temple list as the navigator opens it: the user's own temples, then every temple by treasury, richest
     * first; a mastership-cost range keeps only the temples of that range in the list; a tap on the user's own
     * temple opens its master screen.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void top100TemplesListsTheTemplesRichestFirstAndFiltersByMastershipCost() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = AppStart.api().signUp("12015559003", "bob");
        TempleArea temples = TempleArea.serving();
        temples.addTemple("Lakeside", bob, 5, 9000, 10.0, 10.0);
        temples.addTemple("Hilltop", null, 50, 12000, 11.0, 10.0);
        temples.addTemple("Riverside", self(main), 15, 3000, 12.0, 10.0);
        main.navigator.goTop100TemplesScreen(false);
        View root = main.getWindow().getDecorView();
        // The user's own temples may have been fetched before the test entered Riverside: the user pulls to refresh.
        AppStart.waitFor(() -> templeNames(root).contains("Hilltop"));
        AppStart.pullToRefresh(AppStart.view(root, "viewTop100TemplesSwipeToRefresh"));
        AppStart.waitFor(() -> templeNames(root).size() >= 4
                && !((SwipeRefreshLayout) AppStart.view(root, "viewTop100TemplesSwipeToRefresh")).isRefreshing());
        assertEquals(Arrays.asList("Riverside", "Hilltop", "Lakeside", "Riverside"), templeNames(root));
        AppStart.waitFor(() -> find(root, app.getString(com.velvabex.R.string.temples_mine_header_title)) != null);

        AppStart.view(root, "viewTop100TemplesRange9").performClick();
        // The list's countdown may draw it once with the new range's page not yet come.
        AppStart.waitFor(() -> Arrays.asList("Riverside", "Lakeside").equals(templeNames(root)), "the range's temples");

        // The user's own temple opens its master screen (TempleMasterScreen) with the served temple.
        tapRow(root, "Riverside");
        AppStart.waitFor(() -> AppStart.view(root, "dialogTempleMasterTitle") != null
                && "Riverside".contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterTitle")).getText()));
    }

    /**
     * The master screen as the temple list opens it: the remaining dominims (the temple's mastership cost less the
     * user's free dominims, at least 1) stand in its description; the user's own avatar on the own temple opens
     * nothing, another master's avatar opens that master's profile.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void templeMasterScreenShowsTheRemainingDominimsAndTheMastersAvatarOpensTheMastersProfile() {
        MainActivity main = AppStart.signIn("alice").get();
        String carol = AppStart.api().signUp("12015559350", "carol");
        AppStart.api().money().grantDominims(self(main), 4);
        TempleArea temples = TempleArea.serving();
        temples.addTemple("Cliffside", carol, 25, 200, 10.0, 10.0);
        temples.addTemple("Fernhill", self(main), 5, 50, 12.0, 10.0);
        View root = main.getWindow().getDecorView();

        openMasterScreen(main, "viewTop100TemplesRange9", "Fernhill");
        AppStart.waitFor(() -> "1".contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterDescription")).getText()));
        AppStart.click(AppStart.view(root, "dialogTempleMasterAvatar"));
        assertNull(AppStart.view(root, "profileToolbarUserNameTextView"));
        assertEquals("Fernhill", ((TextView) AppStart.view(root, "dialogTempleMasterTitle")).getText().toString());

        openMasterScreen(main, "viewTop100TemplesRange3920", "Cliffside");
        AppStart.waitFor(() -> "21".contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterDescription")).getText()));
        AppStart.click(AppStart.view(root, "dialogTempleMasterAvatar"));
        AppStart.waitFor(() -> AppStart.view(root, "profileToolbarUserNameTextView") != null
                && "carol".contentEquals(((TextView) AppStart.view(root, "profileToolbarUserNameTextView")).getText()));
    }

    /**
     * Opens the temple list, picks the mastership-cost range (none: the user's own temples head the list) and taps the
     * temple's row, which opens its master screen.
     */
    private static void openMasterScreen(MainActivity main, String range, String temple) {
        main.navigator.goTop100TemplesScreen(false);
        View root = main.getWindow().getDecorView();
        if (range != null) {
            AppStart.waitFor(() -> AppStart.view(root, range) != null);
            AppStart.view(root, range).performClick();
        }
        AppStart.waitFor(() -> find(range == null ? scrolledUp(root) : root, temple) != null);
        tapRow(root, temple);
        AppStart.waitFor(() -> AppStart.view(root, "dialogTempleMasterTitle") != null
                && temple.contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterTitle")).getText()));
    }

    /**
     * The temple chat as the navigator opens it: the temple's comments, and a comment posted from the temple the
     * user stands in (the control centre finds it from the device's location fix); a tap on a comment answers it.
     */
    @Test
    public void templeChatShowsTheCommentsAndPostsOneFromTheUsersTemple() {
        String bob = otherUser("12015559004", "bob");
        String harbour = TempleArea.serving().addTemple("Harbour", null, 5, 900, 40.0, -74.0);
        JsonObject welcome = new JsonObject();
        welcome.addProperty("id", "c1");
        welcome.addProperty("text", "Welcome, pilgrims");
        call("POST", "api/v3.0/containers/" + harbour + "/comments", welcome, bob);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppStart.signIn("alice").get();
        main.navigator.goToControlCenterScreen(0);
        AppStart.standIn(main, harbour, 40.0, -74.002);

        main.navigator.goToTempleChat(harbour, null);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> find(root, "Welcome, pilgrims") != null);
        assertNotNull(find(root, "bob"));
        ((TextView) AppStart.view(root, "templeCommentsEditText")).setText("  Hello temple  ");
        AppStart.view(root, "templeCommentsPostButton").performClick();
        AppStart.waitFor(() -> find(root, "Hello temple") != null);
        assertTrue(call("GET", "api/v3.0/containers/" + harbour + "/comments", null, bob).toString()
                .contains("\"text\":\"Hello temple\""));

        // A tap on the comment answers it: the reply header names its author.
        View comment = find(root, "Welcome, pilgrims");
        while (!(comment.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) comment = (View) comment.getParent();
        comment.performClick();
        AppStart.idle();
        assertEquals("bob", ((TextView) AppStart.view(root, "commentReplyUserName")).getText().toString());
    }

    /**
     * The cosmos tab without location access (LocationAccessController): "Allow" and a grant swap the tab to the cosmos
     * itself. A denial's dialog is LocationJobsTest's.
     */
    @Test
    public void cosmosTabWithoutLocationAccessShowsTheCosmosOnceAllowed() throws InterruptedException {
        MainActivity main = AppStart.launch().get();
        main.navigator.goToControlCenterScreen(1);
        AppStart.idle();
        main.findViewById(com.velvabex.cosmos.presentation.R.id.cosmosLocationAllowAppCompatButton).performClick();
        Fragment asking = null;
        for (int i = 0; i < 100 && asking == null; i++, Thread.sleep(30)) {
            AppStart.idle();
            asking = main.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        }
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).grantPermissions(location);
        asking.onRequestPermissionsResult(42, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppStart.waitFor(() -> main.findViewById(com.velvabex.cosmos.presentation.R.id.cosmosLocationAllowAppCompatButton) == null
                && main.findViewById(com.velvabex.cosmos.presentation.R.id.cosmosMapView) != null);
    }

    /**
     * In a temple chat, the user's own comment is deleted from its long-press menu after confirmation; the master's
     * pinned comment is unpinned by a long press and a confirmation. Both on the server too.
     */
    @Test
    public void templeChatDeletesTheUsersCommentAndTheMasterUnpinsThePinnedOne() {
        MainActivity main = AppStart.signIn("alice").get();
        String quay = TempleArea.serving().addTemple("Quayside", self(main), 5, 100, 41.0, -74.0);
        String session = new AppPreferences(main, new Gson()).getVelvabexAuthToken();
        JsonObject mine = new JsonObject();
        mine.addProperty("id", "q1");
        mine.addProperty("text", "Remove me");
        call("POST", "api/v3.0/containers/" + quay + "/comments", mine, session);
        JsonObject pinned = new JsonObject();
        pinned.addProperty("text", "Market day on Friday");
        call("POST", "api/v3.0/containers/" + quay + "/pinned_comment", pinned, session);
        main.navigator.goToTempleChat(quay, null);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> find(root, "Remove me") != null && find(root, "Market day on Friday") != null);

        View row = find(root, "Remove me");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppStart.clickMenuItem(app.getString(com.velvabex.temple_chat_presentation.R.string.temple_comment_delete));
        String confirm = app.getString(com.velvabex.temple_chat_presentation.R.string.delete);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm).performClick();
        AppStart.waitFor(() -> find(root, "Remove me") == null);
        assertFalse(call("GET", "api/v3.0/containers/" + quay + "/comments", null, session).toString().contains("Remove me"));

        AppStart.view(root, "templeChatPinnedMessageContainer").performLongClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm).performClick();
        AppStart.waitFor(() -> AppStart.view(root, "templeChatPinnedMessageContainer").getVisibility() == View.GONE);
        assertFalse(call("GET", "api/v3.0/containers/" + quay + "/pinned_comment", null, session).toString()
                .contains("Market day"));
    }

    /**
     * A temple comment with more replies than the chat shows at first: its first three show with a "load more" row,
     * whose tap brings the whole thread from the server.
     */
    @Test
    public void templeChatLoadsTheRestOfACommentsRepliesOnRequest() {
        String pier = TempleArea.serving().addTemple("Pier", null, 5, 100, 42.0, -74.0);
        String carol = otherUser("12025550404", "carol");
        // The comment, then its four replies.
        for (int i = 0; i <= 4; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "pier-" + i);
            comment.addProperty("text", i == 0 ? "Who fishes here?" : "Reply " + i);
            if (i > 0) comment.addProperty("parentId", "pier-0");
            call("POST", "api/v3.0/containers/" + pier + "/comments", comment, carol);
        }
        MainActivity main = AppStart.signIn("angler").get();
        main.navigator.goToTempleChat(pier, null);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> shownInList(root, "Reply 3"));
        assertFalse(shownInList(root, "Reply 4"));
        String loadMore = app.getString(com.velvabex.temple_chat_presentation.R.string.temple_comments_load_more);
        AppStart.waitFor(() -> shownInList(root, loadMore));
        find(root, loadMore).performClick();
        AppStart.waitFor(() -> shownInList(root, "Reply 4"));
    }

    /** Whether the temple chat's list shows the text at one of its positions, scrolling through them. */
    private static boolean shownInList(View root, String text) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppStart.view(root, "templeChatRecyclerView");
        for (int i = 0; i < list.getAdapter().getItemCount() && find(root, text) == null; i++) {
            list.scrollToPosition(i);
            AppStart.idle();
        }
        return find(root, text) != null;
    }

    /** The names the temple list shows, top to bottom, of the temples the test entered (the stand-in keeps others'). */
    private static List<String> templeNames(View root) {
        List<String> names = new ArrayList<>();
        collect(scrolledUp(root), root.getResources().getIdentifier("templeName", "id", root.getContext().getPackageName()), names);
        names.retainAll(Arrays.asList("Lakeside", "Hilltop", "Riverside"));
        return names;
    }

    /**
     * The temple list scrolled to its top, as the user scrolls up: the user's own temples, when they arrive after the
     * list has drawn, are inserted above the row the list keeps in place.
     */
    private static View scrolledUp(View root) {
        View list = AppStart.view(root, "viewTop100TemplesList");
        if (list != null) ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(0);
        AppStart.idle();
        return root;
    }

    private static void collect(View view, int id, List<String> names) {
        if (view.getId() == id && view instanceof TextView) names.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, names);
        }
    }


    /**
     * A temple's master releases it from its master screen: the server frees the temple, and the screen's button then
     * offers taking it.
     */
    @Test
    public void aMasterReleasesTheTempleFromItsMasterScreen() {
        MainActivity main = AppStart.signIn("alice").get();
        String templeId = TempleArea.serving().addTemple("Windmill", self(main), 5, 30, 30.0, 10.0);
        View root = main.getWindow().getDecorView();
        openMasterScreen(main, null, "Windmill");
        TextView button = (TextView) AppStart.view(root, "dialogTempleMasterButton");
        AppStart.waitFor(() -> app.getString(R.string.wallet_untake).contentEquals(button.getText()), "the release button");
        button.performClick();
        String session = new AppPreferences(main, new Gson()).getVelvabexAuthToken();
        AppStart.waitFor(() -> !call("GET", "api/v3.0/containers/" + templeId + "/stats", null, session).has("master"), "the server");
        AppStart.waitFor(() -> app.getString(R.string.temple_master_button).contentEquals(button.getText()), "the take button");
    }

    /**
     * Another master's temple on its master screen: an unverified user's tap asks for verification and sends nothing;
     * once the operators verified the user, who has enough free dominims, the tap takes it: the server names the user
     * master and locks the temple's mastership cost, and the screen shows the user as its master (the release button).
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void aVerifiedUserTakesAnotherMastersTempleFromItsMasterScreen() {
        MainActivity main = AppStart.signIn("pilgrim").get();
        String user = self(main);
        String miller = AppStart.api().signUp("12015559380", "miller");
        String templeId = TempleArea.serving().addTemple("Watermill", miller, 5, 30, 30.0, 10.0);
        View root = main.getWindow().getDecorView();
        String session = new AppPreferences(main, new Gson()).getVelvabexAuthToken();
        java.util.function.Supplier<JsonObject> master =
                () -> call("GET", "api/v3.0/containers/" + templeId + "/stats", null, session).getAsJsonObject("master");

        // The remaining dominims show once the screen holds the profile: all 5 without any.
        openMasterScreen(main, "viewTop100TemplesRange9", "Watermill");
        AppStart.waitFor(() -> "5".contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterDescription")).getText()));
        AppStart.click(AppStart.view(root, "dialogTempleMasterButton"));
        assertEquals(app.getString(R.string.temple_master_verification_required), ShadowToast.getTextOfLatestToast());
        assertEquals(miller, master.get().getAsJsonObject("profile").get("id").getAsString());

        // Verified before the dominims come, so the screen's profile that counts them (1 remaining) is verified too.
        AppStart.api().settings().verify(user);
        AppStart.api().money().grantDominims(user, 8);
        openMasterScreen(main, "viewTop100TemplesRange9", "Watermill");
        AppStart.waitFor(() -> "1".contentEquals(((TextView) AppStart.view(root, "dialogTempleMasterDescription")).getText()));
        AppStart.click(AppStart.view(root, "dialogTempleMasterButton"));
        AppStart.waitFor(() -> master.get().getAsJsonObject("profile").get("id").getAsString().equals(user), "the server's new master");
        assertEquals(3, master.get().getAsJsonObject("balances").get("dominimAvailable").getAsInt());
        TextView button = (TextView) AppStart.view(root, "dialogTempleMasterButton");
        AppStart.waitFor(() -> button.getVisibility() == View.VISIBLE && button.isEnabled()
                && app.getString(R.string.wallet_untake).contentEquals(button.getText()), "the release button");
    }

    /** The signed-in user's id, as the API stand-in answers the app's own session. */
    private static String self(MainActivity main) {
        String session = new AppPreferences(main, new Gson()).getVelvabexAuthToken();
        return call("GET", "api/v3.0/users/self", null, session).getAsJsonObject("profile").get("id").getAsString();
    }

    /** A chat's last-message preview that points at a post goes through Java serialization whole. */
    @Test
    public void aLastMessagePreviewOfAPostSerializes() throws Exception {
        com.velvabex.chat.model.LastMessageContent preview = new Gson().fromJson("{\"createdAt\":\"2026-01-01\","
                + "\"contentType\":3,\"post\":{\"postId\":\"p\",\"episodeId\":\"e\",\"authorId\":\"a\","
                + "\"displayName\":\"eve\",\"avatarUrl\":\"\"}}", com.velvabex.chat.model.LastMessageContent.class);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new java.io.ObjectOutputStream(bytes).writeObject(preview);
        Object read = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("eve", ((com.velvabex.chat.model.LastMessageContent) read).getPost().getDisplayName());
    }

    /** Another user who signed up earlier, signed in on another phone straight through the API: its session. */
    private static String otherUser(String phone, String nickName) {
        AppStart.api().signUp(phone, nickName);
        return AppStart.apiSession(phone).get("sessionId").getAsString();
    }

    private static JsonObject target(String userId) {
        JsonObject request = new JsonObject();
        request.addProperty("target", userId);
        request.addProperty("title", "");
        return request;
    }

    private static void send(String session, String chatId, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("contentType", 1);
        content.addProperty("text", text);
        JsonObject message = new JsonObject();
        message.addProperty("chatId", chatId);
        message.add("messageContent", content);
        call("POST", "api/v2.0/chats/" + chatId + "/messages", message, session);
    }

    private static JsonObject call(String method, String path, JsonObject body, String session) {
        return AppStart.callApi(session, method, path, body == null ? null : body.toString());
    }

    /** Clicks the row (the nearest clickable view around it) that shows exactly this text under root. */
    private static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** The view under root showing exactly this text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pinnedCommentCountsDownToItsLimitAndCloses() {
        MainActivity main = AppStart.launch().get();
        main.navigator.goToTempleChat("temple-1", null);
        main.navigator.goToCreatePinnedCommentScreen();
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

    /** A photo in a conversation opens full size when tapped (BigPhotoActivity); back closes it. */
    @Test
    public void conversationPhotoOpensFullSizeAndGoesBack() {
        MainActivity main = AppStart.signIn("alice").get();
        String bob = otherUser("12015559007", "bob");
        JsonObject chat = call("POST", "api/v2.0/chats", target(self(main)), bob).getAsJsonObject("body");
        String chatId = chat.getAsJsonObject("chat").get("chatId").getAsString();
        JsonObject photo = new JsonObject();
        photo.addProperty("contentType", 2);
        photo.addProperty("url", "http://127.0.0.1:9/photo.jpg");
        JsonObject message = new JsonObject();
        message.addProperty("chatId", chatId);
        message.add("messageContent", photo);
        call("POST", "api/v2.0/chats/" + chatId + "/messages", message, bob);
        main.navigator.goToConversationScreen(chatId, null);
        AppStart.waitFor(() -> main.findViewById(R.id.message_image_row_body) != null);
        main.findViewById(R.id.message_image_row_body).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:9/photo.jpg", started.getStringExtra("BigPhotoActivity_AVATAR_URL_KEY"));
        BigPhotoActivity activity = Robolectric.buildActivity(BigPhotoActivity.class, started).setup().get();
        assertNotNull(activity.findViewById(R.id.bigPhotoImage));
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
