/*
 * Declares the chained setters for the nominators header row model, each returning the builder so
 * calls can be strung together. NominatorsHeaderViewModel stores progress and progressMax through
 * setProgress and setTotal, keeps the boolean flags in superclass fields, treats key as the
 * model's string id and takes onClick as a Kotlin no-argument callback.
 */
package com.velvabex.profile.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to be implemented by {@link NominatorsHeaderViewModel}
 */
public interface NominatorsHeaderModelBuilder {

    NominatorsHeaderModelBuilder progressMax(int progressMax);

    NominatorsHeaderModelBuilder userName(String userName);

    NominatorsHeaderModelBuilder mediaAccount(boolean mediaAccount);

    NominatorsHeaderModelBuilder ownProfile(boolean ownProfile);

    NominatorsHeaderModelBuilder role(int role);

    NominatorsHeaderModelBuilder key(CharSequence key);

    NominatorsHeaderModelBuilder master(boolean master);

    NominatorsHeaderModelBuilder canNominate(boolean canNominate);

    NominatorsHeaderModelBuilder avatar(String avatar);

    NominatorsHeaderModelBuilder progress(int progress);

    NominatorsHeaderModelBuilder onClick(Function0<Unit> click);
}
