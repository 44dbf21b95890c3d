/*
 * Shows one ring of up to six user items on an arc whose radius follows a shared scroll offset.
 * The owner sets the step size and the maximum radius, places the ring with setPosition, and calls
 * createItems before anything else touches the items. scrollBy turns the offset into a radius. It
 * wraps the ring between the inner and outer edges, moves position by four and reports the new
 * position through onPageChanged, so the owner can rebind users with setData. Taps become a ring
 * index that is passed to onItemSelected.
 */
package com.velvabex.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvabex.R;
import com.velvabex.models.User;
import com.ogaclejapan.arclayout.ArcLayout;

import java.util.ArrayList;
import java.util.List;

public class MyArcLayout extends ArcLayout {


    /**
     * Only the first six users are ever shown.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Filled by createItems and null until then, so scrollBy, bindItems and the expand methods
     * need createItems to have run first.
     */
    private RadialUserItemView items[] = new RadialUserItemView[6];
    private RequestData requester;

    public interface RequestData {
        void onPageChanged(int page);

        void onItemSelected(User user, RadialUserItemView view, int position);
    }

    public MyArcLayout(Context context) {
        this(context, null);
    }

    public MyArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyArcLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnClickListener itemClickListener = this::onItemClicked;

    /**
     * Index of this ring in the scroll sequence, which also serves as its page; the base radius is
     * (position + 2) * stepSize.
     */
    public int position;
    public int minRadius;
    public int maxRadius;
    public int stepSize;

    /**
     * The page the owner last bound to this ring, so appendData can bind it again.
     */
    private int adapterPosition;

    private void onItemClicked(View item) {
        RadialUserItemView userItem = (RadialUserItemView) item;
        User user = (User) item.getTag();
        // The index counts steps beyond the front radius: with stepSize 100 and minRadius 100,
        // radius 200 gives 0 and radius 300 gives 1.
        int delta = (getAxisRadius() - minRadius - stepSize);
        int position = delta / stepSize;
        if (requester != null) {
            requester.onItemSelected(user, userItem, position);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // Rings start two steps out: with stepSize 100, position 0 sits at radius 200 and position
        // 3 at 500.
        setAxisRadius((position + 2) * stepSize);
    }

    public void setStepSize(int size) {
        this.stepSize = size;
        // The smallest radius is one step, so this must run before setPosition or scrollBy.
        this.minRadius = size;
    }

    public void setMaxR(int size) {
        this.maxRadius = size;
    }

    public void scrollBy(int y) {
        int scrollStep = 3;
        // Integer division means 3 * stepSize of offset moves every ring inward by exactly one
        // step.
        y /= scrollStep;
        int radius = (position + 2) * stepSize - y;
        if (radius < minRadius) {
            // Below the inner edge the ring reappears near the outer edge, four positions later:
            // with stepSize 100, maxRadius 500 and position 0, an offset of 600 gives radius 0,
            // which becomes 400 at position 4.
            radius = maxRadius - (minRadius - radius);
            position += 4;
            if (requester != null) {
                requester.onPageChanged(position);
            }
        }

        if (radius > maxRadius) {
            // Mirror case for scrolling back, which moves the ring four positions earlier.
            radius = minRadius + (radius - maxRadius);
            position -= 4;
            if (requester != null) {
                requester.onPageChanged(position);
            }
        }
        updateAlpha(radius);
        // Items grow only between half a step and two and a half steps beyond minRadius; elsewhere
        // they stay at half size.
        if (radius > minRadius + stepSize / 2 && radius < minRadius + stepSize * 5 / 2) {
            updateItemScale(true, radius);
        } else {
            updateItemScale(false, 0);
        }
        setAxisRadius(radius);

        // On rings without free angles, item 2 fades out between 2 and 2.9 steps of radius: at 2.5
        // steps its alpha is 0.5.
        if (!isFreeAngle()) {
            if (radius < stepSize * 2.9 && radius > stepSize * 2) {
                items[2].setAlpha((stepSize * 3f - radius) / stepSize);
            } else if (radius > stepSize * 2.9) {
                items[2].setAlpha(0);
            } else {
                items[2].setAlpha(1);
            }
        }
    }

    private void updateAlpha(int radius) {
        // Rings with a negative position are hidden. Near the inner edge the ring fades: with
        // stepSize 100, radius 170 gives alpha 0.3 and radius 140 gives 0.
        if (position < 0) {
            setAlpha(0);
        } else if (radius < minRadius + stepSize * 0.8) {
            setAlpha((radius - 1.4f * minRadius) * 1.f / stepSize);
        } else if (radius > maxRadius - stepSize) {
            setAlpha(1.f);
        } else {
            setAlpha(1.f);
        }
    }

    private void updateItemScale(boolean a, int r) {
        // k is 1 at one step beyond minRadius and falls to 0 at the edges of the window scrollBy
        // uses, so the scale runs from 1 down to 0.5. With stepSize 100, radius 200 gives 1, and
        // radii 150 and 350 give 0.5.
        int count = getChildCountWithoutGone();
        float k;
        if (r < minRadius + stepSize) {
            k = 1f - 2f * (Math.abs(r - minRadius - stepSize)) / stepSize;
        } else {
            k = 1f - 2f * (r - minRadius - stepSize) / (stepSize * 3);
        }
        // bindItems hides items from the end, so the first count entries are the visible ones.
        for (int i = 0; i < count; i++) {
            items[i].setScaleX(a ? 0.5f + k * 0.5f : 0.5f);
            items[i].setScaleY(a ? 0.5f + k * 0.5f : 0.5f);
        }
    }

    public void createItems(boolean flipedAngle) {
        int dim = getResources().getDimensionPixelSize(R.dimen.arc_menu_item_layout_width);

        for (int i = 0; i < 6; i++) {
            LayoutParams lp = new LayoutParams(dim, dim);
            items[i] = new RadialUserItemView(getContext());
            items[i].setOnClickListener(itemClickListener);
            // With a flipped angle the six items sit 60 degrees apart, starting at 30; otherwise
            // every angle is 0.
            if (flipedAngle) {
                lp.angle = (360f * i / 6) + 30;
            } else {
                lp.angle = 0;
            }
            addView(items[i], lp);
        }
    }

    private void bindItems() {
        // Each shown item carries its User as its tag, which onItemClicked reads. Unused slots are
        // hidden and lose their tag.
        for (int i = 0; i < 6; i++) {
            if (i < users.size()) {
                items[i].setVisibility(VISIBLE);
                items[i].setUser(users.get(i));
                items[i].setTag(users.get(i));
            } else {
                items[i].setVisibility(GONE);
                items[i].setTag(null);
            }
        }
    }

    public void setItemsExpanded(boolean expand) {
        for (RadialUserItemView item : items) {
            item.animateExpand(expand);
        }
    }

    public void animateItems(boolean expanding, long duration) {
        for (RadialUserItemView item : items) {
            item.animateExpandFor(expanding, duration);
        }
    }

    public void setData(List<User> newUsers) {
        // The users are copied into this ring's own list, so later changes to the caller's list do
        // not reach it.
        users.clear();
        users.addAll(newUsers);
        bindItems();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setRequester(RequestData listener) {
        requester = listener;
    }

}
