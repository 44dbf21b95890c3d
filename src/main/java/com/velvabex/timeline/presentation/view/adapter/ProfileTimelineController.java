/*
 * Turns a page of profile timeline events, plus any pending verification requests, into Epoxy row
 * models for a scrolling list. buildModels first adds one request row per verification request. It
 * then walks the events in order: for each event's integer type it fills a localized template
 * (plurals, bold or medium spans, relative dates) and passes it to one of many small add helpers,
 * each of which configures a row model and adds it to this controller. Taps go through small
 * listener classes and lambdas to callback interfaces that the host sets through the setters;
 * those fields are read when a row is tapped, while the own avatar URL is read at build time. A
 * progress row closes the list when another page remains.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.velvabex.base.util3.LogUtilKt;
import com.velvabex.base.common.TextCapitalizer;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.base.helper.text.CountFormatter;
import com.velvabex.base.presentation.view.widget.CustomTypefaceSpan;
import com.velvabex.base.datetime.FontLoader;
import com.velvabex.base.helper.text.LinkUtils;
import com.velvabex.base.helper.text.TextHelper;
import com.velvabex.base.presentation.view.adapter.ProgressEpoxyModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;
import com.velvabex.base.presentation.view.adapter.Typed3PaginationEpoxyController;
import com.velvabex.profile.presentation.model.ProfileViewModel;
import com.velvabex.timeline.domain.model.TimelineEvent;
import com.velvabex.timeline.entity.TimelineEventData;
import com.velvabex.timeline.domain.model.VerificationRequest;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Epoxy controller whose three typed inputs are the event collection, the verification request
 * collection and a flag telling whether another page can be loaded.
 */
public class ProfileTimelineController extends Typed3PaginationEpoxyController<TimelineEvent, VerificationRequest, Boolean> {

    /**
     * Verification status that type 18 rows treat as verified; any other status value draws the
     * verified row in its unverified state.
     */
    public static final int USER_VERIFIED = 1;

    /**
     * Copy of the event collection from the latest build. Only isEmptyData reads it, so it reports
     * on events received, including those whose type fell to the default branch and produced no
     * row.
     */
    private List<TimelineEvent> mEventList = new ArrayList<>();
    /**
     * Receives item, verification, market and default event taps. It may be null, because every
     * listener class checks it at tap time and drops the tap when it is unset.
     */
    private TimelineEventCallbacks callbacks;
    /**
     * Receives approve, reject and retry taps from request rows; each listener class null-checks
     * it when the tap happens.
     */
    private VerifyCallbacks verifyCallbacks;
    /**
     * Called by the rows for types 46, 47 and 49 without a null check, so the host has to set it
     * before those rows can be tapped.
     */
    private TempleMasterListener onBecomeTempleMaster;
    /**
     * Called by post rows, episode rows and type 150 rows without a null check; the host sets it
     * through setOnAvatarListener.
     */
    private PostClickListener onPostListener;
    /**
     * Called by court rows (types 57 to 64) without a null check.
     */
    private CourtListener onCourtListener;
    /**
     * Source of the amounts shown for types 38 and 39. These are read when models are built rather
     * than taken from the event.
     */
    private PreferenceUtils preferenceUtils;
    /**
     * Called from role rows without a null check. Whether onRoleGained or onRoleLost runs depends
     * on the row.
     */
    private RoleListener roleListener;
    /**
     * Avatar URL of the profile's own user. It is read at build time for role rows, temple rows,
     * type 17 rows and double-avatar rows, so a new value shows only after the next build.
     */
    private String avatarUrl;
    /**
     * Format pattern fetched once in the constructor and filled with the user name for type 3
     * events through String.format.
     */
    private String formatDeleteFamily;
    /**
     * Kept for string lookups, color lookups and font loading in the span helpers.
     */
    private Context context;
    private Resources resources;

    /**
     * Caches the resources and the type 3 pattern so that each build pass avoids fetching them
     * again.
     */
    public ProfileTimelineController(Context context, PreferenceUtils preferenceUtils) {
        super();
        this.context = context;
        this.resources = context.getResources();
        this.formatDeleteFamily = context.getString(2131952378);
        this.preferenceUtils = preferenceUtils;
        // With duplicate filtering on, Epoxy keeps the first model added with a given id and drops
        // later ones instead of failing. An event whose id equals a request id, or an earlier
        // event's id, is therefore not shown twice.
        setFilterDuplicates(true);
    }

    /**
     * Formats the date relative to the current time; for example, a timestamp five minutes old
     * becomes text like "5 minutes ago" in an English locale. A null date gives an empty string,
     * so a row always gets some date text.
     */
    private CharSequence getDateStr(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime());
    }

    /**
     * Builds every row for one pass. Request rows come first so they sit above all events. Events
     * follow in collection order, and the progress row is added last. Each event adds at most one
     * model, and unknown types add none.
     */
    @Override
    protected void buildModels(Collection<TimelineEvent> eventList,
                               Collection<VerificationRequest> requests, Boolean hasMore) {
        // The snapshot is taken before any row is built, and it is replaced on every build, so
        // isEmptyData always describes the latest pass.
        mEventList = new ArrayList<>(eventList);

        // One request row per verification request. The row id is the request id, and each of the
        // three buttons gets its own listener instance bound to the same request.
        for (VerificationRequest model : requests) {
            ProfileViewModel author = model.getProfile();
            String avatarUrl = author.getAvatarUrl();
            // The requester's display name is placed into a localized template. LinkUtils then
            // styles the result with the given color resource and the bold font name.
            String content = resources.getString(2131951802, author.getDisplayName());
            SpannableStringBuilder str = LinkUtils.format(context, content, false,
                    ContextCompat.getColor(context, 2131100415), "graphik_bold");
            // Approve, reject and retry each forward the same request object to the matching
            // VerifyCallbacks method when tapped.
            addTimelineRequestModel(model.getId(), avatarUrl, str, new VerifyApproveListener(model),
                    new VerifyRejectListener(model), new VerifyRetryListener(model));
        }

        // The switch picks both the text template and the row layout from the event type. The type
        // is read once into a local so the lambdas below can capture it.
        for (TimelineEvent msg : eventList) {
            int eventType = getEventType(msg);
            TimelineEventData timelineEventData = msg.getData();
            // Every event gets a relative date string computed from its timestamp in milliseconds,
            // whether or not its row shows a date.
            CharSequence dateStr = getDateStr(new Date(msg.getTimestamp()));
            switch (eventType) {
                // Amount message shown as a right row with the avatar. getQuantityString picks the
                // plural form from the amount and also inserts it, so an amount of 1 and an amount
                // of 5 can read differently.
                case 0: {
                    String img = timelineEventData.getAvatarUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952402, timelineEventData.getUserName(), count));
                    addTimelineRightViewModel(msg.getId(), 2, img, str, dateStr, new ItemClickListener(msg));
                    break;
                }
                // Left counterpart: the user name passes through TextCapitalizer before it enters
                // the template, and taps go to the default event callback.
                case 1: {
                    String img = timelineEventData.getAvatarUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952400,
                            TextCapitalizer.capitalize(timelineEventData.getUserName()), count));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Same shape as the previous case with another template. Both rows open through
                // onEventClick.
                case 2: {
                    String img = timelineEventData.getAvatarUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952375, timelineEventData.getUserName(), count));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // No plural and no bold styling: the cached pattern is filled with the user name
                // and wrapped as plain text.
                case 3: {
                    String img = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(String.format(formatDeleteFamily, timelineEventData.getUserName()));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // The user name is read through msg.getData(), the same object as
                // timelineEventData, so it matches the earlier cases.
                case 4: {
                    String img = timelineEventData.getAvatarUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952374, msg.getData().getUserName(), count));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Post event. The row click goes to the default event callback, while a tap on the
                // title forwards the event data and type to the post listener.
                case 5: {
                    String img = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131952403, timelineEventData.getUserName()));
                    String id = timelineEventData.getPostImageUrl();
                    String dscr = timelineEventData.getPostText();
                    // post status 3 shows the post text instead of its image
                    if (timelineEventData.getPostStatus() == 3) {
                        addTimelineTextViewModel(msg.getId(), img, str, dateStr, new DefaultClickListener(msg),
                                v -> onPostListener.onPostClick(timelineEventData, eventType), dscr);
                    } else {
                        // The image branch passes the post image URL and the post status. The post
                        // text is null because this layout does not show it.
                        addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg),
                                v -> onPostListener.onPostClick(timelineEventData, eventType), id, null, timelineEventData.getPostStatus());
                    }
                    break;
                }
                // Builds the message and bolds the author's name in it. The three-argument span
                // helper searches message, which is the exact text of str, so the span indices
                // line up.
                case 6: {
                    String img = timelineEventData.getAvatarUrl();
                    String author = timelineEventData.getUserName();
                    String message = resources.getString(2131953273, author);
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(message);
                    addSpanBoldText(str, message, author);
                    String id = timelineEventData.getPostImageUrl();
                    String dscr = timelineEventData.getPostText();
                    // Same post-status split as type 5: a text row for status 3, and an image row
                    // with the status for any other value.
                    if (timelineEventData.getPostStatus() == 3) {
                        addTimelineTextViewModel(msg.getId(), img, str, dateStr, new DefaultClickListener(msg),
                                v -> onPostListener.onPostClick(timelineEventData, eventType), dscr);
                    } else {
                        addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg),
                                v -> onPostListener.onPostClick(timelineEventData, eventType), id, null, timelineEventData.getPostStatus());
                    }
                    break;
                }
                // Double-avatar row: the first avatar is the profile's own and the second is the
                // event user's. The amount uses the default locale's grouping, so 12345 shows as
                // 12,345 in a US locale. The subtitle carries the date inside its text rather than
                // in a separate date field.
                case 7: {
                    String img_url = timelineEventData.getAvatarUrl();
                    String image_title = resources.getString(2131952407,
                            NumberFormat.getNumberInstance().format(timelineEventData.getAmount()));
                    SpannableStringBuilder author_message = formatSubtitleWithTime(resources.getString(2131952406, msg.getData().getUserName()), dateStr.toString());
                    addTimelineDoubleAvatarViewModel(msg.getId(), this.avatarUrl, img_url, image_title, author_message, 2131230831,
                            new DefaultClickListener(msg));
                    break;
                }
                // Uses the overload that carries the post image URL and post text but has no title
                // listener, so only the row click is handled.
                case 8: {
                    String image = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.
                            getString(2131953277, msg.getData().getUserName()));
                    String id = timelineEventData.getPostImageUrl();
                    String dscr = timelineEventData.getPostText();
                    addTimelineLeftViewModel(msg.getId(), 2,
                            image, str, dateStr, new DefaultClickListener(msg), id, dscr);
                    break;
                }
                // Right row that shows the post image, not the avatar. A fixed name literal is the
                // first template argument and the plural count is the second.
                case 11: {
                    String img = timelineEventData.getPostImageUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952376, "Lumora", nim));
                    addTimelineRightViewModel(msg.getId(), 3, img, str, dateStr, new ItemClickListener(msg));
                    break;
                }
                // Status 3 switches to the right text row, which shows the post text and has no
                // image. Any other status shows the post image.
                case 12: {
                    String img = timelineEventData.getPostImageUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952414, nim, timelineEventData.getUserName()));
                    String dscr = timelineEventData.getPostText();
                    if (timelineEventData.getPostStatus() == 3) {
                        addTimelineRightTextViewModel(msg.getId(), str, dateStr, new ItemClickListener(msg), dscr);
                    } else {
                        addTimelineRightViewModel(msg.getId(), 3, img, str, dateStr, new ItemClickListener(msg));
                    }
                    break;
                }
                // Like type 12, but always the image variant, whatever the post status.
                case 13: {
                    String img = timelineEventData.getPostImageUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952413, nim, timelineEventData.getUserName()));
                    addTimelineRightViewModel(msg.getId(), 3, img, str, dateStr, new ItemClickListener(msg));
                    break;
                }
                // The count comes before the user name in this template, unlike types 0 to 4. The
                // row uses the avatar and the default callback.
                case 14: {
                    String img = timelineEventData.getAvatarUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953700, nim, msg.getData().getUserName()));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // The price, not the amount, picks the plural form, and the item name is the third
                // template argument. The tap goes to onMarketClick.
                case 15: {
                    String img = timelineEventData.getPostImageUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getPrice(), timelineEventData.getPrice());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131951804,
                            timelineEventData.getUserName(), nim, timelineEventData.getItemName()));
                    addTimelineMarketBuyView(msg.getId(), 1, img, str, dateStr, new MarketClickListener(msg));
                    break;
                }
                // Single-avatar verification row showing the event user's avatar. Taps go to
                // onVerificationClick.
                case 16: {
                    String img = timelineEventData.getAvatarUrl();
                    String message = resources.getString(2131951816, timelineEventData.getUserName());
                    addTimelineVerificationView(msg.getId(), 1, img, message, dateStr, new VerifyClickListener(msg));
                    break;
                }
                // Two-avatar variant through the seven-argument overload: the event user's avatar
                // fills the second slot and the profile's own avatar the first.
                case 17: {
                    String img = timelineEventData.getAvatarUrl();
                    String message = resources.getString(2131951819, msg.getData().getUserName());
                    addTimelineVerificationView(msg.getId(), 2,
                            img, this.avatarUrl, message, dateStr, new VerifyClickListener(msg));
                    break;
                }
                // Only the verified flag and the date are passed; this row gets no click handler.
                case 18: {
                    addTimelineVerifiedView(msg.getId(), timelineEventData.getVerificationStatus() == USER_VERIFIED, dateStr);
                    break;
                }
                // Market row that shows the item image and uses the count field, not the amount,
                // for the plural.
                case 21: {
                    String img = timelineEventData.getItemImageUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getCount(), timelineEventData.getCount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131951805, count, timelineEventData.getUserName()));
                    addTimelineMarketBuyView(msg.getId(), 2, img, str, dateStr, new MarketClickListener(msg));
                    break;
                }
                // System event with a drawable icon instead of an avatar. The amount goes straight
                // into the template as a format argument rather than through a plural resource.
                case 24: {
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131952416, timelineEventData.getAmount()));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231635, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // When a decline reason exists, it is normalized and placed into the template
                // before the plural count. Without one, a shorter template takes only the count.
                // Both forms go through the bold formatter.
                case 26: {
                    String content = resources.getQuantityString(2131820567, timelineEventData.getVerificationAmount(),
                            timelineEventData.getVerificationAmount());
                    String final_content = timelineEventData.getDeclineReason();
                    SpannableStringBuilder str;
                    if (final_content != null) {
                        final_content = TextHelper.normalize(final_content);
                        str = formatBoldText(resources.getString(2131951813, final_content, content));
                    } else {
                        str = formatBoldText(resources.getString(2131951812, content));
                    }
                    addTimelineLeftViewModel(msg.getId(), 1,
                            2131231586, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Plain text with the user name and no bold styling; avatar row with the default
                // callback.
                case 27: {
                    String img = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131952401, msg.getData().getUserName()));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Right row with the count before the name. Taps go to onItemClick.
                case 28: {
                    String img = timelineEventData.getAvatarUrl();
                    String count = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952412, count, timelineEventData.getUserName()));
                    addTimelineRightViewModel(msg.getId(), 2, img, str, dateStr, new ItemClickListener(msg));
                    break;
                }
                // Types 36, 37, 44, 45 and 50 share this shape: plural count, bold formatting and
                // a fixed drawable icon. They differ in template and icon, and 44 and 45 pass no
                // click handler.
                case 36: {
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131951815, nim));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231608, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                case 37: {
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131951814, nim));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231607, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // The amount comes from preferences at build time with a fixed character appended.
                // Every type 38 row therefore shows the currently stored base amount rather than a
                // value carried by the event. The null listener leaves the row without a tap
                // action.
                case 38: {
                    String amount = preferenceUtils.getBaseAmount() + "\u0391";
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131952952, amount));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231596, str, dateStr, null);
                    break;
                }
                // Same as type 38, using the stored bonus amount and another template and icon.
                case 39: {
                    String amount = preferenceUtils.getBonusAmount() + "\u0391";
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131952953, amount));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231597, str, dateStr, null);
                    break;
                }
                // Two-step formatting: the amount fills an inner template, that result fills the
                // outer template, and then bold styling is applied. Types 41 and 43 repeat this
                // with other outer templates and the same icon.
                case 40: {
                    String count2 = resources.getString(2131953073, timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953688, count2));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231285, str, dateStr, null);
                    break;
                }
                case 41: {
                    String count2 = resources.getString(2131953073, timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953689, count2));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231285, str, dateStr, null);
                    break;
                }
                case 43: {
                    String count2 = resources.getString(2131953073, timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953686, count2));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231285, str, dateStr, null);
                    break;
                }
                case 44: {
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953685, nim));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231597, str, dateStr, null);
                    break;
                }
                case 45: {
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953687, nim));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231521, str, dateStr, null);
                    break;
                }
                // Temple row: own avatar with a drawable placeholder, and the temple name bolded.
                // The tap reads the temple id from the event data when it happens and passes it to
                // the temple listener.
                case 46: {
                    String temple = timelineEventData.getTempleName();
                    String message = context.getString(2131954094, temple);
                    SpannableStringBuilder r = SpannableStringBuilder.valueOf(message);
                    addSpanBoldText(r, message, temple);
                    addTimelineLeftViewModel(msg.getId(), 2, this.avatarUrl, 2131231901, r, dateStr,
                            v -> onBecomeTempleMaster.onTempleMasterSelected(msg.getData().getTempleId()));
                    break;
                }
                // Same temple handling as type 46, but with a drawable icon instead of the own
                // avatar.
                case 47: {
                    String temple = timelineEventData.getTempleName();
                    String message = context.getString(2131953126, temple);
                    SpannableStringBuilder r = SpannableStringBuilder.valueOf(message);
                    addSpanBoldText(r, message, temple);
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231471, r, dateStr,
                            v -> onBecomeTempleMaster.onTempleMasterSelected(msg.getData().getTempleId()));
                    break;
                }
                // Two spans within one message: the task count text and the temple name are both
                // bolded. Each helper call searches str, which is the exact message text.
                case 49: {
                    String author = timelineEventData.getTempleName();
                    String tasks = context.getString(2131953063, timelineEventData.getAmount());
                    String str = context.getString(2131953662, tasks, author);
                    SpannableStringBuilder r = SpannableStringBuilder.valueOf(str);
                    addSpanBoldText(r, str, tasks);
                    addSpanBoldText(r, str, author);
                    addTimelineLeftViewModel(msg.getId(), 1,
                            2131231607, r, dateStr, v -> onBecomeTempleMaster.onTempleMasterSelected(msg.getData().getTempleId()));
                    break;
                }
                // Same plural-and-icon shape as types 36 and 37, routed to the default event
                // callback.
                case 50: {
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131953684, nim));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231364, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Court rows: types 57 and 58 report a vote and call onCourtVoted, while types 59
                // to 64 call onCourtOpened. Here the amount is turned into a String first; type 58
                // passes the int as is.
                case 57: {
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952042, String.valueOf(timelineEventData.getAmount())));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231607, str, dateStr, v -> onCourtListener.onCourtVoted(msg));
                    break;
                }
                case 58: {
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952041, timelineEventData.getAmount()));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231586, str, dateStr, v -> onCourtListener.onCourtVoted(msg));
                    break;
                }
                // The inner template formats the amount and the outer template wraps it, as in
                // types 40 to 43.
                case 59: {
                    String count2 = resources.getString(2131953073, timelineEventData.getAmount());
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952027, count2));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231607, str, dateStr, v -> onCourtListener.onCourtOpened(msg));
                    break;
                }
                case 60: {
                    String count2 = resources.getString(2131953073, timelineEventData.getAmount());
                    String conflictStr = resources.getString(2131952025, count2);
                    SpannableStringBuilder str = formatBoldText(conflictStr);
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231586, str, dateStr, v -> onCourtListener.onCourtOpened(msg));
                    break;
                }
                // Fixed text with no arguments. Types 61 and 64 differ only by template and share
                // the same icon.
                case 61: {
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952024));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231330, str, dateStr, v -> onCourtListener.onCourtOpened(msg));
                    break;
                }
                case 64: {
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952010));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231330, str, dateStr, v -> onCourtListener.onCourtOpened(msg));
                    break;
                }
                // Mention row in which the owner's and the mentioned user's names are both bolded.
                // Each search finds only the first occurrence, so a name that appears twice is
                // bolded once.
                case 70: {
                    String img = timelineEventData.getAvatarUrl();
                    String mentionedOwner = timelineEventData.getUserName();
                    String mentionedTitle = timelineEventData.getMentionedUserName();
                    String mentionedStr = resources.getString(2131953692, mentionedOwner, mentionedTitle);
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(mentionedStr);
                    addSpanBoldText(str, mentionedStr, mentionedOwner);
                    addSpanBoldText(str, mentionedStr, mentionedTitle);
                    String id = timelineEventData.getPostImageUrl();
                    String dscr = timelineEventData.getPostText();
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg),
                            v -> onPostListener.onPostClick(timelineEventData, eventType), id, dscr, timelineEventData.getPostStatus());
                    break;
                }
                // Only the mentioned user's name appears in this template and is bolded. The post
                // image, post text and status come from the event.
                case 71: {
                    String img = timelineEventData.getAvatarUrl();
                    String author1 = timelineEventData.getMentionedUserName();
                    String author1Message = resources.getString(2131953693, author1);
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(author1Message);
                    addSpanBoldText(str, author1Message, author1);
                    String id = timelineEventData.getPostImageUrl();
                    String dscr = timelineEventData.getPostText();
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg),
                            v -> onPostListener.onPostClick(timelineEventData, eventType), id, dscr, timelineEventData.getPostStatus());
                    break;
                }
                // The message is bold-formatted, and then the user name gets an extra bold span.
                // The span indices come from message, so they assume formatBoldText keeps the same
                // text.
                case 72: {
                    String img = timelineEventData.getAvatarUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    String mentioned = timelineEventData.getUserName();
                    String message = resources.getString(2131953697, mentioned, nim);
                    SpannableStringBuilder str = formatBoldText(message);
                    addSpanBoldText(str, message, mentioned);
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr,
                            new DefaultClickListener(msg));
                    break;
                }
                // Same as type 72 with another template.
                case 73: {
                    String img = timelineEventData.getAvatarUrl();
                    String nim = resources.getQuantityString(2131820567, timelineEventData.getAmount(), timelineEventData.getAmount());
                    String mentioned = timelineEventData.getUserName();
                    String message = resources.getString(2131953696, mentioned, nim);
                    SpannableStringBuilder str = formatBoldText(message);
                    addSpanBoldText(str, message, mentioned);
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr,
                            new DefaultClickListener(msg));
                    break;
                }
                // The angel rows differ only in template and in the gained flag: true for type 74,
                // false for type 75.
                case 74: {
                    String img = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131953703));
                    addTimelineAngelView(msg.getId(), img, str, dateStr, true, new DefaultClickListener(msg));
                    break;
                }
                case 75: {
                    String img = timelineEventData.getAvatarUrl();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.getString(2131953704));
                    addTimelineAngelView(msg.getId(), img, str, dateStr, false, new DefaultClickListener(msg));
                    break;
                }
                // Role rows pass the own avatar and a role number. Types 83 and 134 to 137 are
                // gains, and types 138 to 141 are losses.
                case 83:
                    addTimelineGetRoleView(msg.getId(), this.avatarUrl, dateStr, 1);
                    break;
                // The plural comes from a different plural resource than the one most cases use.
                // Both inserted values are bolded with the two-argument helper, which searches the
                // builder's current text.
                case 84: {
                    final String mint = resources.getQuantityString(2131820566,
                            timelineEventData.getAmount(), timelineEventData.getAmount());
                    String userMention = timelineEventData.getUserName();
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(resources.
                            getString(2131951803, mint, userMention));
                    addSpanBoldText(str, mint);
                    addSpanBoldText(str, userMention);
                    // append returns the same builder, so icon and str are one object and the
                    // spans set above stay in place before the glyph.
                    final SpannableStringBuilder icon = str.append("\uf155");
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231608, icon, dateStr, null);
                    break;
                }
                // The title is two strings joined with no separator, followed by a space and a
                // second string. The medium span covers the title, which starts at index 0, so a
                // 10-character title is styled from 0 to 10.
                case 85: {
                    String title = context.getString(2131952189)
                            + context.getResources().getQuantityString(2131820552, timelineEventData.getCount(),
                            timelineEventData.getCount());
                    String message = title + " " + context.getString(2131952394);
                    SpannableStringBuilder r = SpannableStringBuilder.valueOf(message);
                    addSpanMediumText(r, message, title);
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231377, r, dateStr, null);
                    break;
                }
                // Two strings are joined without a separator and the first gets medium weight.
                // This is the same layout addTimelineDominimSubscription builds for types 128 to
                // 133.
                case 86: {
                    String firstParagraph = context.getString(2131952395);
                    String secondParagraph = firstParagraph + context.getString(2131952393);
                    SpannableStringBuilder r = SpannableStringBuilder.valueOf(secondParagraph);
                    addSpanMediumText(r, secondParagraph, firstParagraph);
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231349, r, dateStr, null);
                    break;
                }
                case 87: {
                    SpannableStringBuilder str = SpannableStringBuilder.valueOf(context.getString(2131952195));
                    addTimelineLeftViewModel(msg.getId(), 1, 2131231350, str, dateStr, null);
                    break;
                }
                // Double-avatar row for two other users: the event avatar comes first and the
                // second avatar URL second. The subtitle template takes the amount, the second
                // user's name and the user name, and the date is then appended inside the text.
                case 89: {
                    String img = timelineEventData.getAvatarUrl();
                    String userMention = timelineEventData.getSecondAvatarUrl();
                    String message2 = resources.getString(2131952411);
                    SpannableStringBuilder str = formatSubtitleWithTime(resources.getString(2131952410,
                            msg.getData().getAmount(), msg.getData().getSecondUserName(), msg.getData().getUserName()), dateStr.toString());
                    addTimelineDoubleAvatarViewModel(msg.getId(), img, userMention, message2, str, 2131230831,
                            new DefaultClickListener(msg));
                    break;
                }
                // The count goes in as plain digits through String.valueOf, with no plural
                // selection.
                case 90: {
                    String img = timelineEventData.getAvatarUrl();
                    int count = timelineEventData.getCount();
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952380,
                            String.valueOf(count), timelineEventData.getUserName()));
                    addTimelineRightViewModel(msg.getId(), 2, img, str, dateStr, new ItemClickListener(msg));
                    break;
                }
                // Left counterpart of type 90: the capitalized name comes first and the count
                // second.
                case 91: {
                    String img = timelineEventData.getAvatarUrl();
                    int count = timelineEventData.getCount();
                    SpannableStringBuilder str = formatBoldText(resources.getString(2131952379,
                            TextCapitalizer.capitalize(timelineEventData.getUserName()), String.valueOf(count)));
                    addTimelineLeftViewModel(msg.getId(), 2, img, str, dateStr, new DefaultClickListener(msg));
                    break;
                }
                // Fixed-text market rows showing the post image. Types 92 and 93 differ only in
                // template.
                case 92:
                    addTimelineMarketBuyView(msg.getId(), 1, timelineEventData.getPostImageUrl(),
                            formatBoldText(resources.getString(2131952628)), dateStr, new MarketClickListener(msg));
                    break;
                case 93:
                    addTimelineMarketBuyView(msg.getId(), 1, timelineEventData.getPostImageUrl(),
                            formatBoldText(resources.getString(2131952629)), dateStr, new MarketClickListener(msg));
                    break;
                // The episode types 94, 144, 145 and 146 go through addEpisodeRightViewModel,
                // which bolds the title inside the final message and routes taps to the post
                // listener.
                case 94: {
                    String title = context.getString(2131951807);
                    String title_string = context.getString(2131951811, title, timelineEventData.getUserName());
                    addEpisodeRightViewModel(msg, eventType, timelineEventData, dateStr, title, title_string);
                    break;
                }
                // Same title as type 94, but shown as a left row with the avatar, the post image
                // and the status; the title inside the message is bolded.
                case 95: {
                    String title = context.getString(2131951807);
                    String title_string = context.getString(2131951806, title, timelineEventData.getUserName());
                    SpannableStringBuilder r = new SpannableStringBuilder(title_string);
                    addSpanBoldText(r, title_string, title);
                    addTimelineLeftViewModel(msg.getId(), 2, msg.getData().getAvatarUrl(), r, dateStr, new DefaultClickListener(msg),
                            v -> onPostListener.onPostClick(timelineEventData, eventType), msg.getData().getPostImageUrl(), null,
                            timelineEventData.getPostStatus());
                    break;
                }
                // Mirror of type 7 that uses the second user's avatar and name.
                case 100: {
                    String img_url = timelineEventData.getSecondAvatarUrl();
                    String image_title = resources.getString(2131952405,
                            NumberFormat.getNumberInstance().format(timelineEventData.getAmount()));
                    SpannableStringBuilder author_message = formatSubtitleWithTime(resources.getString(2131952404, msg.getData().getSecondUserName()), dateStr.toString());
                    addTimelineDoubleAvatarViewModel(msg.getId(), this.avatarUrl, img_url, image_title, author_message, 2131230831,
                            new DefaultClickListener(msg));
                    break;
                }
                // The position and temple name are placed into the message and the date is
                // appended inline. Both inserted parts are then bolded by searching the combined
                // text. The icon row has no date field and no click handler.
                case 114: {
                    String message2 = resources.getString(2131952230, String.valueOf(timelineEventData.getPosition()));
                    String userMention = timelineEventData.getTempleName();
                    SpannableStringBuilder str = formatSubtitleWithTime(resources.
                            getString(2131952398, message2, userMention), dateStr.toString());
                    addSpanBoldText(str, str.toString(), message2);
                    addSpanBoldText(str, str.toString(), userMention);
                    addTimelineIconLeftViewModel(msg.getId(), 2131231592, str, null);
                    break;
                }
                // Subscription rows: each pair of string resources forms one two-part message with
                // a drawable icon, and no click handler.
                case 128:
                    addTimelineDominimSubscription(msg.getId(), 2131952390, 2131952389, 2131231377, dateStr);
                    break;
                case 129:
                    addTimelineDominimSubscription(msg.getId(), 2131952392, 2131952391, 2131231349, dateStr);
                    break;
                case 130:
                    addTimelineDominimSubscription(msg.getId(), 2131952388, 2131952387, 2131231348, dateStr);
                    break;
                case 131:
                    addTimelineDominimSubscription(msg.getId(), 2131952386, 2131952385, 2131231349, dateStr);
                    break;
                case 132:
                    addTimelineDominimSubscription(msg.getId(), 2131952384, 2131952383, 2131231377, dateStr);
                    break;
                case 133:
                    addTimelineDominimSubscription(msg.getId(), 2131952382, 2131952381, 2131231349, dateStr);
                    break;
                case 134:
                    addTimelineGetRoleView(msg.getId(), this.avatarUrl, dateStr, 3);
                    break;
                case 135:
                    addTimelineGetRoleView(msg.getId(), this.avatarUrl, dateStr, 4);
                    break;
                case 136:
                    addTimelineGetRoleView(msg.getId(), this.avatarUrl, dateStr, 5);
                    break;
                case 137:
                    addTimelineGetRoleView(msg.getId(), this.avatarUrl, dateStr, 6);
                    break;
                case 138:
                    addTimelineLoseRoleView(msg.getId(), this.avatarUrl, dateStr, 3);
                    break;
                case 139:
                    addTimelineLoseRoleView(msg.getId(), this.avatarUrl, dateStr, 4);
                    break;
                case 140:
                    addTimelineLoseRoleView(msg.getId(), this.avatarUrl, dateStr, 5);
                    break;
                case 141:
                    addTimelineLoseRoleView(msg.getId(), this.avatarUrl, dateStr, 6);
                    break;
                // The amount is cast to long for CountFormatter, and its result fills the title
                // template. The title is then embedded in the message, where the episode helper
                // bolds it.
                case 144: {
                    String mintString = CountFormatter.format((long) timelineEventData.getAmount());
                    String title = context.getString(2131953195, mintString);
                    String title_string = context.getString(2131951808, title);
                    addEpisodeRightViewModel(msg, eventType, timelineEventData, dateStr, title, title_string);
                    break;
                }
                case 145: {
                    String mintString = CountFormatter.format((long) timelineEventData.getAmount());
                    String title = context.getString(2131953195, mintString);
                    String title_string = context.getString(2131951809, title, timelineEventData.getUserName());
                    addEpisodeRightViewModel(msg, eventType, timelineEventData, dateStr, title, title_string);
                    break;
                }
                case 146: {
                    String mintString = CountFormatter.format((long) timelineEventData.getAmount());
                    String title = context.getString(2131952909, mintString);
                    String title_string = context.getString(2131951810, title, timelineEventData.getUserName());
                    addEpisodeRightViewModel(msg, eventType, timelineEventData, dateStr, title, title_string);
                    break;
                }
                // The amount fills a template and a fixed range string follows it. The whole text
                // is bold-formatted, and then the first part gets the medium span starting at
                // index 0 of the joined string.
                case 150: {
                    int updateTime = timelineEventData.getAmount();
                    String storyLink = timelineEventData.getPostImageUrl();
                    String updateTimes = resources.getString(2131953067, updateTime);
                    String updateRange = resources.getString(2131952377);
                    SpannableStringBuilder str = formatBoldText(updateTimes + updateRange);
                    addSpanMediumText(str, updateTimes + updateRange, updateTimes);
                    // Right row showing the post image URL; the tap forwards the event data and
                    // type 150 to the post listener.
                    addTimelineRightViewModel(msg.getId(), 3, storyLink, str, dateStr, v -> onPostListener.onPostClick(timelineEventData, eventType));
                    break;
                }
                // Unknown types are logged and skipped. They add no row but still count toward
                // isEmptyData.
                default:
                    LogUtilKt.logText("Unsupported timeline event type: " + msg.getType());
            }
        }
        // Adds the progress row only when this build has events and hasMore is true. With no
        // events, the right-hand operand is not evaluated.
        addProgressView(!eventList.isEmpty() && hasMore);
    }

    /**
     * Text-only left row for posts with status 3. It shows the post text and keeps the title tap
     * separate from the row tap.
     */
    private void addTimelineTextViewModel(String id, String img, SpannableStringBuilder str, CharSequence dateStr,
                                          View.OnClickListener clickListener,
                                          View.OnClickListener titleListener,
                                          String description) {
        final TimelineTextModel model = new TimelineTextModel();
        model.id(id);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.postText(description);
        model.onTitleClick(titleListener);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Right-side text row with no image; buildModels uses it only for type 12 posts with status 3.
     */
    private void addTimelineRightTextViewModel(String id, SpannableStringBuilder str, CharSequence dateStr,
                                               View.OnClickListener clickListener, String description) {
        final TimelineRightTextModel model = new TimelineRightTextModel();
        model.id(id);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.postText(description);
        model.addTo(this);
    }

    /**
     * Adds the progress model only when isLoading is true. Its id is a fixed class name, so it
     * stays stable across builds and is not confused with event rows.
     */
    private void addProgressView(Boolean isLoading) {
        ProgressModel2 progressModel2 = new ProgressModel2();
        progressModel2.id(ProgressEpoxyModel.class.getSimpleName());
        progressModel2.addIf(isLoading, this);
    }

    /**
     * Read when a row is tapped, so setting it after a build still takes effect without
     * rebuilding.
     */
    public void setCallbacks(TimelineEventCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Sets the post listener used by post, episode and type 150 rows. The lambdas read the field
     * on each tap, so no rebuild is needed.
     */
    public void setOnAvatarListener(PostClickListener listener) {
        this.onPostListener = listener;
    }

    /**
     * Read when a temple row is tapped; it must be non-null by then.
     */
    public void setOnBecomeTempleMaster(TempleMasterListener onBecomeTempleMaster) {
        this.onBecomeTempleMaster = onBecomeTempleMaster;
    }

    /**
     * Read when a court row is tapped; it must be non-null by then.
     */
    public void setOnCourtListener(CourtListener onCourtListener) {
        this.onCourtListener = onCourtListener;
    }

    /**
     * Read at tap time by the request row listeners, which skip the call while it is null.
     */
    public void setVerifyCallbacks(VerifyCallbacks verifyCallbacks) {
        this.verifyCallbacks = verifyCallbacks;
    }

    /**
     * Read when a role row is tapped; it must be non-null by then.
     */
    public void setOnRoleListener(RoleListener roleListener) {
        this.roleListener = roleListener;
    }

    /**
     * Read only during buildModels, so the new URL appears only after the next build.
     */
    public void setSelfAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns the event's type code; a null event yields 100.
     */
    private int getEventType(@Nullable TimelineEvent event) {
        return event != null ? event.getType() : 100;
    }

    /**
     * Bolds the first occurrence of content within the builder's current text and leaves the text
     * unchanged when content is absent. For example, text "Level 3 in Hall" with content "Hall"
     * gets a span from 11 to 15.
     */
    private void addSpanBoldText(@NonNull SpannableStringBuilder str, @NonNull String content) {
        int startIndex = str.toString().indexOf(content);
        if (startIndex == -1) {
            return;
        }
        // The exclusive-exclusive flag keeps text inserted at either edge of the span from taking
        // the bold style.
        str.setSpan(new CustomTypefaceSpan(FontLoader.load(context, "graphik_bold"), false, Color.BLACK, null), startIndex, startIndex + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Like the two-argument form, but it finds the index in mainStr and applies the span to str.
     * mainStr therefore has to equal str's text, or the span lands at the wrong positions.
     */
    private void addSpanBoldText(@NonNull SpannableStringBuilder str, @NonNull String mainStr, @NonNull String content) {
        int startIndex = mainStr.indexOf(content);
        if (startIndex == -1) {
            return;
        }
        str.setSpan(new CustomTypefaceSpan(FontLoader.load(context, "graphik_bold"), false, Color.BLACK, null), startIndex, startIndex + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Full left-row overload: separate row and title taps, plus the post image, post text and post
     * status.
     */
    private void addTimelineLeftViewModel(String id, int type, String img,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener image_click, View.OnClickListener title_click, String titleTxt, String description, int post_status) {
        final TimelineLeftModel model = new TimelineLeftModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.postImageUrl(titleTxt);
        model.postText(description);
        model.onTitleClick(title_click);
        model.onClick(image_click);
        model.postStatus(post_status);
        model.addTo(this);
    }

    /**
     * Minimal avatar row with only the row tap and no post fields.
     */
    private void addTimelineLeftViewModel(String id, int type, String img,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineLeftModel model = new TimelineLeftModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Adds the post image and post text, but no title tap and no status.
     */
    private void addTimelineLeftViewModel(String id, int type, String img,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener, String titleTxt, String description) {
        final TimelineLeftModel model = new TimelineLeftModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.postImageUrl(titleTxt);
        model.postText(description);
        model.addTo(this);
    }

    /**
     * Icon row: it sets a drawable resource instead of an image URL.
     */
    private void addTimelineLeftViewModel(String id, int type, @DrawableRes int image,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineLeftModel model = new TimelineLeftModel();
        model.id(id);
        model.type(type);
        model.iconRes(image);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Avatar row that also sets a drawable placeholder resource next to the URL image.
     */
    private void addTimelineLeftViewModel(String id, int type, String img, @DrawableRes int defaultImage,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineLeftModel model = new TimelineLeftModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.placeholderRes(defaultImage);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Icon row without a date field; callers pass text that already includes the time.
     */
    private void addTimelineIconLeftViewModel(String id, @DrawableRes int icon, SpannableStringBuilder str,
                                              View.OnClickListener clickListener) {
        final TimelineIconLeftModel model = new TimelineIconLeftModel();
        model.id(id);
        model.iconRes(icon);
        model.title(str);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * The badge is a drawable resource id; each caller in buildModels passes the same one.
     */
    private void addTimelineDoubleAvatarViewModel(String id, String firstAvatar, String secondAvatar, String imageTitle,
                                                  Spannable message, Integer badge, View.OnClickListener clickListener) {
        final TimelineDoubleAvatarModel model = new TimelineDoubleAvatarModel();
        model.id(id);
        model.firstAvatarUrl(firstAvatar);
        model.secondAvatarUrl(secondAvatar);
        model.label(imageTitle);
        model.subtitle(message);
        model.onClick(clickListener);
        model.badgeRes(badge);
        model.addTo(this);
    }

    /**
     * Right-side row. Callers pass type 2 with avatar images and type 3 with post images.
     */
    private void addTimelineRightViewModel(String id, int type, String img,
                                           SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineRightModel model = new TimelineRightModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Angel row; isGained selects the gained or the lost presentation.
     */
    private void addTimelineAngelView(String id, String tail,
                                      SpannableStringBuilder str, CharSequence dateStr, boolean isGained, View.OnClickListener clickListener) {
        final TimelineAngelModel model = new TimelineAngelModel();
        model.id(id);
        model.imageUrl(tail);
        model.title(str);
        model.date(dateStr);
        model.gained(isGained);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Market row. Callers pass type 1 with post images and type 2 with item images.
     */
    private void addTimelineMarketBuyView(String id, int type, String img,
                                          SpannableStringBuilder str, CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineMarketBuyModel model = new TimelineMarketBuyModel();
        model.id(id);
        model.type(type);
        model.imageUrl(img);
        model.title(str);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Delegates to LinkUtils with a fixed color resource and the bold font name; every bolded
     * template in buildModels goes through here.
     */
    private SpannableStringBuilder formatBoldText(String str) {
        return LinkUtils.format(context, str, false,
                ContextCompat.getColor(context, 2131100410), "graphik_bold");
    }

    /**
     * Joins the message and time with two spaces, trims the ends and colors the time. For example,
     * "Sent gift" and "5 min ago" become "Sent gift  5 min ago" with the color on 11 to 20.
     * indexOf takes the first match of the time text.
     */
    private SpannableStringBuilder formatSubtitleWithTime(String message, String time) {
        String all_str = String.format("%s  %s", message, time).trim();
        int color = ResourcesCompat.getColor(resources, 2131099882, null);
        int start = all_str.indexOf(time);
        int end = start + time.length();
        SpannableStringBuilder r = new SpannableStringBuilder(all_str);
        r.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return r;
    }

    /**
     * Single-avatar verification row: the given image becomes the primary avatar.
     */
    private void addTimelineVerificationView(String id, int type, String img, String message,
                                             CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineVerificationModel model = new TimelineVerificationModel();
        model.id(id);
        model.type(type);
        model.avatarUrl(img);
        model.message(message);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Two-avatar form: img goes to the second avatar slot and ava_tail to the primary slot,
     * matching type 17's order.
     */
    private void addTimelineVerificationView(String id, int type, String img, String ava_tail, String message,
                                             CharSequence dateStr, View.OnClickListener clickListener) {
        final TimelineVerificationModel model = new TimelineVerificationModel();
        model.id(id);
        model.type(type);
        model.secondAvatarUrl(img);
        model.avatarUrl(ava_tail);
        model.message(message);
        model.date(dateStr);
        model.onClick(clickListener);
        model.addTo(this);
    }

    /**
     * Request row with three buttons, each wired to its own listener.
     */
    private void addTimelineRequestModel(String id, String img,
                                         SpannableStringBuilder message,
                                         View.OnClickListener approveListener,
                                         View.OnClickListener rejectListener,
                                         View.OnClickListener retryListener) {
        final TimelineRequestModel model = new TimelineRequestModel();
        model.id(id);
        model.avatarUrl(img);
        model.message(message);
        model.onApproveClick(approveListener);
        model.onRejectClick(rejectListener);
        model.onRetryClick(retryListener);
        model.addTo(this);
    }

    /**
     * Verified row showing only the flag and date; it has no tap handler.
     */
    private void addTimelineVerifiedView(String id, boolean isVerified, CharSequence dateStr) {
        final TimelineVerifiedModel model = new TimelineVerifiedModel();
        model.id(id);
        model.verified(isVerified);
        model.date(dateStr);
        model.addTo(this);
    }

    /**
     * Wrapper that fixes the gained flag to true.
     */
    private void addTimelineGetRoleView(String id, String img, CharSequence dateStr, int role) {
        addTimelineRoleView(id, true, img, dateStr, role);
    }

    /**
     * Wrapper that fixes the gained flag to false.
     */
    private void addTimelineLoseRoleView(String id, String img, CharSequence dateStr, int role) {
        addTimelineRoleView(id, false, img, dateStr, role);
    }

    private void addTimelineRoleView(String id, boolean isGained, String img, CharSequence dateStr, int role) {
        final TimelineRoleModel model = new TimelineRoleModel();
        model.id(id);
        model.gained(isGained);
        model.avatarUrl(img);
        model.date(dateStr);
        model.role(role);
        // The tap reports the role captured when the row was built, not the value the view passes.
        // It returns null because the callback type expects a return value.
        model.onRoleClick(newRole -> {
            if (isGained) {
                roleListener.onRoleGained(role);
            } else {
                roleListener.onRoleLost(role);
            }

            return null;
        });
        model.addTo(this);
    }

    /**
     * Joins the title and message strings without a separator and gives the title medium weight.
     * Because the title starts the text, its span begins at 0. The row uses a drawable icon and no
     * tap handler.
     */
    private void addTimelineDominimSubscription(String id, @StringRes int title, @StringRes int message, @DrawableRes int img, CharSequence dateStr) {
        String firstParagraph = context.getString(title);
        String secondParagraph = firstParagraph + context.getString(message);
        SpannableStringBuilder r = SpannableStringBuilder.valueOf(secondParagraph);
        addSpanMediumText(r, secondParagraph, firstParagraph);

        addTimelineLeftViewModel(id, 1, img, r, dateStr, null);
    }

    /**
     * Builds a right row with the post image and bolds the first occurrence of titleStr within
     * messageStr. A tap forwards the data and type to the post listener.
     */
    private void addEpisodeRightViewModel(TimelineEvent event, int eventType, TimelineEventData timelineEventData, CharSequence dateStr, String titleStr, String messageStr) {
        SpannableStringBuilder r = new SpannableStringBuilder(messageStr);
        addSpanBoldText(r, messageStr, titleStr);

        addTimelineRightViewModel(event.getId(), 3,
                timelineEventData.getPostImageUrl(), r, dateStr, v -> onPostListener.onPostClick(timelineEventData, eventType));
    }

    /**
     * Medium-weight counterpart of the three-argument bold helper, with the same rule that mainStr
     * must equal str's text.
     */
    private void addSpanMediumText(@NonNull SpannableStringBuilder str, @NonNull String mainStr, @NonNull String content) {
        int startIndex = mainStr.indexOf(content);
        if (startIndex == -1) {
            return;
        }
        str.setSpan(new CustomTypefaceSpan(FontLoader.load(context, "graphik_medium"), false, Color.BLACK, null), startIndex, startIndex + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * True when the latest build received no events. It ignores verification requests, so a list
     * showing only requests still reports empty.
     */
    public boolean isEmptyData() {
        return mEventList.isEmpty();
    }

    /**
     * Forwards a right-row tap to onItemClick; callbacks is read at tap time, and a null value
     * drops the tap.
     */
    private class ItemClickListener implements View.OnClickListener {
        private final TimelineEvent event;

        ItemClickListener(TimelineEvent event) {
            this.event = event;
        }

        @Override
        public void onClick(View v) {
            if (callbacks != null) {
                callbacks.onItemClick(event);
            }
        }
    }

    /**
     * Forwards a verification-row tap to onVerificationClick, with the same null check.
     */
    private class VerifyClickListener implements View.OnClickListener {
        private final TimelineEvent event;

        VerifyClickListener(TimelineEvent event) {
            this.event = event;
        }

        @Override
        public void onClick(View v) {
            if (callbacks != null) {
                callbacks.onVerificationClick(event);
            }
        }
    }

    /**
     * Forwards a market-row tap to onMarketClick, with the same null check.
     */
    private class MarketClickListener implements View.OnClickListener {
        private final TimelineEvent event;

        MarketClickListener(TimelineEvent event) {
            this.event = event;
        }

        @Override
        public void onClick(View v) {
            if (callbacks != null) {
                callbacks.onMarketClick(event);
            }
        }
    }

    /**
     * Forwards a left-row tap to onEventClick; most event rows use it, and a null callbacks drops
     * the tap.
     */
    private class DefaultClickListener implements View.OnClickListener {
        private final TimelineEvent event;

        DefaultClickListener(TimelineEvent event) {
            this.event = event;
        }

        @Override
        public void onClick(View v) {
            if (callbacks != null) {
                callbacks.onEventClick(event);
            }
        }
    }

    /**
     * Sends the bound request to onApprove when verifyCallbacks is set.
     */
    private class VerifyApproveListener implements View.OnClickListener {
        private final VerificationRequest model;

        VerifyApproveListener(VerificationRequest model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if (verifyCallbacks != null) {
                verifyCallbacks.onApprove(model);
            }
        }
    }

    /**
     * Sends the bound request to onReject when verifyCallbacks is set.
     */
    private class VerifyRejectListener implements View.OnClickListener {
        private final VerificationRequest model;

        VerifyRejectListener(VerificationRequest model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if (verifyCallbacks != null) {
                verifyCallbacks.onReject(model);
            }
        }
    }

    /**
     * Sends the bound request to onRetry when verifyCallbacks is set.
     */
    private class VerifyRetryListener implements View.OnClickListener {
        private final VerificationRequest model;

        VerifyRetryListener(VerificationRequest model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if (verifyCallbacks != null) {
                verifyCallbacks.onRetry(model);
            }
        }
    }

    /**
     * Host hooks for event rows: right rows call onItemClick, verification rows
     * onVerificationClick, market rows onMarketClick and most left rows onEventClick.
     */
    public interface TimelineEventCallbacks {

        void onItemClick(TimelineEvent event);

        void onVerificationClick(TimelineEvent event);

        void onMarketClick(TimelineEvent event);

        void onEventClick(TimelineEvent event);
    }

    /**
     * Host hooks for the three buttons on each request row.
     */
    public interface VerifyCallbacks {

        void onApprove(VerificationRequest model);

        void onReject(VerificationRequest model);

        void onRetry(VerificationRequest model);
    }

    /**
     * Receives the role number from role rows; buildModels passes 1 and 3 to 6.
     */
    public interface RoleListener {

        void onRoleLost(int role);

        void onRoleGained(int role);
    }

    /**
     * onCourtVoted serves types 57 and 58; onCourtOpened serves types 59, 60, 61 and 64.
     */
    public interface CourtListener {

        void onCourtOpened(TimelineEvent event);

        void onCourtVoted(TimelineEvent event);
    }

    /**
     * Receives the event data and the type, so one handler can tell post, episode and type 150
     * taps apart.
     */
    public interface PostClickListener {
        void onPostClick(TimelineEventData eventData, int eventType);
    }

    /**
     * Receives the temple id read from the event data at tap time.
     */
    public interface TempleMasterListener {
        void onTempleMasterSelected(String authorId);
    }
}
