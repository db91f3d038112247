package k.f.i;

import com.rxjava.rxlife.f_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HTTP client's request: a path under the base address with its parameters.
 */
public class r {
    /** The backend's base address; the app sets it at start-up. */
    public static String baseUrl = "";

    protected final String path;
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected r(String path) {
        this.path = path;
    }

    /** The request's address, parameters in its query. */
    public String url() throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(baseUrl).append(path);
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        return url.toString();
    }

    /** Answers parsed as type. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(this, type);
    }
}
