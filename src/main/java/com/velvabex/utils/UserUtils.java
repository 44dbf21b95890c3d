package com.velvabex.utils;

import com.velvabex.models.User;

import io.realm.Realm;

public class UserUtils {

    public static void saveUser(User user) {
        final Realm realm = Realm.o();
        realm.a(new Realm.Transaction() {
            @Override
            public void a(Realm transactionRealm) {
                UserUtils.writeUser(realm, user, transactionRealm);
            }
        });

        // Closes the instance this call opened, once the transaction call returns.
        realm.close();
    }

    static void writeUser(Realm realm, User user, Realm transactionRealm) {
        realm.d(user);
    }

    public static User getUserById(String userId) {
        return Realm.o().b(User.class).a("userId", userId).c();
    }

}
