package l.f.i;

import com.rxjava.rxlife.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP library's form POST: n(path) starts one against baseUrl, d adds a field.
 */
public class p implements r {

    /** Set by InitHelper. */
    public static String baseUrl;

    private final String path;
    private final StringBuilder form = new StringBuilder();

    private p(String path) {
        this.path = path;
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    @Override
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(this, type);
    }

    /** Sends the form and returns the answer's body; blocks, so it runs off the main thread. */
    public String execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        // Streamed, so a failed request is not sent again behind the caller's back.
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
