// Part of the API server stand-in (see ApiServer): routes a request by HTTP method and path pattern, such as
// "api/v3.0/users/{userId}", to the handler an area registered, and answers JSON. A Failure becomes the error
// body that the app's ErrorCallAdapterFactory reads: {"code": …, "message": …} with the HTTP status.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class Router implements HttpHandler {

    /** Answers a call with the JSON to send, or null for an empty 204 answer. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** An error answer: the HTTP status, and the code and message of the error body. */
    public static final class Failure extends RuntimeException {
        final int status;
        final int code;

        public Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** The path parameters when the path fits this route's pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), decode(path[i]));
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** The one lock of the stand-in's state (the Store's monitor), which the tests' edits of it hold too. */
    private final Object lock;

    Router(Object lock) {
        this.lock = lock;
    }

    /** Registers a handler for a method (GET, POST, PUT, PATCH, DELETE) and a path pattern, as Retrofit gives them. */
    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = split(exchange.getRequestURI().getRawPath());
            boolean pathKnown = false;
            Route best = null;
            Map<String, String> bestParams = null;
            // Of the routes that fit, the one with the fewest {parameters} answers: users/self before users/{userId}.
            for (Route route : routes) {
                Map<String, String> params = route.match(path);
                if (params == null) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())
                        && (best == null || params.size() < bestParams.size())) {
                    best = route;
                    bestParams = params;
                }
            }
            if (best != null) {
                // The answer is made text under the lock too (it may hold the store's own objects), and is sent
                // after it: a slow reader of the answer holds up no test.
                String answer;
                synchronized (lock) {
                    JsonElement json = best.handler.handle(new Call(exchange, bestParams));
                    answer = json == null ? null : json.toString();
                }
                send(exchange, answer == null ? 204 : 200, answer);
                return;
            }
            throw pathKnown ? new Failure(405, 405, "Method not allowed") : new Failure(404, 404, "Not found");
        } catch (Failure failure) {
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("message", failure.getMessage());
            send(exchange, failure.status, error.toString());
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, error.toString());
        } finally {
            exchange.close();
        }
    }

    /** The v2.0 envelope (base.data.network.ApiResponse): {"head": {status 0, message, timestamp}, "body": body}. */
    public static JsonObject envelope(JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("status", 0);
        head.addProperty("message", "");
        head.addProperty("timestamp", date(new Date()));
        JsonObject response = new JsonObject();
        response.add("head", head);
        response.add("body", body);
        return response;
    }

    /** A v2.0 error: HTTP 200 with the code in the head's status and the message beside it. */
    public static JsonObject envelopeError(int status, String message) {
        JsonObject response = envelope(null);
        response.getAsJsonObject("head").addProperty("status", status);
        response.getAsJsonObject("head").addProperty("message", message);
        return response;
    }

    /** A date in the form the app's DateSerializer reads. */
    public static String date(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
