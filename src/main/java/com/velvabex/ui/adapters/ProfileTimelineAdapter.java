/*
 * Shows a profile's event timeline in a RecyclerView, turning each Event's numeric type into a row
 * layout, its text and a tap action. The events list is the shared state. getItemViewType reads
 * each entry's type, onCreateViewHolder picks a holder class for that type, and onBindViewHolder
 * casts the holder back and fills it from the event's data. Each holder's click handler then reads
 * the same list again by adapter position. A null entry marks the loading row at the end of
 * paging; addLoadingItem, appendEvents and removeLoadingItem change the list and notify the
 * RecyclerView of the exact positions they touch.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.Event;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.PostActivity;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.market.ReceiptActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.NimLinkUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfileTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type given to null entries. It sits outside the event types listed in both switches.
     */
    private static final int PROGRESS_TYPE = 100;
    private RequestManager requestManager;
    /**
     * Entries are Events or null, where null stands for the loading row. Every read goes by
     * position, so holders must look up their current adapter position.
     */
    private List<Event> events;
    /**
     * Read only when binding type 17, to show this profile's own avatar next to the other user's.
     */
    private User user;
    /**
     * Format pattern read once from resources; type 3 rows fill it with the other user's display
     * name.
     */
    private String placeholderText;

    /**
     * The context is used only to resolve placeholderText and is not kept.
     */
    public ProfileTimelineAdapter(RequestManager requestManager, User user, Context context) {
        this.user = user;
        this.requestManager = requestManager;
        events = new ArrayList<>();
        placeholderText = context.getString(2131296575);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
            case 11:
            case 12:
            case 13:
                // Types 0, 11, 12 and 13 share ViewHolder1, whose fields use the same ids as
                // ViewHolder0 but come from a different layout.
                return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(2130968667, parent, false));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 14:
            case 24:
            case 26:
                return new ViewHolder0(LayoutInflater.from(parent.getContext()).inflate(2130968666, parent, false));
            case 15:
            case 21:
                // Purchases (15) and refunds (21) share one holder, and binding shows only one of
                // its two containers.
                return new ViewMarketBuyHolder(LayoutInflater.from(parent.getContext()).inflate(2130968674, parent, false));
            case 16:
            case 17:
                return new ViewVerificationHolder(LayoutInflater.from(parent.getContext()).inflate(2130968670, parent, false));
            case 18:
                 return new ViewVerifiedHolder(LayoutInflater.from(parent.getContext()).inflate(2130968669, parent, false));
            case PROGRESS_TYPE:
                // Reached for the null loading entry.
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(2130968671, parent, false));
            default:
                view = new View(parent.getContext());
                return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for the loading row, but that row's type falls to the default branch, so the model
        // is never read there.
        Event model = getEvent(position);
        Resources resources = holder.itemView.getResources();
        switch (getItemViewType(position)) {
            case 0:
                ViewHolder1 viewHolder2 = (ViewHolder1) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder2.avatar);
                // nimAmount chooses the plural form, then the name and the amount fill the
                // pattern's first and second arguments; for example, amounts of 1 and 5 can select
                // different wordings.
                viewHolder2.text.setText(resources.getQuantityString(2131427345, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder2.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 1:
                ViewHolder0 viewHolder3 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder3.avatar);
                viewHolder3.text.setText(resources.getQuantityString(2131427344, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder3.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 2:
                ViewHolder0 viewHolder4 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder4.avatar);
                viewHolder4.text.setText(resources.getQuantityString(2131427342, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder4.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 3:
                ViewHolder0 viewHolder5 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder5.avatar);
                // Unlike the neighbouring cases, no plural lookup is used here; only the name is
                // substituted into placeholderText.
                viewHolder5.text.setText(String.format(placeholderText, model.getEventData().getDisplayName()));
                viewHolder5.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 4:
                ViewHolder0 viewHolder6 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder6.avatar);
                viewHolder6.text.setText(resources.getQuantityString(2131427341, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder6.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 5:
                ViewHolder0 viewHolder7 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder7.avatar);
                // The quantity passed here is the ordinal of the user's gender, so the plural
                // rules pick a wording by that enum position rather than by any count.
                viewHolder7.text.setText(resources.getQuantityString(2131427346, model.getEventData().getGender().ordinal(), model.getEventData().getDisplayName()));
                viewHolder7.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 7:
                ViewHolder0 viewHolder8 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder8.avatar);
                viewHolder8.text.setText(resources.getQuantityString(2131427347, model.getEventData().getGender().ordinal(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder8.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 8:
                ViewHolder0 viewHolder9 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder9.avatar);
                viewHolder9.text.setText(resources.getQuantityString(2131427364, model.getEventData().getGender().ordinal(), model.getEventData().getDisplayName()));
                viewHolder9.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 11:
                ViewHolder1 viewHolder10 = (ViewHolder1) holder;
                // Types 11 to 13 show the event's preview image with the plain loader instead of a
                // circular avatar.
                UiUtils.loadImageIntoView(requestManager, model.getEventData().getPreviewUrl(), viewHolder10.avatar);
                viewHolder10.text.setText(resources.getQuantityString(2131427343, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder10.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 12:
                ViewHolder1 viewHolder11 = (ViewHolder1) holder;
                UiUtils.loadImageIntoView(requestManager, model.getEventData().getPreviewUrl(), viewHolder11.avatar);
                // Arguments come in amount-then-name order here, the reverse of types 0 and 11, so
                // this plural resource's placeholders must follow that order.
                viewHolder11.text.setText(resources.getQuantityString(2131427350, model.getEventData().getNimAmount(), Integer.valueOf(model.getEventData().getNimAmount()), model.getEventData().getDisplayName()));
                viewHolder11.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 13:
                ViewHolder1 viewHolder12 = (ViewHolder1) holder;
                UiUtils.loadImageIntoView(requestManager, model.getEventData().getPreviewUrl(), viewHolder12.avatar);
                viewHolder12.text.setText(resources.getQuantityString(2131427349, model.getEventData().getNimAmount(), Integer.valueOf(model.getEventData().getNimAmount()), model.getEventData().getDisplayName()));
                viewHolder12.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 14:
                ViewHolder0 viewHolder13 = (ViewHolder0) holder;
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder13.avatar);
                viewHolder13.text.setText(resources.getQuantityString(2131427347, model.getEventData().getNimAmount(), model.getEventData().getDisplayName(), model.getEventData().getNimAmount()));
                viewHolder13.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 15:
                ViewMarketBuyHolder viewBuyHolder = (ViewMarketBuyHolder) holder;
                // Both containers are set on each bind because a holder last used for a refund row
                // may be reused for a purchase row. Skipping one call would leave both containers
                // or neither visible.
                viewBuyHolder.buyContainer.setVisibility(View.VISIBLE);
                viewBuyHolder.refundContainer.setVisibility(View.GONE);

                UiUtils.loadImageIntoTarget(requestManager, model.getEventData().getPreviewUrl(), viewBuyHolder.buyOfferImage, -16);

                // The cost selects the plural form and also fills the second argument, between the
                // buyer's name and the merchant name.
                String offerTitleFormatted = resources.getQuantityString(2131427335, model.getEventData().getCost(),
                        model.getEventData().getDisplayName(),
                        model.getEventData().getCost(),
                        model.getEventData().getMerchantName());

                // The formatted title becomes a styled span built with a color resource and a
                // named font, then goes to setLinkText instead of setText.
                SpannableStringBuilder offerTitle = NimLinkUtils.setTextWithFontLinks(viewBuyHolder.title.getContext(),
                        offerTitleFormatted,
                        false,
                        ContextCompat.getColor(viewBuyHolder.title.getContext(), 2131755167),
                        "graphik_medium");

                NimLinkUtils.setLinkText(viewBuyHolder.title, offerTitle);
                viewBuyHolder.time.setText(formatTime(model.getCreatedAt()));
                // Gravity is set on every bind because refund rows set a different value on the
                // same holder class.
                viewBuyHolder.title.setGravity(5);
                viewBuyHolder.time.setGravity(5);
                break;
            case 16:
                ViewVerificationHolder viewHolder14 = (ViewVerificationHolder) holder;
                // Type 16 hides the first image and puts the other user's avatar in the second,
                // while type 17 shows both. Resetting visibility here undoes what a recycled type
                // 17 row left behind.
                viewHolder14.verificatedUser.setVisibility(View.GONE);
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder14.verificationUser);
                viewHolder14.text.setText(resources.getString(2131296434, model.getEventData().getDisplayName()));
                viewHolder14.time.setText(formatTime(model.getCreatedAt()));
                viewHolder14.text.setGravity(5);
                viewHolder14.time.setGravity(5);
                break;
            case 17:
                ViewVerificationHolder viewHolder15 = (ViewVerificationHolder) holder;
                viewHolder15.verificatedUser.setVisibility(View.VISIBLE);
                UiUtils.loadCircleImageDefault(requestManager, model.getEventData().getAvatarUrl(), viewHolder15.verificatedUser);
                // The second image gets the avatar of the profile owner passed to the constructor,
                // not of anyone in the event.
                UiUtils.loadCircleImageDefault(requestManager, user.getAvatarUrl(), viewHolder15.verificationUser);
                viewHolder15.text.setText(resources.getString(2131296437, model.getEventData().getDisplayName()));
                viewHolder15.time.setText(formatTime(model.getCreatedAt()));
                viewHolder15.text.setGravity(3);
                viewHolder15.time.setGravity(3);
                break;
            case 18:
                ViewVerifiedHolder viewHolder16 = (ViewVerifiedHolder) holder;
                // One flag selects the icon, the message and the row background together, so the
                // three always agree.
                boolean s = model.getEventData().isVerified();
                viewHolder16.icon.setImageResource(s ? 2130837851 : 2130837846);
                viewHolder16.text.setText(s ? 2131296435 : 2131296436);
                viewHolder16.container.setBackgroundResource(s ? 2130837704 : 2131755132);
                viewHolder16.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 21:
                ViewMarketBuyHolder viewRefundHolder = (ViewMarketBuyHolder) holder;
                viewRefundHolder.buyContainer.setVisibility(View.GONE);
                viewRefundHolder.refundContainer.setVisibility(View.VISIBLE);

                // Refund rows read getOfferPreviewUrl, while purchase rows read getPreviewUrl.
                UiUtils.loadImageIntoTarget(requestManager, model.getEventData().getOfferPreviewUrl(), viewRefundHolder.refundOfferImage, -16);

                // The refund amount both picks the plural form and serves as the first argument,
                // followed by the name.
                String refundTitleFormatted = resources.getQuantityString(2131427336, model.getEventData().getRefundAmount(),
                        model.getEventData().getRefundAmount(),
                        model.getEventData().getDisplayName());

                SpannableStringBuilder spannable = NimLinkUtils.setTextWithFontLinks(viewRefundHolder.title.getContext(),
                        refundTitleFormatted,
                        false,
                        ContextCompat.getColor(viewRefundHolder.title.getContext(),
                                2131755167),
                        "graphik_medium");

                NimLinkUtils.setLinkText(viewRefundHolder.title, spannable);
                viewRefundHolder.time.setText(formatTime(model.getCreatedAt()));
                viewRefundHolder.title.setGravity(3);
                viewRefundHolder.time.setGravity(3);

                break;
            case 24:
                ViewHolder0 viewNimstersestHourlyDeductHolder = (ViewHolder0) holder;
                // Types 24 and 26 show a fixed drawable instead of loading an avatar from the
                // event.
                viewNimstersestHourlyDeductHolder.avatar.setImageResource(2130837863);
                viewNimstersestHourlyDeductHolder.text.setText(resources.getString(2131296580, model.getEventData().getNimAmount()));
                viewNimstersestHourlyDeductHolder.time.setText(formatTime(model.getCreatedAt()));
                break;
            case 26:
                ViewHolder0 viewNimstersestHourlyTaxHolder = (ViewHolder0) holder;
                viewNimstersestHourlyTaxHolder.avatar.setImageResource(2130837834);
                // The tax amount selects a plural phrase, and that phrase is then inserted into a
                // second string as its argument.
                String tax = resources.getQuantityString(2131427355, model.getEventData().getTaxAmount(), model.getEventData().getTaxAmount());
                viewNimstersestHourlyTaxHolder.text.setText(resources.getString(2131296433, tax));
                viewNimstersestHourlyTaxHolder.time.setText(formatTime(model.getCreatedAt()));
                break;
            // Covers the loading row and any type without a case, leaving the holder as it was
            // created.
            default:
                break;
        }
    }

    /**
     * Returns an empty string when the event has no date. Otherwise it returns a phrase relative
     * to the current time, so a date five minutes back gives something like "5 minutes ago".
     */
    private CharSequence formatTime(Date date) {
        return date == null ? "" : DateUtils.getRelativeTimeSpanString(date.getTime());
    }

    /**
     * Returns null at the loading row's position and throws for a position outside the list.
     */
    public Event getEvent(int position) {
        return events.get(position);
    }

    /**
     * The old size is the first inserted position: with 20 entries and 10 appended, positions 20
     * to 29 are reported. New events go after any loading entry still in the list, so that entry
     * ends up between old and new events unless it is removed first.
     */
    public void appendEvents(List<Event> list) {
        int size = events.size();
        events.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * The null goes at the end, so after adding, its index is the size minus one.
     */
    public void addLoadingItem() {
        events.add(null);
        notifyItemInserted(events.size() - 1);
    }

    public void removeLoadingItem() {
        // remove(null) drops the first null, and the position reported is the new size. That
        // equals the removed index when the null was last: 21 entries with null at 20 leave 20
        // entries and report position 20. Nothing is notified when no null is found.
        if (!events.isEmpty() && events.remove(null)) {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        return events.get(position) == null ? PROGRESS_TYPE : events.get(position).getEventType();
    }

    /**
     * One holder serves purchase and refund rows, and the tap target depends on the event type
     * read at click time.
     */
    class ViewMarketBuyHolder extends RecyclerView.ViewHolder {
        @BindView(2131821155)
        NimTextView title;
        @BindView(2131821156)
        NimTextView time;
        @BindView(2131821157)
        FrameLayout buyContainer;
        @BindView(2131821158)
        NimImageView buyOfferImage;
        @BindView(2131821154)
        NimImageView refundOfferImage;
        @BindView(2131821153)
        FrameLayout refundContainer;

        ViewMarketBuyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The lambda passes the row view twice, and the handler uses only its context.
            view.setOnClickListener(v -> onItemClick(view, v));
        }

        void onItemClick(View parent, View view) {
            // NO_POSITION appears while the row is being removed or before layout; returning early
            // keeps getEvent from being called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Event event = getEvent(position);
            // Purchases open their receipt by purchase id; refunds record a "prod_card" analytics
            // event and open the offer by id.
            if (event.getEventType() == 15) {
                ReceiptActivity.startWithPurchaseId(parent.getContext(), event.getEventData().getPurchaseId());
            } else {
                // A new analytics helper, with its own preference helper and Gson instance, is
                // built on every such tap.
                AnalyticUtils analytics = new AnalyticUtils(buyOfferImage.getContext(), new PreferenceUtils(buyOfferImage.getContext(), new Gson()));
                analytics.trackEvent(buyOfferImage.getContext(), "prod_card");
                OfferActivity.openOfferById(parent.getContext(), event.getEventData().getOfferId());
            }
        }
    }

    /**
     * Has no click listener, so tapping a type 18 row does nothing.
     */
    class ViewVerifiedHolder extends RecyclerView.ViewHolder {
        @BindView(2131821140)
        ImageView icon;
        @BindView(2131821141)
        NimTextView text;
        @BindView(2131821142)
        NimTextView time;
        @BindView(2131821139)
        RelativeLayout container;

        public ViewVerifiedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewVerificationHolder extends RecyclerView.ViewHolder {
        @BindView(2131821137)
        NimTextView text;
        @BindView(2131821138)
        NimTextView time;
        @BindView(2131821143)
        ImageView verificatedUser;
        @BindView(2131821144)
        ImageView verificationUser;

        public ViewVerificationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> onItemClick(view, v));
        }

        void onItemClick(View parent, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Event event = getEvent(position);
            // Rows of type 16 and 17 both open the profile for the event's user id.
            ProfileActivity.start(parent.getContext(), event.getEventData().getUserId());
        }
    }

    class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(2131821136)
        ImageView avatar;
        @BindView(2131821137)
        NimTextView text;
        @BindView(2131821138)
        NimTextView time;

        public ViewHolder0(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> onItemClick(view, v));
        }

        /**
         * Type 5 opens the post, type 26 asks for confirmation, type 24 does nothing, and every
         * other ViewHolder0 type opens the user's profile.
         */
        void onItemClick(View parent, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Event event = getEvent(position);
            if (event.getEventType() == 5) {
                PostActivity.start(parent.getContext(), event.getEventData().getPostId());
            } else if (event.getEventType() == 26) {
                showConfirmationDialog();
            } else if (event.getEventType() != 24) {
                ProfileActivity.start(parent.getContext(), event.getEventData().getUserId());
            }
        }

        private void showConfirmationDialog() {
            // The dialog uses the row's context, which the confirm callback also uses to start the
            // view intent.
            Context context = this.text.getContext();
            new ConfirmationDialog.Builder(context)
                    .setTitle(2131296536)
                    .setMessage(2131296535)
                    .setPositiveButton(2131296534)
                    .setNegativeButton(2131296736)
                    .setListener(new ConfirmationDialog.OnActionListener() {

                        @Override
                        public void onConfirm() {
                            // The URL comes from a string resource and is opened only when URLUtil
                            // accepts it; otherwise confirming does nothing.
                            String url = context.getString(2131296839);
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            if (URLUtil.isValidUrl(url)) {
                                i.setData(Uri.parse(url));
                                context.startActivity(i);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(2131821136)
        ImageView avatar;
        @BindView(2131821137)
        NimTextView text;
        @BindView(2131821138)
        NimTextView time;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> onItemClick(view, v));
        }

        /**
         * Type 13 opens the photo along with its owner's id, types 11 and 12 open the post, and
         * the remaining type 0 opens the profile.
         */
        void onItemClick(View parent, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Event event = getEvent(position);
            if (event.getEventType() == 13) {
                PhotoPagerActivity.openProfilePhoto(parent.getContext(), event.getEventData().getPhotoId(), event.getEventData().getUserId());
            } else if (event.getEventType() == 11 ||
                    event.getEventType() == 12) {
                PostActivity.start(parent.getContext(), event.getEventData().getPostId());
            } else ProfileActivity.start(parent.getContext(), event.getEventData().getUserId());
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(2131821137)
        NimTextView text;

        protected ViewHolder2() {
            super(null);
        }
    }

    /**
     * Wraps the bare View created for unlisted event types, so they take up a row with no content.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
