/*
 * Wires a MainView's widget fields and click handlers to the views found under a source view, and
 * undoes that wiring on unbind. The constructor looks up each required id, casts it where the
 * field has a concrete type, and stores it on the target. For clickable ids it also installs a
 * DebouncingOnClickListener that forwards to a method on the target. Every view that gets a
 * listener is kept in a private field so unbind can detach it later. unbind works only once after
 * construction; a second call throws.
 */
package com.velvabex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.scroll.RadialScrollView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.view.ShareView;

public class MainView_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared, which is how a repeated
     * unbind is detected.
     */
    private MainView target;

    /**
     * The eleven views below carry click listeners. They are kept here apart from the target's
     * fields because some of them (profile, savings, the map layouts, additional, search) have no
     * target field, yet unbind must reach all of them to remove their listeners.
     */
    private View viewAvatar;
    private View viewShare;
    private View viewTab1;
    private View viewTab2;
    private View viewRefresh;
    private View viewProfile;
    private View viewSavings;
    private View viewMapNearby;
    private View viewMapFamily;
    private View viewAdditional;
    private View viewSearch;

    /**
     * Every lookup is required: a missing id or a view of the wrong class fails the whole bind
     * here rather than at first use. The quoted description names the field or method involved for
     * the error message.
     */
    public MainView_ViewBinding(MainView target, View source) {
        this.target = target;

        View view;
        target.nearbyScrollView = Utils.findRequiredViewAsType(source, R.id.fpv_nearby_area, "field 'nearbyScrollView'", RadialScrollView.class);
        target.familyScrollView = Utils.findRequiredViewAsType(source, R.id.fpv_family_area, "field 'familyScrollView'", RadialScrollView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", RelativeLayout.class);
        // An id that is both a field and a click target is found once as a plain View and then
        // cast for the field, so the field and the view given the listener are the same instance.
        view = Utils.findRequiredView(source, R.id.iv_main_avatar, "field 'avatarView' and method 'onMainNimClicked'");
        target.avatarView = Utils.castView(view, R.id.iv_main_avatar, "field 'avatarView'", ImageView.class);
        viewAvatar = view;
        // The debouncing listener ignores a click that arrives right after another, so a rapid
        // double tap reaches onMainNimClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMainNimClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_share_layout, "field 'shareView' and method 'onSharableViewClicked'");
        target.shareView = Utils.castView(view, R.id.fr_share_layout, "field 'shareView'", ShareView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSharableViewClicked();
            }
        });
        target.zhirokView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'zhirokView'", ImageView.class);
        target.balanceView = Utils.findRequiredViewAsType(source, R.id.tv_zhiroks_count, "field 'balanceView'", NimTextView.class);
        // Both tabs route to the same onTabChanged and pass the clicked view, so the target tells
        // tab1 from tab2 by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_tab1, "field 'tab1' and method 'onTabChanged'");
        target.tab1 = Utils.castView(view, R.id.iv_tab1, "field 'tab1'", ImageView.class);
        viewTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabChanged(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tab2, "field 'tab2' and method 'onTabChanged'");
        target.tab2 = Utils.castView(view, R.id.iv_tab2, "field 'tab2'", ImageView.class);
        viewTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabChanged(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'activeRefreshView' and method 'onRefreshClicked'");
        // activeRefreshView is typed as a plain View, so it is assigned without a cast.
        target.activeRefreshView = view;
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshClicked();
            }
        });
        target.radiusView = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'radiusView'", NimTextView.class);
        target.unreadMsgCountView = Utils.findRequiredViewAsType(source, R.id.unread_msg_count_view, "field 'unreadMsgCountView'", NimTextView.class);
        target.unreadEventsCountView = Utils.findRequiredViewAsType(source, R.id.unread_events_count_view, "field 'unreadEventsCountView'", NimTextView.class);
        // mapFilterView is bound as a field only and gets no listener, so unbind only nulls it.
        target.mapFilterView = Utils.findRequiredView(source, R.id.fr_map_filter_layout, "field 'mapFilterView'");
        // From here on the ids are bound for clicks only; the target keeps no field for them, so
        // this binding's own fields are the only handles unbind has.
        view = Utils.findRequiredView(source, R.id.profile_button, "method 'showProfile'");
        viewProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.savings_button, "method 'onBalanceClicked'");
        viewSavings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBalanceClicked();
            }
        });
        // The three layouts share onViewChange and pass the clicked view, so the target chooses
        // the mode by which view was tapped.
        view = Utils.findRequiredView(source, R.id.fr_map_nearby_layout, "method 'onViewChange'");
        viewMapNearby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewChange(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_map_family_layout, "method 'onViewChange'");
        viewMapFamily = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewChange(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.additional_layout, "method 'onViewChange'");
        viewAdditional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewChange(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onSearchView'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchView();
            }
        });
    }

    @Override
    public void unbind() {
        MainView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearbyScrollView = null;
        target.familyScrollView = null;
        target.mainContainer = null;
        target.avatarView = null;
        target.shareView = null;
        target.zhirokView = null;
        target.balanceView = null;
        target.tab1 = null;
        target.tab2 = null;
        target.activeRefreshView = null;
        target.radiusView = null;
        target.unreadMsgCountView = null;
        target.unreadEventsCountView = null;
        target.mapFilterView = null;

        // The anonymous listeners capture the target from the constructor, so removing them is
        // what ends each view's reference to it.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewProfile.setOnClickListener(null);
        viewProfile = null;
        viewSavings.setOnClickListener(null);
        viewSavings = null;
        viewMapNearby.setOnClickListener(null);
        viewMapNearby = null;
        viewMapFamily.setOnClickListener(null);
        viewMapFamily = null;
        viewAdditional.setOnClickListener(null);
        viewAdditional = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
