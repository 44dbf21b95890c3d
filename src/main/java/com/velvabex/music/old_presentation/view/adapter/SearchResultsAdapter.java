/*
 * Lists search result strings in a RecyclerView, one text row each, and passes the tapped string
 * to a SearchResultClickListener. setResults() replaces the list and clearResults() empties it;
 * both call notifyDataSetChanged(), so every row is rebound rather than diffed. isResultsEmpty()
 * lets callers check the contents without touching the list.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ViewHolder> {

    private List<String> results;
    private SearchResultClickListener clickListener;

    public SearchResultsAdapter() {
        results = new ArrayList<>();
    }

    public void clearResults() {
        results.clear();
        notifyDataSetChanged();
    }

    public boolean isResultsEmpty() {
        return results.isEmpty();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public void setOnResultClickListener(SearchResultClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(2131624011, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.result.setText(results.get(position));
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    public void setResults(List<String> result) {
        this.results.clear();
        this.results.addAll(result);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.result)
        AppCompatTextView result;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder and reads the position when tapped, so a
            // recycled holder reports whichever string it shows at that moment.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicks are ignored when no listener is set, when the list is empty, or when the
                // holder has no adapter position.
                if (clickListener != null && results != null && !results.isEmpty() && position != RecyclerView.NO_POSITION) {
                    clickListener.onResultClick(results.get(position));
                }
            });
        }
    }

    public interface SearchResultClickListener {
        void onResultClick(String result);
    }
}
