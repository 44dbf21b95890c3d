/*
 * Chainable setup for the folder filter model: the folder list, the current folder name, the id
 * text and the listener for folder name changes. Each call returns the builder so calls can be
 * chained.
 */
package com.velvabex.gallery.presentation.view.adapter.models;

import com.velvabex.gallery.data.entity.GalleryFolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FolderFilterViewModelBuilder {
  FolderFilterViewModelBuilder folders(List<GalleryFolder> folders);

  FolderFilterViewModelBuilder folderName(String folderName);

  FolderFilterViewModelBuilder description(CharSequence description);

  FolderFilterViewModelBuilder onFolderNameChange(Function1<? super String, Unit> listener);
}
