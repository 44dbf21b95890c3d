/*
 * Models a feed post that combines content, author profile, container, metadata, ad placement
 * fields and a list of comments. It has equality over all 22 constructor fields and moves across a
 * Parcel through PostCreator. writeToParcel writes the nested content, metadata, container and
 * profile inline by calling their own writeToParcel. createFromParcel reads them back through each
 * type's CREATOR at the same positions, so both methods must list fields in the same order.
 * Nullable nested values use three encodings: ads goes through writeParcelable, systemCardMetadata
 * through an Int presence flag, and commentsList through a size prefix.
 */
package com.velvabex.feed.presentation.model.v3

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.presentation.model.MetadataViewModel
import com.velvabex.feed.presentation.model.PostContentViewModel
import com.velvabex.feed.presentation.model.SystemCardMetadata

/**
 * Every parameter has a default, so PostV3Model() builds an empty post whose profile is the shared
 * PostProfileViewModel.EMPTY and whose adsPosition is -1.
 */
class PostV3Model(
    val postId: String = "",
    private val postContent: PostContentViewModel = PostContentViewModel(),
    private val createdAt: String = "",
    private val updatedAt: String? = null,
    private val isPremium: Boolean = false,
    private val lat: Double = 0.0,
    private val lon: Double = 0.0,
    private val metadata: MetadataViewModel = MetadataViewModel(),
    private var nimCount: Int = 0,
    private var container: PostContainerV3Model = PostContainerV3Model(),
    private val parentPostId: String? = null,
    private var profile: PostProfileViewModel = PostProfileViewModel.EMPTY,
    private val repostsTotal: Int = 0,
    private val views: Int = 0,
    private val caption: String? = null,
    private var commentsCount: Int = 0,
    private var needNimAnimation: Boolean = false,

    var ads: AdsBidder? = null,
    var adsClaimDelay: Int = 0,
    var adsPosition: Int = -1,

    private var systemCardMetadata: SystemCardMetadata? = null,

    private var commentsList : List<PostCommentViewModel> = mutableListOf()

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostV3Model> = PostCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * lat and lon use Double.equals, which counts NaN as equal to itself and 0.0 as different from
     * -0.0, matching the Double.hashCode used below. PostContainerV3Model does not override
     * equals, so container matches only when both posts hold the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostV3Model) return false

        if (postId != other.postId) return false
        if (postContent != other.postContent) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (isPremium != other.isPremium) return false
        if (!lat.equals(other.lat)) return false
        if (!lon.equals(other.lon)) return false
        if (metadata != other.metadata) return false
        if (nimCount != other.nimCount) return false
        if (container != other.container) return false
        if (parentPostId != other.parentPostId) return false
        if (profile != other.profile) return false
        if (repostsTotal != other.repostsTotal) return false
        if (views != other.views) return false
        if (caption != other.caption) return false
        if (commentsCount != other.commentsCount) return false
        if (needNimAnimation != other.needNimAnimation) return false
        if (ads != other.ads) return false
        if (adsClaimDelay != other.adsClaimDelay) return false
        if (adsPosition != other.adsPosition) return false
        if (systemCardMetadata != other.systemCardMetadata) return false
        if (commentsList != other.commentsList) return false

        return true
    }

    /**
     * Nullable fields add 0 when null, so a null caption and an absent systemCardMetadata hash the
     * same as on a default post. Each step multiplies the running value by 31 before adding the
     * next field.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + postContent.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (if (isPremium) 1 else 0)
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + nimCount
        result = 31 * result + container.hashCode()
        result = 31 * result + (parentPostId?.hashCode() ?: 0)
        result = 31 * result + profile.hashCode()
        result = 31 * result + repostsTotal
        result = 31 * result + views
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + commentsCount
        result = 31 * result + (if (needNimAnimation) 1 else 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + adsClaimDelay
        result = 31 * result + adsPosition
        result = 31 * result + (systemCardMetadata?.hashCode() ?: 0)
        result = 31 * result + commentsList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostV3Model(postId=$postId, postContent=$postContent, createdAt=$createdAt, updatedAt=$updatedAt, isPremium=$isPremium, lat=$lat, lon=$lon, metadata=$metadata, nimCount=$nimCount, container=$container, parentPostId=$parentPostId, profile=$profile, repostsTotal=$repostsTotal, views=$views, caption=$caption, commentsCount=$commentsCount, needNimAnimation=$needNimAnimation, ads=$ads, adsClaimDelay=$adsClaimDelay, adsPosition=$adsPosition, systemCardMetadata=$systemCardMetadata, commentsList=$commentsList)"
    }

    /**
     * The four nested models are written with no presence marker, because they are non-null and
     * the reader calls their CREATORs directly at fixed positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        postContent.writeToParcel(parcel, 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt((if (isPremium) 1 else 0))
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        metadata.writeToParcel(parcel, 0)
        parcel.writeInt(nimCount)
        container.writeToParcel(parcel, 0)
        parcel.writeString(parentPostId)
        profile.writeToParcel(parcel, 0)
        parcel.writeInt(repostsTotal)
        parcel.writeInt(views)
        parcel.writeString(caption)
        parcel.writeInt(commentsCount)
        parcel.writeInt((if (needNimAnimation) 1 else 0))
        // writeParcelable records the class name, or a null marker when ads is null, and
        // readParcelable with a class loader reverses this.
        parcel.writeParcelable(ads, flags)
        parcel.writeInt(adsClaimDelay)
        parcel.writeInt(adsPosition)

        // Writes the presence flag 1 followed by the metadata's own fields, or only 0 when it is
        // absent. The reader checks this flag before calling SystemCardMetadata.CREATOR.
        systemCardMetadata.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
        }

        // Writes the list size, then each comment through writeParcelable. This size is separate
        // from the commentsCount field written earlier.
        parcel.writeInt(commentsList.size)
        commentsList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    class PostCreator : Parcelable.Creator<PostV3Model> {
        /**
         * Reads fields strictly in the order writeToParcel wrote them. Reading one field too many
         * or too few shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): PostV3Model {

            val postId = parcel.readString()
            val postContent =
                PostContentViewModel.CREATOR.createFromParcel(parcel) as PostContentViewModel
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val isPremium = parcel.readInt() != 0
            val lat = parcel.readDouble()
            val lon = parcel.readDouble()
            val metadata = MetadataViewModel.CREATOR.createFromParcel(parcel) as MetadataViewModel
            val nimCount = parcel.readInt()
            val container =
                PostContainerV3Model.CREATOR.createFromParcel(parcel) as PostContainerV3Model
            val parentPostId = parcel.readString()
            val profile = PostProfileViewModel.CREATOR.createFromParcel(parcel) as PostProfileViewModel
            val repostsTotal = parcel.readInt()
            val views = parcel.readInt()
            val caption = parcel.readString()
            val commentsCount = parcel.readInt()
            val needNimAnimation = parcel.readInt() != 0
            // The class loader of PostV3Model resolves the class name that writeParcelable stored
            // for ads.
            val ads = parcel.readParcelable<AdsBidder>(PostV3Model::class.java.classLoader)
            val adsClaimDelay = parcel.readInt()
            val adsPosition = parcel.readInt()

            val systemCardMetadata: SystemCardMetadata? =
                if (parcel.readInt() != 0) SystemCardMetadata.CREATOR.createFromParcel(parcel) as SystemCardMetadata else null

            // This is the list size, not the commentsCount field. For example, commentsCount 12
            // with three comments in commentsList writes 12 earlier and 3 here.
            val commentsCount2 = parcel.readInt()

            // Capacity is preallocated to the count, and the loop runs that many times. With 3, k
            // takes the values 3, 2, 1 and is never used, so comments are appended in the order
            // they were written.
            val commentsList = ArrayList<PostCommentViewModel>(commentsCount2)
            for (k in commentsCount2 downTo 1){
                commentsList.add(parcel.readParcelable(PostV3Model::class.java.classLoader))
            }

            // Arguments are positional in primary constructor order, which here equals the parcel
            // order. A new constructor parameter must be inserted at the matching position in this
            // call.
            return PostV3Model(
                postId, postContent, createdAt, updatedAt, isPremium, lat, lon,
                metadata, nimCount, container, parentPostId, profile, repostsTotal,
                views, caption, commentsCount, needNimAnimation, ads, adsClaimDelay,
                adsPosition, systemCardMetadata, commentsList
            )
        }

        override fun newArray(size: Int): Array<PostV3Model?> {
            return arrayOfNulls(size)
        }
    }

}
