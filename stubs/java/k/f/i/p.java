package k.f.i;

/**
 * Stand-in for the HTTP client's parameter request.
 */
public class p extends r {
    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
