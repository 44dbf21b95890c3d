/*
 * Shows a horizontal, over-scrollable strip of users related to a given user, plus a count label,
 * inside a white vertical LinearLayout. The constructor injects dependencies, inflates and binds
 * the layout, then sets up the RecyclerView. A caller then passes a user id to loadRelations,
 * whose API result fills the adapter and the label on the main thread. Detaching cancels pending
 * requests and remembers whether a load was cut short, so the next attach repeats it for the same
 * user id. Tapping the small-list area opens UserListActivity with the loaded users.
 */
package com.velvabex.ui.view;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.FamilyListResonse;
import com.velvabex.ui.UserListActivity;
import com.velvabex.ui.adapters.PeopleRelationsAdapter;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PeopleRelationsView extends LinearLayout {

    /**
     * Filled by the app component in the constructor; setupList reads the current user id from it,
     * so injection must come first.
     */
    PreferenceUtils preferenceUtils;
    NimApi nimApi;

    @BindView(R.id.people_count_text)
    NimTextView peopleCountText;
    @BindView(R.id.people_list)
    RecyclerView peopleList;
    private PeopleRelationsAdapter adapter;
    private ArrayList<User> people;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last load request, checked on detach to decide whether the next attach must load again.
     */
    private Subscription loadSubscription;
    private String relationsUserId;
    private boolean reloadOnAttach;

    public PeopleRelationsView(final Context context){
        this(context, null);
    }

    public PeopleRelationsView(final Context context, final AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }


    /**
     * Order matters: injection supplies preferenceUtils and inflateLayout binds peopleList, and
     * setupList uses both.
     */
    public PeopleRelationsView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        NimApp.getAppComponent().inject(this);
        inflateLayout(R.layout.include_people_rel);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        setGravity(Gravity.CENTER);

        setupList();
    }

    private void setupList(){
        int screenWidth = UiUtils.getScreenWidth(getContext());
        // The adapter's size argument is the screen width divided by 2.5, e.g. 1080 px gives 432;
        // it also gets the signed-in user's id.
        adapter = new PeopleRelationsAdapter(Glide.with(getContext()), (int)(screenWidth / 2.5), preferenceUtils.getUserId());

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
        peopleList.setLayoutManager(layoutManager);
        peopleList.setAdapter(adapter);
        OverScrollDecoratorHelper.setUpOverScroll(peopleList, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
    }

    public void inflateLayout(@LayoutRes int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        // Binding after inflating into this view lets ButterKnife find the layout's child views.
        ButterKnife.bind(this);
    }


    public void loadRelations(String userId) {
        final Subscription subscription = nimApi.getFamilyList(ScaleFactor.scale12(), 0, 101, userId)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> onPeopleLoaded(answer), throwable -> onLoadError(throwable));
        // Each call adds a new subscription without cancelling an earlier one, and the id is
        // stored so a reload on reattach queries the same user.
        subscriptions.add(subscription);
        loadSubscription = subscription;
        relationsUserId = userId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadRelations(relationsUserId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag must be computed before clear(), which unsubscribes everything and would make
        // isUnsubscribed return true.
        reloadOnAttach = loadSubscription != null && !loadSubscription.isUnsubscribed();
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    private void onPeopleLoaded(ApiAnswer response){
        // Only code 0 updates the list; any other code leaves the previous users and label in
        // place.
        if(response.code() == 0){
            FamilyListResonse familyListResonse = (FamilyListResonse) response.getBody();
            people = (ArrayList<User>) familyListResonse.profiles;
            adapter.setUsers(people);
            int peopleSize = people.size();
            // 101 matches the number passed to getFamilyList: e.g. 5 users shows the plural text
            // with 5, while 101 or more shows the fixed more_people string.
            if(peopleSize < 101){
                peopleCountText.setText(getResources().getQuantityString(R.plurals.large_get_acquainted, peopleSize, peopleSize));
            } else {
                peopleCountText.setText(R.string.more_people);
            }
        }
    }

    static void onLoadError(Throwable throwable) {

    }

    @OnClick(R.id.people_small_list)
    void showPeopleSmallList(){
        try {
            // people stays null until a successful load, so a tap before then throws
            // NullPointerException here, which the catch prints; an empty list opens nothing.
            if (!people.isEmpty()) {
                UserListActivity.start(getContext(), people);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
