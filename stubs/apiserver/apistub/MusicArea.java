// Part of the API server stand-in (see ApiServer): the music clickstream (com.lormevio.analytics.net.LormevioTinyApi
// .sendEvents, POST api/tiny/clickstream). The body is a protobuf Clickstream.EventPackage sent as
// application/octet-stream; the play events of each package, and each package's send time, are kept in the order
// they arrive. A body that is no event package is refused with 400.
package apistub;

import com.google.gson.JsonElement;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lormevio.analytics.data.datasource.Clickstream;

import java.util.ArrayList;
import java.util.List;

public final class MusicArea {
    private final List<Clickstream.Playevent> plays = new ArrayList<>();
    private final List<String> sendTimes = new ArrayList<>();

    public void register(Router router) {
        router.add("POST", "api/tiny/clickstream", this::sendEvents);
    }

    private JsonElement sendEvents(Call call) {
        Clickstream.EventPackage eventPackage;
        try {
            eventPackage = Clickstream.EventPackage.parseFrom(call.bytes());
        } catch (InvalidProtocolBufferException e) {
            throw new Router.Failure(400, 400, "Body is not an event package");
        }
        synchronized (plays) {
            sendTimes.add(eventPackage.getSendTimeUtc());
            for (Clickstream.Event event : eventPackage.getEventsList()) {
                if (event.hasPlayevent()) plays.add(event.getPlayevent());
            }
        }
        return null;
    }

    /** The plays received so far, oldest first. */
    public List<Clickstream.Playevent> plays() {
        synchronized (plays) {
            return new ArrayList<>(plays);
        }
    }

    /** The send time (UTC) of each package received so far, oldest first. */
    public List<String> sendTimes() {
        synchronized (plays) {
            return new ArrayList<>(sendTimes);
        }
    }
}
