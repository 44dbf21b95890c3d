/*
 * Connects the four menu items of a MenuView to its menuClickListener and removes those listeners
 * on unbind. No fields of the target are assigned. Each item view is found as required, given a
 * DebouncingOnClickListener that passes on the clicked view, and kept in a private field so unbind
 * can reach it. unbind works once; a second call throws.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class MenuView_ViewBinding implements Unbinder {
    private MenuView target;

    private View viewAbout;
    private View viewPromo;
    private View viewThree;
    private View viewContacts;

    /**
     * Each item forwards the view it was clicked with, so the shared handler can tell the items
     * apart by id. A missing id in source fails the bind here.
     */
    public MenuView_ViewBinding(MenuView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.menu_item_about, "method 'menuClickListener'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_promo, "method 'menuClickListener'");
        viewPromo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_three, "method 'menuClickListener'");
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_contacts, "method 'menuClickListener'");
        viewContacts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MenuView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewPromo.setOnClickListener(null);
        viewPromo = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewContacts.setOnClickListener(null);
        viewContacts = null;
    }
}
