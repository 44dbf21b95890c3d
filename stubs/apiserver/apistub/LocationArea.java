// Part of the API server stand-in (see ApiServer): the user's device location (location.api.TrackLocationService).
// Shapes follow location.api.request.TrackLocationRequest and location.api.response.Coordinates. The server's own
// suggestion source (where it would place a user it has no fix for) is not rebuilt: it suggests the user's last fix.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class LocationArea {
    private final Store store;
    /** User id to the last fix the user's device sent: lat, lon, accuracy. */
    private final Map<String, JsonObject> lastFix = new HashMap<>();

    public LocationArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v2.0/location", this::track);
        router.add("GET", "api/v2.0/geo/suggest", this::suggest);
    }

    private JsonElement track(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        if (body == null || !body.has("lat") || !body.has("lon")) throw new Router.Failure(400, 400, "lat and lon are required");
        double lat = body.get("lat").getAsDouble();
        double lon = body.get("lon").getAsDouble();
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new Router.Failure(400, 400, "Coordinates out of range");
        lastFix.put(userId, body);
        return null;
    }

    /** Every user's last fix (lat, lon, accuracy) by user id: where MoneyArea finds the users nearby. */
    public Map<String, JsonObject> lastFixes() {
        return java.util.Collections.unmodifiableMap(lastFix);
    }

    private JsonElement suggest(Call call) {
        JsonObject fix = lastFix.get(store.requireUser(call));
        if (fix == null) throw new Router.Failure(404, 404, "No location known");
        JsonObject coordinates = new JsonObject();
        coordinates.add("lat", fix.get("lat"));
        coordinates.add("lon", fix.get("lon"));
        return Router.envelope(coordinates);
    }
}
