/*
 * Pairs attribute arrays for two views with indexes into them. Each int[] lists ids also found in
 * R$attr, and each View_attr constant gives that attribute's position, so SignInButton_colorScheme
 * = 1 picks 2130968778, the colorScheme id.
 */
package com.ralrarex.attestationlibrary;

public final class R$styleable {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] LoadingImageView = {2130968731, 2130968923, 2130968924};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton = {2130968687, 2130968778, 2130969138};

    private R$styleable() {
    }
}
