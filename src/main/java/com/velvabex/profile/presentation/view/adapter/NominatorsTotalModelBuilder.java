package com.velvabex.profile.presentation.view.adapter;

/**
 * A builder interface to be implemented by {@link NominatorsTotalViewModel}
 */
public interface NominatorsTotalModelBuilder {

    NominatorsTotalModelBuilder total(int total);

    /**
     * ids are combined into the model id, not stored as data.
     */
    NominatorsTotalModelBuilder ids(Number... ids);
}
