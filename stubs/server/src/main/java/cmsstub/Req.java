/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * One request: typed access to headers, query parameters, JSON bodies and dates, plus the
 * reply type and the error that handlers throw.
 */
package cmsstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler's answer. */
    record Reply(int status, String contentType, byte[] body) {
        static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers for a non-2xx answer; the message goes back as {"message": ...}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final HttpExchange ex;
    /** The server's own address, for the absolute URLs of images and the APK. */
    final String base;
    private final Map<String, String> query = new HashMap<>();

    Req(HttpExchange ex, String base) {
        this.ex = ex;
        this.base = base;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                // ASP.NET reads query names case-insensitively; so do we.
                query.putIfAbsent(decode(k).toLowerCase(Locale.ROOT), decode(v));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- headers (HttpServer's Headers are case-insensitive) ----

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A header the call cannot do without (e.g. AppId); missing means 400. */
    String need(String name) {
        String v = header(name);
        if (v == null || v.isBlank()) throw new HttpError(400, "Missing header " + name);
        return v.trim();
    }

    int headerInt(String name, int def) {
        return toInt(header(name), def, "header " + name);
    }

    boolean headerBool(String name, boolean def) {
        String v = header(name);
        return v == null || v.isBlank() ? def : Boolean.parseBoolean(v.trim());
    }

    String empType() {
        String v = header("empType");
        return v == null || v.isBlank() ? "W" : v.trim().toUpperCase(Locale.ROOT);
    }

    // ---- query ----

    String q(String name) {
        return query.get(name.toLowerCase(Locale.ROOT));
    }

    String q(String name, String def) {
        String v = q(name);
        return v == null ? def : v;
    }

    int qInt(String name, int def) {
        return toInt(q(name), def, "query " + name);
    }

    double qDouble(String name) {
        String v = q(name);
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            throw new HttpError(400, "Query " + name + " must be a number");
        }
    }

    private static int toInt(String v, int def, String what) {
        if (v == null || v.isBlank()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, what + " must be a whole number: " + v);
        }
    }

    // ---- body ----

    <T> T body(Class<T> type) {
        try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            T t = GSON.fromJson(in, type);
            if (t == null) throw new HttpError(400, "Missing JSON body");
            return t;
        } catch (JsonParseException | IOException e) {
            throw new HttpError(400, "Bad JSON body: " + e.getMessage());
        }
    }

    // ---- dates ----

    private static final List<DateTimeFormatter> DATE_FORMATS = List.of(
            DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH),   // the app's "dd MMM yyyy"
            DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH),     // report pages
            DateTimeFormatter.ISO_LOCAL_DATE);                           // yyyy-MM-dd

    /** Parses a date value; blank means "no bound" (null); anything unreadable is a 400. */
    static LocalDate date(String value, String what) {
        if (value == null || value.isBlank()) return null;
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(value.trim(), f);
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        throw new HttpError(400, what + " is not a date (expected dd MMM yyyy): " + value);
    }

    LocalDate headerDate(String name) {
        return date(header(name), "header " + name);
    }

    LocalDate qDate(String name) {
        return date(q(name), "query " + name);
    }

    // ---- paging: fetchNext = page number (from 1), offSet = page size, total = all matches ----

    Map<String, Object> page(List<?> all) {
        int page = Math.max(1, headerInt("fetchNext", 1));
        int size = headerInt("offSet", 10);
        if (size <= 0) size = 10;
        long skip = (long) (page - 1) * size;
        List<?> slice = skip >= all.size() ? List.of()
                : all.subList((int) skip, (int) Math.min(all.size(), skip + size));
        return obj("total", all.size(), "listData", slice);
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Search text matching: blank matches all, otherwise a case-insensitive "contains" on any field. */
    static boolean matches(String search, String... fields) {
        if (search == null || search.isBlank()) return true;
        String s = search.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(s)) return true;
        return false;
    }
}
