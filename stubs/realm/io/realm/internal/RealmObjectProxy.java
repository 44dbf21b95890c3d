// Stand-in for Realm 3.x's RealmObjectProxy, the interface of Realm's generated proxy subclasses. The in-memory
// Realm stand-in stores the model objects themselves and makes no proxies, so the models' guarded calls never run.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
