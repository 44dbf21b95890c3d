// Stand-in for Room's RxJava 2 glue (see RxRoom): what a Single query throws when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
