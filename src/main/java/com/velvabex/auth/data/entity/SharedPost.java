/*
 * Realm-persisted, Serializable record of a shared post. It stores the author's id, avatar URL and
 * display name together with the episode and post ids. It has only plain accessors and no
 * validation.
 */
package com.velvabex.auth.data.entity;

import io.realm.RealmObject;
import io.realm.internal.Keep;

import java.io.Serializable;

@Keep
public class SharedPost extends RealmObject implements Serializable {

    private String authorId;

    private String avatarUrl;

    private String displayName;

    private String episodeId;

    private String postId;


    /**
     * Realm needs a public no-argument constructor, and every field starts as null until a setter
     * runs.
     */
    public SharedPost() {
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getPostId() {
        return postId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
