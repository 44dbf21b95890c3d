/*
 * Holds a list of PostComment items together with a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class CommentsListResponse {

	public List<PostComment> comments;
	public boolean hasMore;
}
