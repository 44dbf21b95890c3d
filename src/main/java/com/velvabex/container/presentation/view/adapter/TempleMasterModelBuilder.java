/*
 * Chained setters for one temple master row, implemented by TempleMasterViewModel; setMasterName
 * returns void, so it ends a chain.
 */
package com.velvabex.container.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TempleMasterModelBuilder {

    TempleMasterModelBuilder setOnRemove(Function0<Unit> onClick);

    /**
     * The implementation passes this to id(CharSequence), so it keys the row.
     */
    TempleMasterModelBuilder setTitle(CharSequence title);

    void setMasterName(String masterName);

    TempleMasterModelBuilder setMasterRole(String masterRole);

    TempleMasterModelBuilder setMasterId(int masterId);

    TempleMasterModelBuilder setMasterRoleCode(int masterRoleCode);

    TempleMasterModelBuilder setMasterAvatar(String masterAvatar);
}
