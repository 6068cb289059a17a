// Stand-in for androidx.room:room-rxjava3 (see RxRoom): the error a Single query gives for an empty result set.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
