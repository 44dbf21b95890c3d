/*
 * Defines the Room row for the uploads table, keyed by post_id. It stores a queued post's text,
 * media file path and size, costs, coordinates and chosen place, metadata, moderation rule, and an
 * integer uploadState that the repository reads and rewrites. All fields are read-only vals, so a
 * change means building a new instance and writing it over the row.
 */
package com.velvabex.post.upload.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvabex.feed.data.entity.MetadataEntity
import com.velvabex.feed.data.entity.show.ModerationUploadRuleEntity

/**
 * Several column names differ from their property names: error, post_id_for_reshow and
 * publish_type. MetadataEntity and ModerationUploadRuleEntity are not SQLite types, so Room needs
 * type converters for them. The defaultValue settings only affect the SQL schema, because Kotlin
 * callers must pass every parameter.
 */
@Entity(tableName = "uploads")
data class PostUploadEntity(
        @PrimaryKey @ColumnInfo(name = "post_id") val postId: String,
        @ColumnInfo(name = "content_type") val contentType: Int,
        @ColumnInfo(name = "text") val text: String,
        @ColumnInfo(name = "url") val url: String,
        @ColumnInfo(name = "width") val width: Int,
        @ColumnInfo(name = "height") val height: Int,
        @ColumnInfo(name = "thumbnail", defaultValue = "") val thumbnail: String,
        @ColumnInfo(name = "post_tax_cost") val postTaxCost: Int,
        @ColumnInfo(name = "post_temple_cost") val postTempleCost: Int,
        @ColumnInfo(name = "nim_cost") val nimCost: Int,
        @ColumnInfo(name = "lat") val lat: Double,
        @ColumnInfo(name = "lon") val lon: Double,
        @ColumnInfo(name = "caption") val caption: String,
        @ColumnInfo(name = "file_path") val filePath: String,
        @ColumnInfo(name = "is_cropped") val isCropped: Boolean,
        @ColumnInfo(name = "error") val isError: Boolean,
        @ColumnInfo(name = "geo_place_id") val geoPlaceId: String,
        @ColumnInfo(name = "geo_name") val geoName: String,
        @ColumnInfo(name = "geo_address") val geoAddress: String,
        @ColumnInfo(name = "geo_lat") val geoLat: Double,
        @ColumnInfo(name = "geo_lon") val geoLon: Double,
        @ColumnInfo(name = "content_source_type") val contentSourceType: Int,
        @ColumnInfo(name = "temple_id") val templeId: String,
        @ColumnInfo(name = "metadata") val metadata: MetadataEntity,
        @ColumnInfo(name = "uploadState") val uploadState: Int,
        @ColumnInfo(name = "post_id_for_reshow", defaultValue = "") val showParentPostId: String,
        @ColumnInfo(name = "publish_type", defaultValue = "0") val mediaContentType: Int,
        @ColumnInfo(name = "moderation_rule_entity") val moderationRuleEntity: ModerationUploadRuleEntity?

)
