/*
 * Runs the full-screen editor for a new text post: it counts characters against a length limit,
 * scales the font, spots web links to show a preview, and posts or discards the draft. initInput
 * attaches an InputTextWatcher built with this screen, and updateCounter, updateTextSize and
 * detectUrl each take the current text. detectUrl adds a ThumbnailView and asks the presenter for
 * link metadata, which may come back through onMetadataLoaded. The metadata and thumbnailView
 * fields are shared by these steps, and removing the preview clears both. Closing or going back
 * with non-blank text first asks for confirmation in a dialog.
 */
package com.velvabex.tweet.presentation.view.screen;

import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.base.presentation.view.dialog.DiscardListener;
import com.velvabex.base.presentation.view.dialog.NimDialog;
import com.velvabex.base.presentation.widget.NimEditText;
import com.velvabex.navigation.Router;
import com.velvabex.tweetcreate.presentation.contract.TweetCreatePresenter;
import com.velvabex.tweetcreate.presentation.contract.TweetCreateView;
import com.velvabex.tweetcreate.presentation.di.component.TweetCreateComponent;
import com.velvabex.feed.presentation.model.MetadataViewModel;
import com.velvabex.tweet.presentation.view.widget.ThumbnailView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TweetCreateFullView extends BaseMvpController<TweetCreateView, TweetCreatePresenter, TweetCreateComponent> implements TweetCreateView {

    @BindView(R.id.etTweet) NimEditText nimEditText;
    @BindView(R.id.tvSymbolCounter) AppCompatTextView symbolCounter;
    @BindView(R.id.btnPostTweet) AppCompatTextView tweetPostBtn;
    @BindView(R.id.thumbnailContainer) RelativeLayout thumbnailContainer;

    @BindString(R.string._num_symbols_left) String numSymbolsLeft;

    @BindColor(R.color.black50) int colorBlack50;
    @BindColor(R.color.red) int colorRed;
    @BindColor(R.color.black) int colorBlack;
    @BindColor(R.color.business) int colorLink;

    @BindDimen(R.dimen.thumbnail_view_height) int thumbnailViewHeight;
    @BindInt(R.integer.text_edit_max_length) int maxTweetLengthLimit;

    /**
     * Link metadata for the current preview: addThumbnail creates it lazily, setMetadata replaces
     * it, post sends it with the text, and removeThumbnail(true) drops it.
     */
    MetadataViewModel metadata;

    Router router;
    AnalyticsKit analytics;

    private ThumbnailView thumbnailView;

    public static TweetCreateFullView newInstance() {
        return new TweetCreateFullView();
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // One soft input mode is set here and another on detach, so the window's keyboard setting
        // differs while this screen is attached.
        setSoftInputMode(20);
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        setSoftInputMode(34);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_create_tweet;
    }

    @Override
    public void onViewBound(View view) {
        // Binding must come before initInput, which reads the bound views and the length limit.
        ButterKnife.bind(this, view);
        initInput();
    }

    @Override
    public void initComponent() {
        component = TweetCreateComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(TweetCreateComponent component) {
        component.inject(this);
    }

    @Override
    public void onMetadataLoaded(MetadataViewModel metadata) {
        setMetadata(metadata);
    }

    @Override
    public void onTweetPosted() {
        resetAndBack();
    }

    @OnClick({R.id.btnClose})
    void closeClicked() {
        // The cancel event is logged on every close tap, even when nothing was typed and the
        // screen leaves without a dialog.
        analytics.logEvent("cancel_createTextPost", new AnalyticsKit.AnalyticsParam[0]);
        confirmDiscard(new CloseListener(this));
    }

    @OnClick(R.id.btnPostTweet)
    void post() {
        // The length check here uses the trimmed text, while updateCounter checks the untrimmed
        // length; the publish event is logged whether or not postTweet is called.
        String text = getInputText().trim();
        if (text.length() <= maxTweetLengthLimit) {
            presenter.postTweet(text, metadata);
        }
        analytics.logEventWithParam("publishTextPost", "value", "0");
    }

    @Override
    public boolean handleBack() {
        // Blank drafts get the default back handling; otherwise back is consumed by returning
        // true, and the discard dialog decides what happens next.
        if (getInputText().trim().isEmpty()) {
            return super.handleBack();
        } else {
            analytics.logEvent("cancel_createTextPost", new AnalyticsKit.AnalyticsParam[0]);
            confirmDiscard(new BackListener(this));
            return true;
        }
    }

    public void clearInput() {
        // Removing the preview with clearMetadata true leaves no link state for the next draft.
        nimEditText.setText("");
        removeThumbnail(true);
    }

    public void setMetadata(MetadataViewModel model) {
        // A null model resets the existing metadata in place and removes the preview but keeps the
        // reference; a non-null model is accepted only while a preview is shown, so metadata
        // arriving after the preview was removed is dropped.
        if (model == null) {
            if (metadata != null) {
                metadata.reset();
            }
            removeThumbnail(false);
        } else if (thumbnailView != null) {
            metadata = model;
            thumbnailView.setMetaData(metadata);
        }
    }

    public void applyLinkStyle(Editable s, String link, int linkIndex) {
        // Example: a link of 5 characters at index 8 gives spans over [8, 13); a negative index
        // adds no spans, and exclusive-exclusive spans do not grow when text is typed at either
        // edge.
        int linkLength = link.length() + linkIndex;
        if (linkIndex >= 0) {
            s.setSpan(new ForegroundColorSpan(colorLink), linkIndex, linkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new UnderlineSpan(), linkIndex, linkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void confirmDiscard(final DiscardListener discardListener) {
        // Only non-blank text prompts; for blank text onDiscard runs at once with no dialog and no
        // keyboard change.
        if (getInputText().trim().length() > 0) {
            hideKeyboard();
            new NimDialog.Builder(getActivity())
                    .setTitle(R.string.tweet_create_discard_confirmation_message)
                    .setMessage(R.string.general_no)
                    .setConfirmButton(R.string.tweet_create_discard)
                    .setCancelButton(R.string.tweet_create_continue_editing)
                    .show(discardListener);
        } else {
            discardListener.onDiscard();
        }
    }

    final void resetAndBack(){
        clearInput();
        back();
    }

    private void initInput() {
        nimEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Starting from empty text shows the full remaining count and leaves the post button
        // disabled.
        updateCounter("");
        nimEditText.addTextChangedListener(new InputTextWatcher(this));
        nimEditText.requestFocus();
        showKeyboard();
    }

    final void detectUrl(String text) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(text);
        // Nothing happens until the text ends with a space, and an existing preview blocks any new
        // one.
        if (m.find() && text.endsWith(" ")) {
            if (thumbnailView != null) {
                return;
            }
            boolean success = addThumbnail(m.group());
            // Matches are tried in order until one is not ignored, so if the first URL in the text
            // is ignored, the second one gets the preview.
            while (!success && m.find()) {
                success = addThumbnail(m.group());
            }
        }
    }

    final String getInputText(){
        return nimEditText.getText().toString();
    }

    private boolean addThumbnail(String url) {
        if (metadata == null) {
            metadata = new MetadataViewModel();
        }
        // The url is stored before the ignore check, so an ignored url still remains in metadata
        // when false is returned.
        metadata.setUrl(url);
        if (metadata.isIgnored(url)) {
            return false;
        }
        thumbnailView = new ThumbnailView(getActivity());
        // The preview fills the container's width at the bound fixed height and is centred; its
        // remove button drops both the view and the metadata.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thumbnailViewHeight);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        thumbnailView.setLayoutParams(lp);
        thumbnailView.setOnRemoveClickListener(v -> removeThumbnail(true));
        thumbnailView.setBackgroundResource(R.drawable.bg_edges);
        thumbnailView.showRemoveButton();
        thumbnailContainer.addView(thumbnailView);
        // If metadata later arrives through onMetadataLoaded, setMetadata accepts it only while
        // this preview still exists.
        presenter.loadLinkMetadata(url);
        return true;
    }

    // Shrinks the font from 29sp towards 17sp as the text approaches the length limit
    final void updateTextSize(String text) {
        int textLength = text.length();
        // Past the limit the size stays where it was rather than dropping below 17sp.
        if (textLength > maxTweetLengthLimit) {
            return;
        }
        // Example: with a limit of 200 and 50 characters, 29 - 0.25 * 12 gives 26sp; the float
        // cast keeps the division from rounding down to zero.
        nimEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29f - (float) textLength / maxTweetLengthLimit * 12f);
    }

    final void updateCounter(String charSequence) {
        int textLength = charSequence.length();
        // Example: with a limit of 200, 190 characters show the template filled with 10 in grey,
        // while 205 show a bare -5 in red; posting is disabled over the limit or for
        // whitespace-only text.
        boolean isOverLimit = textLength > maxTweetLengthLimit;
        String symbolsLeftStr = String.valueOf(maxTweetLengthLimit - textLength);
        symbolCounter.setText(isOverLimit ? symbolsLeftStr : String.format(numSymbolsLeft, symbolsLeftStr));
        symbolCounter.setTextColor(isOverLimit ? colorRed : colorBlack50);
        tweetPostBtn.setEnabled(!TextUtils.isEmpty(charSequence.trim()) && !isOverLimit);
    }

    private void back() {
        hideKeyboard();
        router.goBack();
    }

    private void removeThumbnail(boolean clearMetadata) {
        // Every child of the container is removed, not just thumbnailView, and the null field lets
        // detectUrl add a new preview.
        thumbnailContainer.removeAllViews();
        thumbnailView = null;
        if(clearMetadata){
            metadata = null;
        }
    }
}
