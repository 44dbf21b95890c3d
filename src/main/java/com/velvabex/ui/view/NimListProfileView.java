/*
 * Shows a row of overlapping avatars for a list of Userable profiles, as many as fit the container
 * width, and shows a size label when some are left out. Rendering needs the container width, so a
 * one-shot layout listener records it and renders any list already set; setProfileList renders at
 * once only if the width is known. addPurchaser puts a new profile at the front, either shifting
 * the existing row or, for an empty list, starting the row as soon as a width is available.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.models.Userable;
import com.velvabex.models.newapi.response.Purchaser;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View contains list of profiles with getters and setters.
 */
public class NimListProfileView extends RelativeLayout {

    /**
     * Width of profileContainer in pixels; 0 means not yet measured, and rendering is deferred.
     */
    private int containerWidth;
    /**
     * How many avatars fit; set by renderProfiles and used by addPurchaser to trim the row.
     */
    private int visibleCount;

    /**
     * addPurchaser casts this to ArrayList, so lists passed to setProfileList must be ArrayLists
     * for it to work.
     */
    private List<? extends Userable> profiles = new ArrayList<>();

    @BindView(R.id.list_size)
    NimTextView listSize;
    @BindView(R.id.profile_container)
    LinearLayout profileContainer;

    public NimListProfileView(Context context) {
        this(context, null);
    }

    public NimListProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimListProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(R.layout.layout_nim_list_profile_view);

        // The vertical padding dimension also serves as the avatar overlap in renderProfiles and
        // createAvatarView.
        int verticalPadding = (int) getResources().getDimension(R.dimen.list_profile_view_vertical_padding);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.default_horizontal_padding);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        setGravity(Gravity.CENTER_VERTICAL);

        profileContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first layout pass, so the width is taken once; if that
                        // width is 0, setProfileList keeps deferring.
                        profileContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        containerWidth = profileContainer.getWidth();
                        if (!profiles.isEmpty()) {
                            renderProfiles(profiles);
                        }
                    }
                });
    }

    public void inflateLayout(int layout) {
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        ButterKnife.bind(this);
    }

    public void setProfileList(List<? extends Userable> profiles) {
        this.profiles = profiles;
        if (containerWidth != 0) {
            renderProfiles(profiles);
        }
    }

    public List<? extends Userable> getProfileList() {
        return profiles;
    }

    public boolean hasNoProfiles() {
        return profiles.isEmpty();
    }

    private void renderProfiles(List<? extends Userable> profiles) {
        profileContainer.removeAllViews();
        int avatarWidth = (int) getResources().getDimension(R.dimen.avatar_image_view_width);
        int avatarMargin = (int) getResources().getDimension(R.dimen.list_profile_view_vertical_padding);
        // Each avatar after the first overlaps the previous one by avatarMargin, so n avatars take
        // avatarMargin + n*(avatarWidth - avatarMargin) pixels. For example, a 300 px container
        // with 48 px avatars and an 8 px overlap fits (300 - 8) / 40 = 7.
        visibleCount = (containerWidth - avatarMargin) / (avatarWidth - avatarMargin);
        int nextVisiblePosition = visibleCount;
        // When all profiles fit, only they are drawn and the size label is hidden but keeps its
        // space; otherwise exactly visibleCount avatars are drawn and the label is shown.
        if (nextVisiblePosition >= profiles.size()) {
            nextVisiblePosition = profiles.size();
            listSize.setVisibility(INVISIBLE);
        } else {
            listSize.setVisibility(VISIBLE);
        }
        for (int i = 0; i < nextVisiblePosition; i++) {
            profileContainer.addView(createAvatarView(profiles.get(i).getAvatarUrl(), i == 0));
        }
    }

    public void addPurchaser(Purchaser purchaser) {
        if (!profiles.isEmpty()) {
            ((ArrayList<Userable>) profiles).add(0, purchaser);
            LinearLayout.LayoutParams firstParam = (LinearLayout.LayoutParams) profileContainer.getChildAt(0).getLayoutParams();
            firstParam.leftMargin = -(int) getResources().getDimension(R.dimen.list_profile_view_vertical_padding);
            View childView = createAvatarView(purchaser.getAvatarUrl(), true);
            profileContainer.addView(childView, 0);
            int childCount = profileContainer.getChildCount();
            // If the row now exceeds visibleCount, the last avatar is dropped and the label is
            // shown, which keeps the row within the width.
            if (childCount > visibleCount) {
                listSize.setVisibility(VISIBLE);
                profileContainer.removeViewAt(childCount - 1);
            }
        } else {
            ((ArrayList<Userable>) profiles).add(purchaser);
            setVisibility(VISIBLE);
            // Measures now if already laid out; otherwise waits for the first layout with a width.
            containerWidth = profileContainer.getWidth();
            if (containerWidth != 0) {
                renderProfiles(profiles);
            } else {
                profileContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Layout passes that still give zero width are skipped, and the
                                // listener stays until a real width arrives.
                                if (profileContainer.getWidth() == 0) {
                                    return;
                                }
                                profileContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                containerWidth = profileContainer.getWidth();
                                renderProfiles(profiles);
                            }
                        });
            }
        }
    }

    /**
     * Builds a square avatar of avatar_image_view_width; all but the first get a negative left
     * margin so they overlap the one before. The URL is handed to
     * UiUtils.loadCircleImageFromContext for loading.
     */
    private View createAvatarView(String url, boolean first) {
        int size = (int) getResources().getDimension(R.dimen.avatar_image_view_width);
        ImageView avatarView = new ImageView(getContext());
        avatarView.setBackgroundResource(R.drawable.image_avatar_background);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.leftMargin = first ? 0 : -(int) getResources().getDimension(R.dimen.list_profile_view_vertical_padding);
        avatarView.setLayoutParams(layoutParams);
        UiUtils.loadCircleImageFromContext(getContext(), url, avatarView);

        return avatarView;
    }
}
