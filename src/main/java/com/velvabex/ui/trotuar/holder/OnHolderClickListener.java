/*
 * Callbacks that item holders use to tell their owner about post actions, removals by adapter
 * position, and report requests.
 */
package com.velvabex.ui.trotuar.holder;

import com.velvabex.models.newapi.request.ReportPostRequest;

public interface OnHolderClickListener {
    void onPostAction(String postId, int position);

    void onItemRemoved(int position);

    void onReportRequested(ReportPostRequest request);
}
