/*
 * Backs a list of help-center search results. Each article title is passed to NimLinkUtils
 * together with the current query, and the styled text is shown in the row. The adapter keeps its
 * own article list and overrides getCount and getItem to read from it, so the ArrayAdapter's
 * built-in storage is not used for these. setArticles swaps the list and refreshes the view.
 * setQuery only stores the query, which takes effect the next time rows are drawn.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimLinkUtils;
import com.zendesk.sdk.model.helpcenter.SearchArticle;

import java.util.ArrayList;
import java.util.List;

public class ZendeskSearchAdapter extends ArrayAdapter<SearchArticle> {

    private List<SearchArticle> articles = new ArrayList<>();
    private OnSearchSelectedListener listener;
    private String query;

    public ZendeskSearchAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (convertView == null) {
            // Reuses convertView when one is given. The layout's root must be a NimTextView,
            // because the view is cast to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zendesk_search, parent, false);
        }
        NimLinkUtils.setEllipsizedText(
                ((NimTextView) convertView),
                NimLinkUtils.applyFontToMatches(context, articles.get(position).getArticle().getTitle(),
                        false, ContextCompat.getColor(context, R.color.text_primary), query, "graphik_medium"), 1);
        // The listener is set on every call, so a recycled view reports its new position instead
        // of the position captured when it was last drawn.
        convertView.setOnClickListener(v -> onItemClicked(position, v));
        return convertView;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public SearchArticle getItem(int position) {
        return articles.get(position);
    }

    final void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onArticleSelected(articles.get(position));
        }
    }

    public void setOnSearchSelectedListener(OnSearchSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSearchSelectedListener {
        void onArticleSelected(SearchArticle article);
    }

    public void setArticles(List<SearchArticle> articles) {
        // The caller's list is kept by reference, not copied, and getArticles returns that same
        // list.
        this.articles = articles;
        notifyDataSetChanged();
    }


    public List<SearchArticle> getArticles() {
        return articles;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
