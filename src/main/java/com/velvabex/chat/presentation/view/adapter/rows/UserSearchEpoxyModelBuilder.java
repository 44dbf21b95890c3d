/*
 * Chainable setters for a user search row, each returning the builder. UserSearchEpoxyModel
 * implements them and stores name as the user name.
 */
package com.velvabex.chat.presentation.view.adapter.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UserSearchEpoxyModelBuilder {

  UserSearchEpoxyModelBuilder name(String name);

  UserSearchEpoxyModelBuilder avatarUrl(String avatarUrl);

  UserSearchEpoxyModelBuilder displayName(String displayName);

  UserSearchEpoxyModelBuilder nickName(String nickName);

  UserSearchEpoxyModelBuilder id(CharSequence key);

  UserSearchEpoxyModelBuilder onClick(Function0<Unit> clickListener);
}
