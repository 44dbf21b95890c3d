/*
 * Fragment screen showing moods as a two-column grid. bindViews binds the layout and sets up the
 * grid. Choosing a mood comes back through MoodsAdapter.MoodSelectionListener and is passed to
 * navigator.openMood. showMoods and clearMoods let the other side replace the grid's content, and
 * the back button uses the injected Router.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.MoodsPresenter;
import com.velvabex.music.presentation.contract.MoodsViewContract;
import com.velvabex.music.presentation.di.component.MoodsComponent;
import com.velvabex.music.old_data.entity.Situation;
import com.velvabex.music.old_presentation.view.adapter.MoodsAdapter;

import java.util.List;

import javax.inject.Inject;

public class MoodsView extends BaseMvpFragment<MoodsViewContract, MoodsPresenter, MoodsComponent>
        implements MoodsViewContract, MoodsAdapter.MoodSelectionListener {

    @BindView(R.id.mood_list)
    RecyclerView moodList;

    @Inject
    Router router;

    private MoodsAdapter adapter;

    @Override
    public @LayoutRes
    int getLayoutResId() {
        return R.layout.nms_action_view_mood;
    }

    @Override
    public void injectInto(MoodsComponent component) {
        component.inject(this);
    }

    @Override
    public void bindViews(@NonNull View view) {
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void createPresenter() {
        component = MoodsComponent.Companion.create(getParentComponent());
    }

    @Override
    protected void onViewShown(@NonNull View view) {
        super.onViewShown(view);
        navigator.onMoodsShown();
    }

    public MoodsView(Bundle bundle) {
        super(bundle);
    }

    /**
     * Currently only sets up the mood grid.
     */
    private void initViews() {
        setupMoodList();
    }

    private void setupMoodList() {
        // A span count of 2 puts two items in each row, so 5 moods fill three rows with one cell
        // left empty.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        moodList.setLayoutManager(layoutManager);
        adapter = new MoodsAdapter(true, getContext());
        adapter.setListener(this);
        moodList.setAdapter(adapter);
    }

    @Override
    public void showMoods(List<Situation> situations) {
        adapter.setSituations(situations);
    }

    @Override
    public void clearMoods() {
        adapter.clear();
    }

    @OnClick(R.id.back_mood_container)
    void onBackClicked() {
        router.goBack();
    }

    /**
     * Uses player_view_height_player_screen, not the player_view_height used by the other list
     * screens; the float is truncated to pixels.
     */
    @Override
    public void applyPlayerPadding() {
        moodList.setPadding(0, 0, 0,
                (int) getResources().getDimension(R.dimen.player_view_height_player_screen));
    }

    @Override
    public void applyDefaultPadding() {
        moodList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.default_padding));
    }

    /**
     * Adapter callback; the chosen situation goes unchanged to the navigator.
     */
    @Override
    public void onMoodSelected(Situation situation) {
        navigator.openMood(situation);
    }
}
