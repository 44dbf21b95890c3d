/*
 * Writes a User to the default Realm inside one transaction and reads one back by its userId
 * field.
 */
package com.velvabex.utils;

import com.velvabex.models.User;

import io.realm.Realm;

public class UserUtils {

    public static void saveUser(User user) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    UserUtils.writeUser(realm, user, transactionRealm);
                }
            });
        } finally {
            // Closes the instance this call opened, once the transaction call returns or throws.
            realm.close();
        }
    }

    /**
     * executeTransaction passes its own Realm as transactionRealm, so writing through realm
     * targets the same instance.
     */
    static void writeUser(Realm realm, User user, Realm transactionRealm) {
        realm.insertOrUpdate(user);
    }

    public static User getUserById(String userId) {
        // findFirst returns null when no User matches.
        return Realm.getDefaultInstance().where(User.class).equalTo("userId", userId).findFirst();
    }

}
