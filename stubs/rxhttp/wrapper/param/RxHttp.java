package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the HTTP library's request: postForm starts a form POST, asClass sends it and parses
 * the answer to that class.
 */
public abstract class RxHttp {

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public abstract <T> Observable<T> asClass(Class<T> type);
}
