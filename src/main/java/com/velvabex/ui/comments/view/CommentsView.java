/*
 * Shows a list of post comments with a text box for new ones, and reports user actions to one
 * NimedGroupListener set through setListener. setData replaces the shown comments and jumps to the
 * top. Taps on send and on the group area, wired by the companion binding class, pass the typed
 * text or the tap on to that listener.
 */
package com.velvabex.ui.comments.view;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.models.newapi.response.PostComment;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.comments.CommentsAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommentsView extends BaseView {

    @BindView(R.id.nimed_comments)
    RecyclerView commentsListView;
    @BindView(R.id.comment_ev)
    EditText messageEv;
    @BindView(R.id.nimed_group)
    LinearLayout nimedGroup;

    private CommentsAdapter commentsAdapter;
    private ArrayList<PostComment> comments = new ArrayList<>();
    private NimedGroupListener nimedGroupListener;

    public void setListener(NimedGroupListener nimedGroupListener) {
        this.nimedGroupListener = nimedGroupListener;
    }

    public void setData(List<PostComment> comments) {
        // The adapter is given this view's own list, filled by copying the caller's elements, so
        // later changes to the caller's list do not reach the adapter.
        this.comments.clear();
        this.comments.addAll(comments);
        commentsAdapter.replaceComments(this.comments);
        commentsListView.scrollToPosition(0);
    }

    @OnClick(R.id.send)
    void sendComment() {
        String commentText = messageEv.getText().toString().trim();
        // The field is cleared before the checks, so text typed while no listener is set is
        // dropped with no toast. Input made only of spaces trims to empty and gets the toast.
        messageEv.setText("");

        if (nimedGroupListener != null) {
            if (!commentText.isEmpty()) {
                nimedGroupListener.onCommentSent(commentText);
            } else {
                Toast.makeText(getContext(), "Text is empty", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @OnClick(R.id.nimed_group)
    void showNimedView() {
        nimedGroupListener.onNimedClicked();
    }

    public interface NimedGroupListener {
        void onCommentSent(String text);

        void onNimedClicked();
    }

    protected CommentsView() {
        super(null, null, 0);
    }

}
