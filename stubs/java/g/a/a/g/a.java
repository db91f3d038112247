package g.a.a.g;

/**
 * Stand-in for the observer of one request: e gets the value, then a marks the end; onError
 * comes instead when the request fails.
 */
public interface a<T> {
    void a();

    void e(T value);

    void onError(Throwable e);
}
