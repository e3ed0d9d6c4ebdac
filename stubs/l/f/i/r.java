package l.f.i;

import com.rxjava.rxlife.f_2;

/**
 * Stand-in for the HTTP library's request: b(Class) sends it and parses the answer to that class.
 */
public interface r {

    <T> f_2<T> b(Class<T> type);
}
