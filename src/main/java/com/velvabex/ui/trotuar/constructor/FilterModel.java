/*
 * Pairs a display name with a GPUImage filter and provides the app's fixed filter catalogue.
 * createFilters returns all eighteen entries. createFilter builds the same eighteen entries in the
 * same order and returns just one, so a position taken from the full list (such as a click
 * position in FilterAdapter) names the same filter in both. Every call builds fresh filter objects
 * from the context passed in, so two calls never share filter instances.
 */
package com.velvabex.ui.trotuar.constructor;

import android.content.Context;

import com.velvabex.ui.trotuar.constructor.insta.IF1977Filter;
import com.velvabex.ui.trotuar.constructor.insta.IFAmaroFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFBrannanFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFEarlybirdFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFHefeFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFHudsonFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFInkwellFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFLomofiFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFLordKelvinFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFNashvilleFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFNormalFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFRiseFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFSierraFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFSutroFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFToasterFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFValenciaFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFWaldenFilter;
import com.velvabex.ui.trotuar.constructor.insta.IFXproIIFilter;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * An immutable pair: both fields are set only in the constructor and exposed only through getters.
 */
public class FilterModel {
    private String name;
    private GPUImageFilter filter;

    /**
     * Neither argument is checked, so a null name or filter is stored as given.
     */
    public FilterModel(String name, GPUImageFilter filter) {
        this.name = name;
        this.filter = filter;
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting other callers.
     * The order of the adds below fixes each filter's position, which callers rely on.
     */
    public static List<FilterModel> createFilters(Context context) {
        List<FilterModel> filterModels = new ArrayList<>();
        // Normal sits at index 0, so position 0 selects it both here and in createFilter.
        filterModels.add(new FilterModel("Normal", new IFNormalFilter(context)));
        filterModels.add(new FilterModel("1977", new IF1977Filter(context)));
        filterModels.add(new FilterModel("Amaro", new IFAmaroFilter(context)));
        filterModels.add(new FilterModel("Brannan", new IFBrannanFilter(context)));
        filterModels.add(new FilterModel("Early Bird", new IFEarlybirdFilter(context)));
        filterModels.add(new FilterModel("Hefe", new IFHefeFilter(context)));
        filterModels.add(new FilterModel("Hudson", new IFHudsonFilter(context)));
        filterModels.add(new FilterModel("Ink well", new IFInkwellFilter(context)));
        filterModels.add(new FilterModel("Lomofi", new IFLomofiFilter(context)));
        filterModels.add(new FilterModel("Lord Kelvin", new IFLordKelvinFilter(context)));
        filterModels.add(new FilterModel("Nashville", new IFNashvilleFilter(context)));
        filterModels.add(new FilterModel("Rise", new IFRiseFilter(context)));
        filterModels.add(new FilterModel("Sierra", new IFSierraFilter(context)));
        filterModels.add(new FilterModel("Sutro", new IFSutroFilter(context)));
        filterModels.add(new FilterModel("Toaster", new IFToasterFilter(context)));
        filterModels.add(new FilterModel("Valencia", new IFValenciaFilter(context)));
        filterModels.add(new FilterModel("Walden", new IFWaldenFilter(context)));
        filterModels.add(new FilterModel("Xproll", new IFXproIIFilter(context)));
        return filterModels;
    }

    /**
     * Returns the entry at the same position as createFilters. For example, position 0 gives
     * Normal, 4 gives Early Bird and 17 gives Xproll. All eighteen filters are built on each call,
     * not just the one returned.
     */
    public static FilterModel createFilter(Context context, int position) {
        List<FilterModel> filterModels = new ArrayList<>();
        // This list and its order match createFilters one for one. Adding or reordering a filter
        // in only one of the two methods would make the same position pick different filters.
        filterModels.add(new FilterModel("Normal", new IFNormalFilter(context)));
        filterModels.add(new FilterModel("1977", new IF1977Filter(context)));
        filterModels.add(new FilterModel("Amaro", new IFAmaroFilter(context)));
        filterModels.add(new FilterModel("Brannan", new IFBrannanFilter(context)));
        filterModels.add(new FilterModel("Early Bird", new IFEarlybirdFilter(context)));
        filterModels.add(new FilterModel("Hefe", new IFHefeFilter(context)));
        filterModels.add(new FilterModel("Hudson", new IFHudsonFilter(context)));
        filterModels.add(new FilterModel("Ink well", new IFInkwellFilter(context)));
        filterModels.add(new FilterModel("Lomofi", new IFLomofiFilter(context)));
        filterModels.add(new FilterModel("Lord Kelvin", new IFLordKelvinFilter(context)));
        filterModels.add(new FilterModel("Nashville", new IFNashvilleFilter(context)));
        filterModels.add(new FilterModel("Rise", new IFRiseFilter(context)));
        filterModels.add(new FilterModel("Sierra", new IFSierraFilter(context)));
        filterModels.add(new FilterModel("Sutro", new IFSutroFilter(context)));
        filterModels.add(new FilterModel("Toaster", new IFToasterFilter(context)));
        filterModels.add(new FilterModel("Valencia", new IFValenciaFilter(context)));
        filterModels.add(new FilterModel("Walden", new IFWaldenFilter(context)));
        filterModels.add(new FilterModel("Xproll", new IFXproIIFilter(context)));
        // A position outside 0 to 17 makes List.get throw IndexOutOfBoundsException.
        return filterModels.get(position);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the instance built for this entry, so all callers of this model share that one
     * filter object.
     */
    public GPUImageFilter getFilter() {
        return filter;
    }
}
