/*
 * Read-only view of a comment's author, text, display time and id, shared by comment types such as
 * OfferComment.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

public interface Comment {
    String getAvatar();
    String getCommentText();
    CharSequence getCommentTime();
    String getName();
    User getProfile();
    String getId();
}
