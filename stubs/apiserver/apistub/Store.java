// Part of the API server stand-in (see ApiServer): the state that several areas share, users, their sessions and
// who nominated whom. Its monitor is the one lock of the stand-in's state (see ApiServer).
// A session id is the token the app sends back in the X-Velvabex-Auth header (HttpClients.HeaderInterceptor).
package apistub;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    /** User id to the user's self profile, in the shape of GET api/v3.0/users/self. */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** Session id to user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Users who asked to delete their account and have not cancelled it. */
    private final Set<String> deletionRequested = new HashSet<>();
    /** User id to the ids of the users it nominated, in the order nominated. */
    private final Map<String, Set<String>> nominees = new HashMap<>();

    public String newId() {
        return UUID.randomUUID().toString();
    }

    public synchronized void putUser(String userId, JsonObject selfProfile) {
        users.put(userId, selfProfile);
    }

    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    /** Every user's id, in no set order. */
    public synchronized Iterable<String> userIds() {
        return users.keySet();
    }

    /** Whether some user already has this nickname, letter case aside. */
    public synchronized boolean nickNameTaken(String nickName) {
        for (JsonObject user : users.values()) {
            JsonObject profile = user.getAsJsonObject("profile");
            if (profile.get("nickName").getAsString().equalsIgnoreCase(nickName)) return true;
        }
        return false;
    }

    /** Marks the user's account for deletion (true) or takes the request back (false). */
    public synchronized void requestDeletion(String userId, boolean requested) {
        if (requested) deletionRequested.add(userId);
        else deletionRequested.remove(userId);
    }

    public synchronized boolean deletionRequested(String userId) {
        return deletionRequested.contains(userId);
    }

    /** Records that one user nominated another. */
    public synchronized void nominate(String fromUserId, String toUserId) {
        nominees.computeIfAbsent(fromUserId, id -> new LinkedHashSet<>()).add(toUserId);
    }

    /** Takes back one user's nomination of another. */
    public synchronized void denominate(String fromUserId, String toUserId) {
        nominees.getOrDefault(fromUserId, new LinkedHashSet<>()).remove(toUserId);
    }

    public synchronized Set<String> nomineesOf(String userId) {
        return new LinkedHashSet<>(nominees.getOrDefault(userId, new LinkedHashSet<>()));
    }

    public synchronized Set<String> nominatorsOf(String userId) {
        Set<String> nominators = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> entry : nominees.entrySet()) {
            if (entry.getValue().contains(userId)) nominators.add(entry.getKey());
        }
        return nominators;
    }

    /** Opens a new session for the user and returns its id. */
    public synchronized String openSession(String userId) {
        String sessionId = newId();
        sessions.put(sessionId, userId);
        return sessionId;
    }

    /** How many sessions the user has open. */
    public synchronized int sessionsOf(String userId) {
        int count = 0;
        for (String owner : sessions.values()) if (owner.equals(userId)) count++;
        return count;
    }

    /** Closes every session of the user but the one given. */
    public synchronized void closeOtherSessions(String userId, String keptSessionId) {
        sessions.entrySet().removeIf(session -> session.getValue().equals(userId) && !session.getKey().equals(keptSessionId));
    }

    /** Ends the session the call names (its token no longer answers). */
    public synchronized void closeSession(Call call) {
        requireUser(call);
        sessions.remove(call.header("X-Velvabex-Auth"));
    }

    /** The id of the user whose session the call names; without a known session the call is answered with 401. */
    public synchronized String requireUser(Call call) {
        String token = call.header("X-Velvabex-Auth");
        String userId = token == null ? null : sessions.get(token);
        if (userId == null || !users.containsKey(userId)) throw new Router.Failure(401, 401, "No session");
        return userId;
    }
}
