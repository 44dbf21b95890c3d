/*
 * Gson-mapped response body carrying a flag read from the show_gdpr_scrn key and an array of rule
 * models from states.
 */
package com.velvabex.gdpr.api.response;

import com.google.gson.annotations.SerializedName;

import com.velvabex.gdpr.entity.GdprRuleApiModel;

/**
 * GDPR Api response
 */
public class GdprResponse {

  @SerializedName("show_gdpr_scrn")
  private boolean showGdprScreen;

  @SerializedName("states")
  private GdprRuleApiModel[] states;
}
