/*
 * Builds a map from claim category id to a ClaimCategoryModel once, at construction, and serves
 * lists of those models. Each model's title and description are read from string resources through
 * the given Context. The categoryIds array sets which categories the parameterless getCategories
 * returns and in what order. getCategories(ids) resolves caller-supplied ids against the same map.
 * Because the strings are resolved only in init, they reflect the Context's configuration at
 * construction and do not refresh later.
 */
package com.velvabex.court.common.categories

import android.content.Context
import com.velvabex.court.R
import com.velvabex.court.presentation.model.ClaimCategoryModel

/**
 * The Context is kept as a field, but only the init path reads it; both getCategories overloads
 * work from the cached values alone.
 */
class ClaimCategoriesProvider(private val context: Context) {
    /**
     * Display order for getCategories(): eight ids, each of which is also a key in
     * claimCategoriesCache.
     */
    private lateinit var categoryIds: Array<String>
    /**
     * An immutable map of eleven entries, each keyed by the same string as its model's categoryId,
     * so a lookup key and the returned model's id always match.
     */
    private lateinit var claimCategoriesCache: Map<String, ClaimCategoryModel>


    /**
     * Fills both lateinit fields eagerly; reading either one before this runs would throw
     * UninitializedPropertyAccessException.
     */
    init {
        initCategoriesCache()
    }

    /**
     * Resolves every string with context.getString up front, so resource lookups happen once per
     * provider instance rather than once per call.
     */
    private fun initCategoriesCache() {
        // Only these ids are listed by getCategories(); the cache also resolves the other ids on lookup
        categoryIds =
                arrayOf("breaking_velvabex_rules",
                        "porn",
                        "persecution_and_harassment",
                        "spam",
                        "sale_drugs",
                        "violence",
                        "inappropriate_content",
                        "submit_a_legal_complaint")

        // Each local holds one resolved resource string; the mapOf entries below, not the variable
        // names, decide which category shows which pair.
        val nothingThreateningTitle = context.getString(R.string.activity_report_post_category_0_title)
        val nothingThreateningDescription = context.getString(R.string.activity_report_post_category_0_description)

        val spamTitle = context.getString(R.string.activity_report_post_category_6_title)
        val spamDescription = context.getString(R.string.activity_report_post_category_6_description)

        val violenceTitle = context.getString(R.string.activity_report_post_category_3_title)
        val violenceDescription = context.getString(R.string.activity_report_post_category_3_description)

        val selfHarmTitle = context.getString(R.string.activity_report_post_category_1_title)
        val selfHarmDescription = context.getString(R.string.activity_report_post_category_1_description)

        val unsafeGoodsTitle = context.getString(R.string.activity_report_post_category_4_title)
        val unsafeGoodsDescription = context.getString(R.string.activity_report_post_category_4_description)

        val nudityTitle = context.getString(R.string.activity_report_post_category_7_title)
        val nudityDescription = context.getString(R.string.activity_report_post_category_7_description)

        val obscenityTitle = context.getString(R.string.activity_report_post_category_10_title)
        val obscenityDescription = context.getString(R.string.activity_report_post_category_10_description)

        val intellectualPropertyViolationTitle = context.getString(R.string.activity_report_post_category_8_title)
        val intellectualPropertyViolationDescription = context.getString(R.string.activity_report_post_category_8_description)

        val saleFirearmsTitle = context.getString(R.string.activity_report_post_category_5_title)
        val saleFirearmsDescription = context.getString(R.string.activity_report_post_category_5_description)

        val mutilationTitle = context.getString(R.string.activity_report_post_category_2_title)
        val mutilationDescription = context.getString(R.string.activity_report_post_category_2_description)

        // Only a title is read for the legal-complaint category; its model gets an empty
        // description.
        val localizedTitle = context.getString(R.string.activity_report_submit_a_legal_complaint_title)

        // mapOf keeps insertion order, but getCategories() orders its result by categoryIds rather
        // than by this map; a repeated key here would keep only the last pair.
        claimCategoriesCache = mapOf(
                Pair(
                        "breaking_velvabex_rules",
                        ClaimCategoryModel(
                                categoryId = "breaking_velvabex_rules",
                                title = nothingThreateningTitle,
                                description = nothingThreateningDescription)),
                Pair(
                        "porn",
                        ClaimCategoryModel(
                                categoryId = "porn",
                                title = spamTitle,
                                description = spamDescription)),
                Pair(
                        "persecution_and_harassment",
                        ClaimCategoryModel(
                                categoryId = "persecution_and_harassment",
                                title = violenceTitle,
                                description = violenceDescription)),
                Pair(
                        "spam",
                        ClaimCategoryModel(
                                categoryId = "spam",
                                title = selfHarmTitle,
                                description = selfHarmDescription)),
                Pair(
                        "sale_drugs",
                        ClaimCategoryModel(
                                categoryId = "sale_drugs",
                                title = unsafeGoodsTitle,
                                description = unsafeGoodsDescription)),
                Pair(
                        "violence",
                        ClaimCategoryModel(
                                categoryId = "violence",
                                title = nudityTitle,
                                description = nudityDescription)),
                Pair(
                        "inappropriate_content",
                        ClaimCategoryModel(
                                categoryId = "inappropriate_content",
                                title = obscenityTitle,
                                description = obscenityDescription)),
                Pair(
                        "intellectual_property_violation",
                        ClaimCategoryModel(
                                categoryId = "intellectual_property_violation",
                                title = intellectualPropertyViolationTitle,
                                description = intellectualPropertyViolationDescription)),
                Pair(
                        "sale_firearms",
                        ClaimCategoryModel(
                                categoryId = "sale_firearms",
                                title = saleFirearmsTitle,
                                description = saleFirearmsDescription)),
                Pair(
                        "mutilation",
                        ClaimCategoryModel(
                                categoryId = "mutilation",
                                title = mutilationTitle,
                                description = mutilationDescription)),
                Pair(
                        "submit_a_legal_complaint",
                        ClaimCategoryModel(
                                categoryId = "submit_a_legal_complaint",
                                title = localizedTitle,
                                description = "")))
    }


    /**
     * Walks categoryIds in order and looks up each id, skipping any id with no cache entry, so the
     * result holds at most eight items. For example, with all eight present,
     * breaking_velvabex_rules comes first and submit_a_legal_complaint last. The list is new on
     * each call, but its elements are the shared cached instances, so setting postId or episodeId
     * on one changes it for every later call.
     */
    fun getCategories(): List<ClaimCategoryModel> {
        val result = mutableListOf<ClaimCategoryModel>()
        for (categoryId in categoryIds) {
            claimCategoriesCache[categoryId]?.let { result.add(it) }
        }

        return result
    }

    /**
     * Keeps the caller's order and duplicates: ["spam", "spam", "unknown"] yields two references
     * to the same spam model and nothing for "unknown". An empty list yields an empty result.
     */
    fun getCategories(ids: List<String>): List<ClaimCategoryModel> {
        val result = mutableListOf<ClaimCategoryModel>()
        for (categoryId in ids) {
            claimCategoriesCache[categoryId]?.let { result.add(it) }
        }

        return result
    }

}
