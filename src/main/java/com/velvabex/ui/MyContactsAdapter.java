/*
 * Shows a list of Human contacts in a RecyclerView; each row has a circular avatar loaded through
 * Glide, a display name and a verification button. The adapter owns its list: setHumans replaces
 * the contents, and both setters trigger a full rebind. A click on a row's button is mapped back
 * to its Human by adapter position and reported to the OnInteractionListener with the request id
 * and display name.
 */
package com.velvabex.ui;

import android.graphics.Color;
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
import com.velvabex.models.newapi.response.Human;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyContactsAdapter extends RecyclerView.Adapter<MyContactsAdapter.ViewHolder> {

    private RequestManager requestManager;
    private List<Human> humans;
    private boolean showVerifyButton;
    private OnInteractionListener listener;

    public MyContactsAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        // Created once and never replaced, so setHumans refills this same list in place.
        humans = new ArrayList<>();
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_contacts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Human human = getHuman(position);
        UiUtils.loadCircleImageDefault(requestManager, human.getAvatarUrl(), holder.avatar);
        holder.displayName.setText(human.getDisplayName());
        // Visibility and styling depend only on showVerifyButton. The requested check below then
        // overrides the text and enabled state even when the button is hidden. Example: with
        // showVerifyButton true and a requested human, the button is visible and disabled and
        // shows the requested text.
        if (showVerifyButton) {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifyButton.setTextColor(Color.WHITE);
            holder.verifyButton.setBackgroundResource(R.drawable.btn_accept_selector);
            holder.verifyButton.setText(R.string.my_contacts_button_description);
        } else {
            holder.verifyButton.setVisibility(View.GONE);
        }
        // Both branches set enabled because holders are reused; without the else, a row recycled
        // from a requested contact would stay disabled.
        if (human.isVerificationRequested()) {
            holder.verifyButton.setText(R.string.my_contacts_button_description_requested);
            holder.verifyButton.setEnabled(false);
        } else {
            holder.verifyButton.setEnabled(true);
        }
    }

    public Human getHuman(int position) {
        return humans.get(position);
    }

    /**
     * Copies into the owned list. Passing the adapter's own list clears it before the copy, which
     * leaves it empty. A null argument throws only after the clear has run.
     */
    public void setHumans(List<Human> humans) {
        this.humans.clear();
        this.humans.addAll(humans);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return humans.isEmpty();
    }

    @Override
    public int getItemCount() {
        return humans.size();
    }

    public void setShowVerifyButton(boolean showVerifyButton) {
        this.showVerifyButton = showVerifyButton;
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals; a Human that is not in the list yields -1.
     */
    public void notifyHumanChanged(Human human) {
        notifyItemChanged(humans.indexOf(human));
    }

    /**
     * A non-static inner class, so it reads the adapter's list and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView avatar;

        @BindView(R.id.tv_display_name)
        NimTextView displayName;

        @BindView(R.id.tv_request_verification)
        NimTextView verifyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_request_verification)
        void onRequestVerificationClicked() {
            // NO_POSITION means the holder no longer maps to an item, for example during a pending
            // update; returning early avoids looking up a Human with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Human human = getHuman(position);
            // With no listener set, the click is dropped.
            if (listener != null) {
                listener.onVerificationRequested(human.getRequestId(),
                        human.getDisplayName());
            }
        }

    }

    public interface OnInteractionListener {

        void onVerificationRequested(String requestId, String userName);

    }

}
