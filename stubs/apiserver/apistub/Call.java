// Part of the API server stand-in (see ApiServer): one request as a handler sees it, with its path parameters,
// query, form or JSON body and headers.
package apistub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private String body;
    private byte[] raw;

    Call(HttpExchange exchange, Map<String, String> pathParams) {
        this.exchange = exchange;
        this.pathParams = pathParams;
    }

    /** The value of {name} in the route's pattern. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return pairs(exchange.getRequestURI().getRawQuery()).get(name);
    }

    /** A field of an application/x-www-form-urlencoded body, or null. */
    public String form(String name) {
        return pairs(body()).get(name);
    }

    /** The body as a JSON object; a missing or malformed one is answered with 400. */
    public JsonObject json() {
        try {
            return JsonParser.parseString(body()).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Router.Failure(400, 400, "Body is not a JSON object");
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body's bytes, for a binary body (read once; the text accessors read the same bytes). */
    public byte[] bytes() {
        if (raw == null) {
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return raw;
    }

    private String body() {
        if (body == null) {
            body = new String(bytes(), StandardCharsets.UTF_8);
        }
        return body;
    }

    private static Map<String, String> pairs(String encoded) {
        Map<String, String> pairs = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return pairs;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) pairs.put(Router.decode(pair), "");
            else pairs.put(Router.decode(pair.substring(0, equals)), Router.decode(pair.substring(equals + 1)));
        }
        return pairs;
    }
}
