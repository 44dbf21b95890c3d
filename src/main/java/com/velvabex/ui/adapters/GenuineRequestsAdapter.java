/*
 * Shows pending claim requests in a RecyclerView, one row per request with the requester's avatar
 * and name plus approve and reject controls. A null entry in requests marks a loading row, and an
 * empty list is shown as a single no-items row. Because of that, every add and remove picks its
 * notification by whether the list was empty or becomes empty. Clicks go from ItemHolder to the
 * OnVerifyButtonClickListener along with the row's current adapter position, which the caller can
 * pass back to removeRequest.
 */
package com.velvabex.ui.adapters;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.request.ClaimRequest;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class GenuineRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestManager requestManager;
    private List<ClaimRequest> requests;

    private OnVerifyButtonClickListener listener;

    public GenuineRequestsAdapter(RequestManager requestManager,
                                  OnVerifyButtonClickListener listener) {
        this.requestManager = requestManager;
        requests = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1, 100 or 0, but getItemViewType returns only
        // those three.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_genuine_request, parent, false);
                holder = new ItemHolder(view);
                break;
            case 100:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);
                holder = new ProgressHolder(view);
                break;
            case 0:
                NimTextView noItems = (NimTextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_no_items, parent, false);
                holder = new NoItemsHolder(noItems);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading and no-items rows need no binding, so only request rows are filled in.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ClaimRequest request = getRequest(position);

            Resources res = itemHolder.itemView.getResources();

            UiUtils.loadCircleImageDefault(
                    requestManager, request.getUser().getAvatarUrl(), itemHolder.avatar);

            itemHolder.text.setText(res.getString(R.string.genuine_request_text, request.getUser().getName()));

        }
    }

    public ClaimRequest getRequest(int position) {
        return requests.get(position);
    }

    public void addRequests(List<ClaimRequest> requests) {
        int prevSize = this.requests.size();
        this.requests.addAll(requests);
        // Going from empty to non-empty replaces the no-items row: that row is removed, then all
        // new rows are inserted from prevSize. For example, adding 3 to an empty list removes row
        // 0 and inserts rows 0 to 2, while adding to a list of 4 just inserts from row 4. An empty
        // argument gives a zero-length insert.
        if (prevSize == 0 && !this.requests.isEmpty()) {
            notifyItemRemoved(0);
        }
        notifyItemRangeInserted(prevSize, this.requests.size() - prevSize);
    }

    public void addLoadingItem() {
        requests.add(null);
        // When the list was empty, the single row already on screen changes from no-items to
        // loading instead of a row being added, so the count stays at 1.
        if (requests.size() == 1) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(requests.size() - 1);
        }
    }

    public void removeLoadingItem() {
        // Only the first null entry is removed. This relies on at most one loading row being present.
        int index = requests.indexOf(null);
        if (index >= 0) {
            removeRequest(index);
        }
    }

    // An empty list still shows one "no items" row.
    @Override
    public int getItemCount() {
        return requests.size() == 0 ? 1 : requests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the no-items row, 100 a null loading entry and 1 a request.
        return requests.size() == 0 ? 0
                :  requests.get(position) == null ? 100 : 1;
    }

    public void removeRequest(int position) {
        requests.remove(position);
        // Removing the last entry still leaves the item count at 1, so row 0 is changed into the
        // no-items row instead of being removed.
        if (requests.isEmpty()) {
            notifyItemChanged(0);
        } else {
            notifyItemRemoved(position);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.text)
        NimTextView text;
        @BindView(R.id.yes)
        View yes;
        @BindView(R.id.yes_text)
        NimTextView yesText;
        @BindView(R.id.no)
        View no;
        @BindView(R.id.no_text)
        NimTextView noText;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.yes, R.id.yes_text})
        void onClickedYes() {
            // The position is read at click time because rows may have shifted since binding;
            // NO_POSITION means the holder is no longer tied to a row, for example after its item
            // was removed.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Approval passes the requesting user's uid and display name, while rejection below
            // passes the request id instead.
            listener.onApproveClicked(getRequest(position).getUser().getUid(),
                    getRequest(position).getUser().getDisplayName(),
                    position);
        }

        @OnClick({R.id.no, R.id.no_text})
        void onClickedNo() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onRejectClicked(getRequest(position).getRequestId(),
                    position);
        }
    }

    class NoItemsHolder extends RecyclerView.ViewHolder{

        NoItemsHolder(NimTextView itemView) {
            super(itemView);
        }
    }

    public interface OnVerifyButtonClickListener {
        void onApproveClicked(String uid, String name, int adapterPosition);

        void onRejectClicked(String requestId, int adapterPosition);
    }
}
