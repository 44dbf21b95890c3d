package com.velvabex.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text helpers of the legacy screens: balances, distances (given in kilometres, as
 * base.datetime.DistanceFormatter takes them), costs, and the share intents for posts and invites.
 */
public class Utils {

    /** Web address of a post, on the same host as base.util3.ShareHelper's profile links. */
    private static final String POST_URL = "https://web.profiles.example/post/%s?lang=%s";

    public static String formatBalance(long balance) {
        return "Β " + NimsCountFormat.formatGrouped(balance);
    }

    /**
     * Under 1 km in metres; under 10 km rounded by precision as DistanceFormatter does (under 50
     * two decimals, under 500 one, else whole); from 10 km whole kilometres.
     */
    public static String formatDistance(double distanceInKm, float precision) {
        if (distanceInKm < 1) {
            return String.format(Locale.getDefault(), "%.0f m", distanceInKm * 1000);
        }
        double step = distanceInKm >= 10 ? 1 : precision < 50 ? 100 : precision < 500 ? 10 : 1;
        return String.format(Locale.getDefault(), "%.1f km", Math.round(distanceInKm * step) / step);
    }

    /** The radius of the nearby circle; negative means no users, shown as no text. */
    public static String formatRadius(double radius) {
        return radius < 0 ? "" : formatDistance(radius, 1f);
    }

    /** The label, then the cost in nims. */
    public static void setCostText(TextView view, String text, int cost) {
        view.setText(text + " " + formatBalance(cost));
    }

    public static void sharePost(Context context, String postId) {
        share(context, String.format(POST_URL, postId, Locale.getDefault().getLanguage()));
    }

    /** The link is made asynchronously and may still be missing: then the code alone is shared. */
    public static void shareInviteLink(Context context, String link, String referralCode) {
        share(context, link == null ? referralCode : referralCode + "\n" + link);
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
