/*
 * Wraps a list of comment ids, keeping the caller's list by reference rather than copying it.
 */
package com.velvabex.models.newapi.request;

import java.util.List;

public class DeletedCommentListRequest {
    private List<String> commentIds;

    public DeletedCommentListRequest(List<String> commentIds) {
        this.commentIds = commentIds;
    }
}
