/*
 * Renders a list of help-center articles as stacked, tappable rows and reports which one was
 * tapped. populateArticles replaces all rows, inflating one row per article that shows the section
 * name, the title, the HTML body rendered as styled text, and the vote sum. Each row's click
 * handler captures its index. Through onArticleClicked it passes that article, plus the section's
 * id and name, to the listener that setListener last registered.
 */
package com.velvabex.ui.support;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.List;

public class ArticlesView extends LinearLayout {


    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnSelectArticleListener listener;

    public ArticlesView(Context context) {
        this(context, null);
    }

    public ArticlesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension returns a float in pixels, which the cast truncates to an int; the same
        // value is applied to all four sides.
        final int padding = (int) getResources().getDimension(R.dimen.stdalone_stdmargin35);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);
    }

    public void setListener(OnSelectArticleListener listener) {
        this.listener = listener;
    }

    public void populateArticles(final List<Article> articles, final Section section) {
        // Clearing first means each call replaces the previous rows instead of appending to them;
        // an empty list leaves the view empty.
        removeAllViews();

        for (int i = 0; i < articles.size(); i++) {
            // Copy of the loop index, because the anonymous listener can only capture an
            // effectively final local; with three articles the rows capture 0, 1 and 2.
            final int position = i;
            View articleView = createArticleView(articles.get(i), section.getName());
            articleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArticleClicked(articles, position, section, v);
                }
            });
            addView(articleView);
        }
    }

    /**
     * Takes a raw List, so the element is cast back to Article; it indexes into the same list
     * object that was passed to populateArticles when the row was built.
     */
    final void onArticleClicked(List articles, int position, Section section, View v) {
        if (listener != null) {
            listener.onArticleSelected((Article) articles.get(position), section.getId(), section.getName());
        }
    }

    private View createArticleView(Article article, String sectionName) {
        // Inflated with this as parent only to get layout params; attachToRoot is false, so the
        // caller adds the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_help_selection_simple, this, false);

		NimTextView sectionNameView = ButterKnife.findById(view, R.id.item_selection_names);
        NimTextView titleView = ButterKnife.findById(view, R.id.item_selection_title);
        NimTextView bodyView = ButterKnife.findById(view, R.id.item_selection_body);

        titleView.setText(article.getTitle());
        sectionNameView.setText(sectionName);
        // The article body is HTML, converted with Html.fromHtml so its tags show as formatting
        // rather than as raw markup.
        bodyView.setText(Html.fromHtml(article.getBody()));

        NimTextView range = ButterKnife.findById(view, R.id.item_selection_range);
        range.setText(String.valueOf(article.getVoteSum()));

        return view;
    }

    public interface OnSelectArticleListener {
        void onArticleSelected(Article article, Long sectionId, String sectionName);
    }
}
