/*
 * Lets the user type a playlist title, checking its length on every edit. From there the user
 * either moves on to adding tracks or, through a confirmation dialog, exits with the title. The
 * presenter supplies the starting title via showTitle, which also installs the text watcher. That
 * watcher keeps the title field, the error state and the done button in step. attemptAddTracks and
 * the dialog's yes button both read the same title field, so they see the trimmed text of the last
 * edit.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.velvabex.R;
import com.velvabex.base.helpers.dialogs.DialogProvider;
import com.velvabex.base.helpers.resources.ResourceProvider;
import com.velvabex.base.presentation.widget.NimEditText;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.playlistcreation.di.screens.components.CreatePlaylistTitleComponent;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistTitlePresenter;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistTitleView;
import com.velvabex.navigation.Router;

import javax.inject.Inject;

public class CreatePlaylistAddTitleView extends BaseMvpFragment<CreatePlaylistTitleView, CreatePlaylistTitlePresenter, CreatePlaylistTitleComponent>
        implements CreatePlaylistTitleView {

    /**
     * Current title: it starts empty, showTitle sets it untrimmed, and each edit replaces it with
     * trimmed text.
     */
    String title = "";

    @BindView(R.id.title)
    NimEditText titleEt;
    @BindView(R.id.title_wrapper)
    TextInputLayout titleEtWrapper;
    @BindView(R.id.create_playlist_title_done)
    ImageView doneBtn;

    @Inject
    ResourceProvider resourceProvider;
    @Inject
    Router router;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_playlist_title;
    }

    @Override
    public void initComponent() {
        component = CreatePlaylistTitleComponent.Companion.create(requireContext());
    }

    @Override
    public void injectInto(CreatePlaylistTitleComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        presenter.loadTitle();
    }

    @Override
    public void showTitle(String title) {
        this.title = title;

        titleEt.setText(this.title);
        titleEt.requestFocus();
        // Places the cursor after the last character so that typing appends to the loaded title.
        titleEt.setSelection(titleEt.getText().length());
        showKeyboard();

        // Added after setText, so loading the initial title does not run this watcher, while any
        // later edit does.
        titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable cs) {
                // Example: typing "  Road trip " stores "Road trip", which is 9 characters, so the
                // check passes and done is enabled; any edit also clears a shown error.
                CreatePlaylistAddTitleView.this.title = cs.toString().trim();
                showTitleError(false);
                setDoneEnabled(isTitleLengthValid(CreatePlaylistAddTitleView.this.title));
            }
        });
    }

    @OnClick(R.id.create_playlist_title_back)
    void onBackClicked() {
        hideKeyboard();
        router.goBack();
    }

    @OnClick(R.id.create_playlist_title_done)
    void onDoneClicked() {
        showConfirmDialog();
    }

    @OnClick(R.id.addTrackBtn)
    void attemptAddTracks() {
        // A title that is too long gets an inline error and the keyboard stays up; otherwise the
        // keyboard is hidden before the presenter moves on.
        if (!isTitleLengthValid(this.title)) {
            showTitleError(true);
        } else {
            hideKeyboard();
            presenter.addTracks(title, "");
        }
    }

    /**
     * The limit is strict: 44 characters pass and 45 fail. An empty title passes.
     */
    static boolean isTitleLengthValid(String title) {
        return title.length() < 45;
    }

    private void showTitleError(boolean show) {
        // Resets the error state first; setError with a message turns the error display back on,
        // and null leaves it off.
        titleEtWrapper.setErrorEnabled(false);
        titleEtWrapper.setError(show ? resourceProvider.getString(R.string.playlist_title_error) : null);
        if (show) {
            // Shows the error icon at the end of the field; passing 0 for every position removes
            // it again.
            titleEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
            titleEt.requestFocus();
        } else {
            titleEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void showConfirmDialog() {
        // On yes, hides the keyboard and hands the current title to the presenter; no and the
        // final listener only dismiss the dialog.
        DialogProvider.showDialog(getSafeContext(),
                R.string.warning_dialog_title,
                getSafeContext().getString(R.string.playlist_message_confirm_back),
                R.string.dialog_yes,
                R.string.dialog_no,
                (dialogInterface, i) -> {
                    hideKeyboard();
                    presenter.onExitConfirmed(title, "");
                },
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                },
                DialogInterface::dismiss);
    }

    private void setDoneEnabled(boolean enabled) {
        doneBtn.setEnabled(enabled);
        // A disabled button is drawn at 30% opacity so it looks inactive.
        doneBtn.setAlpha(enabled ? 1f : 0.3f);
    }

    /**
     * requireContext throws when the fragment is detached instead of returning null, so this
     * getContext never yields null.
     */
    @Override
    public Context getContext() {
        return requireContext();
    }
}
