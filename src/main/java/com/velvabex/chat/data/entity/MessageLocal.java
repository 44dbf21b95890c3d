/*
 * Stores one chat message as a Realm object: its sender, type, time, text, media URL, conversation
 * and send status, plus optional post, merchant, offer and episode references. Every public getter
 * and setter goes through a realmGet$ or realmSet$ accessor, and each accessor reads or writes the
 * plain field. Because of that indirection, a Realm proxy subclass can replace the accessors so
 * they work on stored data instead. Two static helpers use the default Realm instance to delete or
 * read all messages of one conversation. Each helper closes that instance before it returns.
 */
package com.velvabex.chat.data.entity;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.ca;
import io.realm.internal.Keep;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

@Keep
public class MessageLocal extends RealmObject implements ca {

    /**
     * Field names used as Realm query keys. They must match the field declarations below exactly,
     * or the queries that use them will fail. SOURCE retention only affects the annotation type
     * itself; the string constants are still compiled into the callers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RealmKey {
        String MESSAGE_ID = "messageId";
        String MESSAGE_STATUS = "msgStatus";
        String CONVERSATION_ID = "conversationId";
    }

    /**
     * The values msgStatus can take. The full constructor always starts a message at NOT_SENT.
     */
    public final static int SENT = 0;
    public final static int NOT_SENT = 1;
    public final static int DELETE = 2;

    /**
     * The text form of an id, set by the constructor or setMessageId. Nothing in this class
     * enforces that it is unique.
     */
    private String messageId;
    private String userId;
    private int msgType;
    /**
     * Read and written by getTime/setTime and by setDate. The queries below sort on it by the
     * literal name "date".
     */
    private Date date;
    private String message;
    private String url;
    /**
     * The key used by deleteFromRealm and readFromRealm to select a single conversation's
     * messages.
     */
    private String conversationId;
    /**
     * Holds one of SENT, NOT_SENT or DELETE. Nothing here checks the value.
     */
    private int msgStatus;
    private String thumbnail;
    private String postId;
    private String nameOwnersPost;
    private String urlOwnersAvatar;
    private String merchantId;
    private String merchantName;
    private String merchantAvatar;
    private String offerId;
    private String offerName;
    private String offerUrl;
    private String episodeId;



    /**
     * Realm requires a public no-argument constructor. When the instance is a Realm proxy, its
     * object context is injected before anything else happens.
     */
    public MessageLocal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The type argument is stored as msgType. msgStatus is not a parameter: every message built
     * here begins as NOT_SENT, and callers move it on later with setMsgStatus.
     */
    public MessageLocal(String messageId, String userId, int type, Date date, String message, String url,
                        String conversationId, String thumbnail, String postId, String nameOwnersPost, String urlOwnersAvatar,
                        String merchantId, String merchantName, String merchantAvatar,
                        String offerId, String offerName, String offerUrl, String episodeId) {
        // The context must be injected first, because the realmSet$ calls below run right after
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These calls go through the realmSet$ accessors rather than assigning fields directly, so
        // a proxy's overrides of those accessors take effect.
        realmSet$messageId(messageId);
        realmSet$userId(userId);
        realmSet$msgType(type);
        realmSet$date(date);
        realmSet$message(message);
        realmSet$url(url);
        realmSet$conversationId(conversationId);
        realmSet$msgStatus(NOT_SENT);
        realmSet$thumbnail(thumbnail);
        realmSet$postId(postId);
        realmSet$nameOwnersPost(nameOwnersPost);
        realmSet$urlOwnersAvatar(urlOwnersAvatar);
        realmSet$merchantId(merchantId);
        realmSet$merchantName(merchantName);
        realmSet$merchantAvatar(merchantAvatar);
        realmSet$offerId(offerId);
        realmSet$offerName(offerName);
        realmSet$offerUrl(offerUrl);
        realmSet$episodeId(episodeId);
    }

    /**
     * Removes every message whose conversationId equals chatId. If nothing matches, the result set
     * is empty and nothing is removed. The try-with-resources block closes the Realm instance even
     * when the query or the delete throws.
     */
    public static void deleteFromRealm(String chatId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<MessageLocal> query = realm.where(MessageLocal.class);
            query.equalTo(RealmKey.CONVERSATION_ID, chatId);
            // The sort order has no effect on which rows are deleted; every match is removed.
            query.sort("date", Sort.DESCENDING);
            query.findAll().deleteAllFromRealm();
        }
    }

    /**
     * Returns the messages of conversation chatId, newest first, or an empty list when none match.
     * For example, messages dated 10:00 and 10:05 come back as [10:05, 10:00].
     */
    public static List<MessageLocal> readFromRealm(String chatId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<MessageLocal> query = realm.where(MessageLocal.class);
            query.equalTo(RealmKey.CONVERSATION_ID, chatId);
            query.sort("date", Sort.DESCENDING);
            // The rows are copied out before the Realm instance is closed, because managed results
            // cannot be used once their Realm is closed. The copies are plain objects, so changing
            // them does not change the stored rows.
            return realm.copyFromRealm(query.findAll());
        }
    }

    public String getConversationId() {
        return realmGet$conversationId();
    }

    public String getEpisodeId() {
        return realmGet$episodeId();
    }

    public String getMerchantAvatar() {
        return realmGet$merchantAvatar();
    }

    public String getMerchantId() {
        return realmGet$merchantId();
    }

    public String getMerchantName() {
        return realmGet$merchantName();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public int getMsgStatus() {
        return realmGet$msgStatus();
    }

    public int getMsgType() {
        return realmGet$msgType();
    }

    public String getNameOwnersPost() {
        return realmGet$nameOwnersPost();
    }

    public String getOfferId() {
        return realmGet$offerId();
    }

    public String getOfferName() {
        return realmGet$offerName();
    }

    public String getOfferUrl() {
        return realmGet$offerUrl();
    }

    public String getPostId() {
        return realmGet$postId();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    /**
     * This reads the date field; no separate time field exists.
     */
    public Date getTime() {
        return realmGet$date();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getUrlOwnersAvatar() {
        return realmGet$urlOwnersAvatar();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setConversationId(String conversationId) {
        realmSet$conversationId(conversationId);
    }

    /**
     * Writes the same field as setTime, so the two setters can be used interchangeably.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setEpisodeId(String episodeId) {
        realmSet$episodeId(episodeId);
    }

    public void setMerchantAvatar(String merchantAvatar) {
        realmSet$merchantAvatar(merchantAvatar);
    }

    public void setMerchantId(String merchantId) {
        realmSet$merchantId(merchantId);
    }

    public void setMerchantName(String merchantName) {
        realmSet$merchantName(merchantName);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public void setMsgStatus(int msgStatus) {
        realmSet$msgStatus(msgStatus);
    }

    public void setMsgType(int msgType) {
        realmSet$msgType(msgType);
    }

    public void setNameOwnersPost(String nameOwnersPost) {
        realmSet$nameOwnersPost(nameOwnersPost);
    }

    public void setOfferId(String offerId) {
        realmSet$offerId(offerId);
    }

    public void setOfferName(String offerName) {
        realmSet$offerName(offerName);
    }

    public void setOfferUrl(String offerUrl) {
        realmSet$offerUrl(offerUrl);
    }

    public void setPostId(String postId) {
        realmSet$postId(postId);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    /**
     * Writes the same field as setDate.
     */
    public void setTime(Date date) {
        realmSet$date(date);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setUrlOwnersAvatar(String urlOwnersAvatar) {
        realmSet$urlOwnersAvatar(urlOwnersAvatar);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * The realmGet$ accessors below override interface methods and return the plain fields. Every
     * public getter above goes through them.
     */
    @Override
    public String realmGet$conversationId() {
        return conversationId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$episodeId() {
        return episodeId;
    }

    @Override
    public String realmGet$merchantAvatar() {
        return merchantAvatar;
    }

    @Override
    public String realmGet$merchantId() {
        return merchantId;
    }

    @Override
    public String realmGet$merchantName() {
        return merchantName;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    /**
     * Returns the raw status int, which should be SENT, NOT_SENT or DELETE.
     */
    @Override
    public int realmGet$msgStatus() {
        return msgStatus;
    }

    @Override
    public int realmGet$msgType() {
        return msgType;
    }

    @Override
    public String realmGet$nameOwnersPost() {
        return nameOwnersPost;
    }

    @Override
    public String realmGet$offerId() {
        return offerId;
    }

    @Override
    public String realmGet$offerName() {
        return offerName;
    }

    @Override
    public String realmGet$offerUrl() {
        return offerUrl;
    }

    @Override
    public String realmGet$postId() {
        return postId;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$urlOwnersAvatar() {
        return urlOwnersAvatar;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * The realmSet$ accessors assign the plain fields with no validation, so a null or an
     * out-of-range status is stored as given.
     */
    @Override
    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$episodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public void realmSet$merchantAvatar(String merchantAvatar) {
        this.merchantAvatar = merchantAvatar;
    }

    @Override
    public void realmSet$merchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void realmSet$merchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Any int is accepted here, even one outside the three status constants.
     */
    @Override
    public void realmSet$msgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public void realmSet$msgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public void realmSet$nameOwnersPost(String nameOwnersPost) {
        this.nameOwnersPost = nameOwnersPost;
    }

    @Override
    public void realmSet$offerId(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public void realmSet$offerName(String offerName) {
        this.offerName = offerName;
    }

    @Override
    public void realmSet$offerUrl(String offerUrl) {
        this.offerUrl = offerUrl;
    }

    @Override
    public void realmSet$postId(String postId) {
        this.postId = postId;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$urlOwnersAvatar(String urlOwnersAvatar) {
        this.urlOwnersAvatar = urlOwnersAvatar;
    }

    /**
     * The last accessor. Adding a new persisted field means adding a matching realmGet$/realmSet$
     * pair, plus public wrappers if callers need them.
     */
    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
