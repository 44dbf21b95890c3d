/*
 * Prepares lists of API models for display. Nearby users get distances, a computed level and blank
 * users padding the list to a multiple of six. Payments are paired with their sender users, and
 * messages are converted to local models. prepareNearbyUsers, updateZhirokAndPad and
 * calculateOffersDistance change the passed objects and return the same list. Each user's level
 * comes from calculateZhirok, which feeds calculateZhirokLevel, and updateZhirokAndPad pads with
 * createFamilyPlaceholders.
 */
package com.velvabex.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.velvabex.models.MessageLocal;
import com.velvabex.models.Offer;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.MessageResponse;
import com.velvabex.models.newapi.response.PaymentResponse;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    public static List<User> prepareNearbyUsers(List<User> usersFromApi, NearbyRequest nearbyRequest) {
        // Computed from the incoming size before any reordering. Example: 8 users give 6 - 2 = 4
        // blanks, while 12 users give 6, which the check below treats as no padding.
        int emptyUsersCount = 6 - usersFromApi.size() % 6;

        List<User> usersWithoutAvatars = new ArrayList<>();
        // Without a request, distances and levels stay as they are and no user is moved, because
        // usersWithoutAvatars stays empty.
        if (nearbyRequest != null)
            // re-calculate distance
            for (User user : usersFromApi) {
                user.calculateDiance(nearbyRequest.getLat(), nearbyRequest.getLon());
                user.setZhirok(calculateZhirok(user));
                if (TextUtils.isEmpty(user.getAvatarUrl())) {
                    usersWithoutAvatars.add(user);
                }
            }

        // move users without avatar to the end of the list
        usersFromApi.removeAll(usersWithoutAvatars);
        usersFromApi.addAll(usersWithoutAvatars);

        // A value of 6 means the size is already a multiple of six, including an empty list. The
        // same User instance fills every blank slot.
        if (emptyUsersCount != 6) {
            User emptyUser = new User();
            for (int i = 0; i < emptyUsersCount; i++) {
                usersFromApi.add(emptyUser);
            }
        }

        return usersFromApi;
    }

    /**
     * The output has one pair per payment, in payment order, and the first user whose uid matches
     * wins. TextUtils.equals also counts two null uids as a match.
     */
    public static List<Pair<User, Integer>> pairPaymentsWithUsers(List<PaymentResponse> payments, List<User> usersFromApi) {
        List<Pair<User, Integer>> pairs = new ArrayList<>();
        // If a payment has no matching sender, its pair holds a null user.
        for (PaymentResponse payment: payments) {
            User user = null;
            // looking for a matching user, otherwise the user stays null
            for (User candidate: usersFromApi) {
                if (TextUtils.equals(candidate.getUid(), payment.getSenderUid())) {
                    user = candidate;
                    break;
                }
            }

            pairs.add(new Pair<>(user, payment.getAmount()));
        }
        return pairs;
    }

    public static int calculateZhirok(User user) {
        // Each unit of getNimCells takes 43830 off the balance. Golden users are rated at least
        // 300000, so a golden user with balance 100000 and no cells is rated as 300000.
        long freeBalance = user.getBalance() - (user.getNimCells() * 43830);
        freeBalance = user.isGolden() ? Math.max(300000L, freeBalance) : freeBalance;

        return calculateZhirokLevel(0L, freeBalance);
    }

    public static int calculateZhirokLevel(long min, long freeBalance) {
        // Scales linearly to 48 steps over 400000 and caps at 48, with no lower clamp. Examples:
        // 200000 gives ceil(24.0) = 24, 1 gives 1, 500000 gives 48, and -10000 gives ceil(-1.2) =
        // -1.
        int zhirokIndex = (int) Math.min(Math.ceil(freeBalance * 48f / 400000f), 48);
        return zhirokIndex;
    }

    public static List<User> updateZhirokAndPad(List<User> users, boolean shouldPad) {
        for (User user : users) {
            user.setZhirok(calculateZhirok(user));
        }

        // An empty list is always padded. Because 6 - size % 6 placeholders are added, a padded
        // list whose size is already a multiple of six gets a full extra row of six, while 8 users
        // get 4.
        if (shouldPad || users.size() == 0)
            users.addAll(createFamilyPlaceholders(users.size() % 6));

        return users;
    }

    /**
     * Returns 6 - offset placeholder users, each a separate instance, so offset is expected in
     * 0..5; offset 0 yields 6.
     */
    public static List<User> createFamilyPlaceholders(int offset) {
        int count = 6 - offset;
        List<User> users = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            users.add(new User("User.Family.Add"));
        }
        return users;
    }

    /**
     * Builds one MessageLocal per response with the same uid, keeping the input order.
     */
    public static List<MessageLocal> toMessageLocals(List<MessageResponse> messagesFromApi, String uid) {
        List<MessageLocal> messages = new ArrayList<>(messagesFromApi.size());
        for (MessageResponse msg : messagesFromApi) {
            MessageLocal messageLocal = new MessageLocal(msg, uid);
            messages.add(messageLocal);
        }
        return messages;
    }

    /**
     * Updates each offer in place and returns the same list. nearbyRequest is read for every
     * offer, so it must be non-null unless offers is empty.
     */
    public static List<Offer> calculateOffersDistance(List<Offer> offers, NearbyRequest nearbyRequest) {
        for (Offer offer : offers) {
            offer.calculateDistance(nearbyRequest.getLat(), nearbyRequest.getLon());
            offer.calculateSupplyAfter();
        }

        return offers;
    }

}
