// Stand-in for Realm 3.x's @PrimaryKey: the in-memory Realm stand-in keeps one object per key value and
// reads the annotation at run time (Realm's own is class-retained and read by its annotation processor).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
