/*
 * Detail view for one help-center article, plus up to three suggested articles from the same
 * section. selectArticle fills the header, title, HTML body and vote sum, then asks the
 * help-center provider for suggestions by section id. Each of the first three results is fetched
 * in full by its own getArticle call and appended as a tappable row when it arrives. A counter
 * shared by both callbacks stamps each load, so responses belonging to a superseded selection are
 * dropped. Tapping a suggestion notifies the listener and reruns selectArticle on that article,
 * restarting the cycle.
 */
package com.velvabex.ui.support;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.model.helpcenter.SuggestedArticleResponse;
import com.zendesk.sdk.model.helpcenter.SuggestedArticleSearch;
import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class FullArticle extends LinearLayout {
    @BindView(R.id.article_selection_names) NimTextView selectionNameView;
    @BindView(R.id.question_title) NimTextView articleTitle;
    @BindView(R.id.question_txt) NimTextView articleDescription;
    @BindView(R.id.selection_range) NimTextView range;

    @BindView(R.id.help_container) LinearLayout shortArticleContainer;

    private HelpCenterProvider helpCenterProvider;
    /**
     * Must be set before any suggested row can be tapped, because that click calls it directly.
     */
    OnSelectListener listener;

    private boolean expanded = false;

    // Bumped on every suggestion reload so callbacks from earlier loads can be ignored.
    private int suggestionRequestId = 0;

    public FullArticle(Context context) {
        this(context, null);
    }

    public FullArticle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullArticle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int padding = (int) getResources().getDimension(R.dimen.stdalone_stdmargin35);

        // Inflation and binding happen before orientation and padding are set, so the bound fields
        // exist as soon as the constructor returns.
        inflateLayout(R.layout.item_help_selection_single);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);

        // Fetched once from the global config, so that config must already be set up when this
        // view is constructed.
        helpCenterProvider = ZendeskConfig.INSTANCE.provider().helpCenterProvider();
    }

    public void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);
        // Reassigns range to the same view ButterKnife.bind has just bound to it.
        range = (NimTextView) findViewById(R.id.selection_range);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }


    public void selectArticle(Article article, Long sectionId, String sectionName) {
        selectionNameView.setText(sectionName);
        setArticleInfo(article);
        loadSuggestedArticles(sectionId, sectionName);
    }

    private void setArticleInfo(Article article) {
        articleTitle.setText(article.getTitle());
        articleDescription.setText(Html.fromHtml(article.getBody()));
        range.setText(String.valueOf(article.getVoteSum()));
    }

    private void loadSuggestedArticles(final Long sectionId, final String sectionName) {
        // Old suggestions are removed and the counter is bumped together, so rows from the
        // previous selection do not mix with the new ones.
        shortArticleContainer.removeAllViews();
        // Pre-increment: the first load uses id 1 and the next uses 2; a callback holding 1 that
        // arrives after the second load started sees 1 != 2 and returns.
        final int requestId = ++suggestionRequestId;

        helpCenterProvider.getSuggestedArticles(new SuggestedArticleSearch.Builder().withSectionId(sectionId).build(), new ZendeskCallback<SuggestedArticleResponse>() {
            @Override
            public void onSuccess(SuggestedArticleResponse suggestedArticleResponse) {
                if (requestId != suggestionRequestId) {
                    return;
                }
                List<SimpleArticle> articles = suggestedArticleResponse.getResults();
                // Caps the count at three: with five results only indexes 0 to 2 are fetched, and
                // with two results both are.
                final int articlesNumber = articles.size() > 3 ? 3 : articles.size();

                for (int i = 0; i < articlesNumber; i++) {
                    SimpleArticle suggestedArticle = articles.get(i);
                    // Rows are added in the order the getArticle responses arrive, which need not
                    // match the order of the suggestion results.
                    loadArticle(suggestedArticle.getId(), sectionId, sectionName);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
    }

    private void loadArticle(Long articleId, final Long sectionId, final String sectionName) {
        // Reads the counter without incrementing it, so all article fetches from one suggestion
        // load share that load's id and are dropped together once a newer load starts.
        final int requestId = suggestionRequestId;
        helpCenterProvider.getArticle(articleId, new ZendeskCallback<Article>() {
            @Override
            public void onSuccess(final Article article) {
                if (requestId != suggestionRequestId) {
                    return;
                }
                View shortArticle = createArticleView(article, sectionName);
                shortArticle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSuggestedArticleClicked(article, sectionId, sectionName, v);
                    }
                });
                shortArticleContainer.addView(shortArticle);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }

            // Notifies the listener first, then reloads this same view with the tapped article,
            // which clears the rows and fetches new suggestions.
            final void onSuggestedArticleClicked(Article article, Long sectionId, String sectionName, View v) {
                listener.onSelectionConfirmed();
                selectArticle(article, sectionId, sectionName);
            }
        });
    }

    /**
     * Removes the rows but leaves the counter unchanged, so fetches still in flight for the
     * current load can add rows afterwards.
     */
    public void clearShortArticles() {
        shortArticleContainer.removeAllViews();
    }

    private View createArticleView(Article article, String sectionName) {
        // Same row layout and filling as ArticlesView's rows; the row is not attached until the
        // caller adds it to the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_help_selection_simple, this, false);

        NimTextView sectionNameView = ButterKnife.findById(view, R.id.item_selection_names);
        NimTextView titleView = ButterKnife.findById(view, R.id.item_selection_title);
        NimTextView bodyView = ButterKnife.findById(view, R.id.item_selection_body);

        titleView.setText(article.getTitle());
        sectionNameView.setText(sectionName);
        bodyView.setText(Html.fromHtml(article.getBody()));

        NimTextView range = ButterKnife.findById(view, R.id.item_selection_range);
        range.setText(String.valueOf(article.getVoteSum()));

        return view;
    }


    @OnClick({R.id.like, R.id.like_range})
    void onHelp(View view) {
        switch (view.getId()) {
            case R.id.like:
                break;
        }
    }


    @OnClick(R.id.selection_range)
    void onArticleTop() {

    }


    public interface OnSelectListener {
        void onSelectionConfirmed();
    }
}
