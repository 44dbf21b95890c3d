/*
 * Result is a Gson-mapped record whose fields take the snake_case JSON keys given in
 * @SerializedName, with plain getters and setters and no logic. Timestamps are kept as unparsed
 * strings, and the two list fields are typed List<Object>, so each element keeps whatever generic
 * type Gson picks for untyped JSON, such as Double for any number. Missing keys leave fields at
 * their defaults: zero, false or null.
 */
package com.velvabex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Numeric ids and counts are longs, so large JSON integers fit without overflow.
     */
    @Expose
    @SerializedName(value = "id")
    private long id;
    @Expose
    @SerializedName(value = "url")
    private String url;
    @Expose
    @SerializedName(value = "html_url")
    private String htmlUrl;
    @Expose
    @SerializedName(value = "author_id")
    private long authorId;
    @Expose
    @SerializedName(value = "comments_disabled")
    private boolean commentsDisabled;
    /**
     * Starts null and stays null when the JSON has no label_names key, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName(value = "label_names")
    private List<Object> labelNames = null;
    @Expose
    @SerializedName(value = "draft")
    private boolean draft;
    @Expose
    @SerializedName(value = "promoted")
    private boolean promoted;
    /**
     * position, vote_sum and vote_count are stored raw; no ordering or averaging is done here.
     */
    @Expose
    @SerializedName(value = "position")
    private long position;
    @Expose
    @SerializedName(value = "vote_sum")
    private long voteSum;
    @Expose
    @SerializedName(value = "vote_count")
    private long voteCount;
    @Expose
    @SerializedName(value = "section_id")
    private long sectionId;
    /**
     * Kept as the raw JSON string; any date parsing is up to the caller.
     */
    @Expose
    @SerializedName(value = "created_at")
    private String createdAt;
    @Expose
    @SerializedName(value = "updated_at")
    private String updatedAt;
    /**
     * name and title map to separate keys, and neither falls back to the other when absent.
     */
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "title")
    private String title;
    @Expose
    @SerializedName(value = "body")
    private String body;
    /**
     * source_locale and locale are kept as separate raw strings with no comparison between them.
     */
    @Expose
    @SerializedName(value = "source_locale")
    private String sourceLocale;
    @Expose
    @SerializedName(value = "locale")
    private String locale;
    @Expose
    @SerializedName(value = "outdated")
    private boolean outdated;
    /**
     * Starts null and stays null if the key is absent, like labelNames.
     */
    @Expose
    @SerializedName(value = "outdated_locales")
    private List<Object> outdatedLocales = null;
    /**
     * Raw type string from the JSON; nothing here checks it against a fixed set.
     */
    @Expose
    @SerializedName(value = "result_type")
    private String resultType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public boolean isCommentsDisabled() {
        return commentsDisabled;
    }

    public void setCommentsDisabled(boolean commentsDisabled) {
        this.commentsDisabled = commentsDisabled;
    }

    public List<Object> getLabelNames() {
        return labelNames;
    }

    public void setLabelNames(List<Object> labelNames) {
        this.labelNames = labelNames;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getVoteSum() {
        return voteSum;
    }

    public void setVoteSum(long voteSum) {
        this.voteSum = voteSum;
    }

    public long getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(long voteCount) {
        this.voteCount = voteCount;
    }

    public long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSourceLocale() {
        return sourceLocale;
    }

    public void setSourceLocale(String sourceLocale) {
        this.sourceLocale = sourceLocale;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    public List<Object> getOutdatedLocales() {
        return outdatedLocales;
    }

    public void setOutdatedLocales(List<Object> outdatedLocales) {
        this.outdatedLocales = outdatedLocales;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }
}
