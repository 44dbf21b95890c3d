package com.velvabex.court.presentation.view.models;

/**
 * A builder interface to set the attributes of ComplaintPostItem
 */
public interface CourtComplaintPostItemBuilder {

  /**
   * This sets whether the short description is shown; it returns the builder.
   */
  CourtComplaintPostItemBuilder setShortDescription(boolean shortDescription);

  CourtComplaintPostItemBuilder setComplaintCount(int complaintCount);

  CourtComplaintPostItemBuilder id(CharSequence key);
}
