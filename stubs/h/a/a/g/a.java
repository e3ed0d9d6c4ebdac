package h.a.a.g;

/**
 * Stand-in for the reactive library's observer: d gets the result, onError the failure.
 */
public interface a<T> {

    void d(T t);

    void onComplete();

    void onError(Throwable e);
}
