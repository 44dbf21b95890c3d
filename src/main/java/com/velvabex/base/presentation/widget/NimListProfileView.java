/*
 * Row of overlapping round avatars for a list of purchasers, with a label counting the ones that
 * do not fit. The list can be set at any time, but drawing waits until the container has a nonzero
 * measured width. A one-time global layout listener draws the stored list on first layout, and
 * later setProfileList calls draw immediately. showProfiles works out how many avatars fit and
 * rebuilds the container, overlapping each avatar after the first.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.base.image.ImageUtilKt;
import com.velvabex.goods.data.entity.PurchaserEntity;

import java.util.ArrayList;
import java.util.List;

/*
 * NimListProfileView is a class, that handle list for user profile.
 *
 */


public class NimListProfileView extends RelativeLayout {

    @BindView(R.id.ll_profile_container)
    LinearLayout profileContainer;

    @BindView(R.id.tv_list_size)
    AppCompatTextView listSize;


    /**
     * The getter returns this reference directly, and setProfileList replaces it rather than
     * copying.
     */
    List<PurchaserEntity> profiles = new ArrayList<>();
    private int maxVisibleCount;
    /**
     * Zero until the first layout gives the container a width; it also tells setProfileList
     * whether drawing is possible yet.
     */
    int containerWidth;

    public NimListProfileView(Context context) {
        this(context, null);
    }

    public NimListProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimListProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.view_nim_list_profile);

        // The overlap dimension also serves as the vertical padding.
        int verticalPadding = (int) getResources().getDimension(R.dimen.list_profile_overlap_size);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.list_profile_horizontal_padding);

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setGravity(Gravity.CENTER_VERTICAL);

        ViewTreeObserver vto = profileContainer.getViewTreeObserver();
        // While the width stays zero the listener keeps waiting. Once a width arrives it removes
        // itself, so later layouts do not redraw.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                containerWidth = (profileContainer.getMeasuredWidth());
                if (containerWidth != 0) {
                    profileContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showProfiles(profiles);
                }
            }
        });
    }

    public void inflateLayout(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        ButterKnife.bind(this);
    }

    public boolean isEmpty() {
        return profiles.isEmpty();
    }

    public List<PurchaserEntity> getProfileList() {
        return profiles;
    }

    public void setProfileList(List<PurchaserEntity> profileList) {
        this.profiles = profileList;
        if (containerWidth != 0) {
            showProfiles(profileList);
        }
    }

    private void showProfiles(List<PurchaserEntity> profileList) {
        profileContainer.removeAllViews();
        int avatarSize = (int) getResources().getDimension(R.dimen.profile_avatar_size);
        int overlap = (int) getResources().getDimension(R.dimen.list_profile_overlap_size);
        // The first avatar takes avatarSize and each further one adds avatarSize minus overlap, so
        // n avatars need overlap + n*(avatarSize - overlap). Example: width 200, avatar 40,
        // overlap 10 gives (200-10)/30 = 6 after integer division.
        maxVisibleCount = (containerWidth - overlap) / (avatarSize - overlap);
        int size = maxVisibleCount >= profileList.size() ? profileList.size() : maxVisibleCount;
        // With 9 profiles and room for 6, six avatars show and the label reads 3. When all fit,
        // the label reads 0 and is INVISIBLE, so it still keeps its space.
        listSize.setVisibility(maxVisibleCount >= profileList.size() ? View.INVISIBLE : View.VISIBLE);
        listSize.setText(String.valueOf(profileList.size() - size));

        for (int i = 0; i < size; i++) {
            profileContainer.addView(createAvatarView(profileList.get(i).getAvatarUrl(), i == 0));
        }
    }

    /**
     * Each avatar after the first gets a negative left margin equal to the overlap, which pulls it
     * over the previous avatar. Image loading is left to loadAvatar with a placeholder drawable.
     */
    private View createAvatarView(String avatarUrl, boolean isFirst) {
        int avatarSize = (int) getResources().getDimension(R.dimen.profile_avatar_size);
        ImageView avatarView = new ImageView(getContext());
        avatarView.setBackgroundResource(R.drawable.bg_circle_white);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        params.leftMargin = isFirst ? 0 : - (int) getResources().getDimension(R.dimen.list_profile_overlap_size);
        avatarView.setLayoutParams(params);
        ImageUtilKt.loadAvatar(avatarView, avatarUrl, -64, R.drawable.avatar_placeholder);
        return avatarView;
    }


}
