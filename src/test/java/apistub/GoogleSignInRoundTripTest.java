package apistub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/** The start's sign-in over HTTP: POST api/v3.0/auth/google opens a session that GET api/v3.0/users/self reads. */
public class GoogleSignInRoundTripTest {
    private final OkHttpClient client = new OkHttpClient();

    @Test
    public void signInCreatesTheUserOnceAndItsSessionReadsTheProfile() throws IOException {
        ApiServer server = ApiServer.start();
        try {
            Request signIn = new Request.Builder().url(server.baseUrl() + "api/v3.0/auth/google")
                    .post(RequestBody.create("{\"idToken\":\"google-token\"}", MediaType.get("application/json"))).build();
            JsonObject first = call(signIn, 200);
            assertTrue(first.get("isNewUser").getAsBoolean());
            String userId = first.get("userId").getAsString();

            Request self = new Request.Builder().url(server.baseUrl() + "api/v3.0/users/self").build();
            assertEquals(401, call(self, 401).get("code").getAsInt());
            JsonObject profile = call(self.newBuilder().header("X-Velvabex-Auth", first.get("sessionId").getAsString()).build(), 200);
            assertEquals(userId, profile.getAsJsonObject("profile").get("id").getAsString());

            JsonObject second = call(signIn, 200);
            assertFalse(second.get("isNewUser").getAsBoolean());
            assertEquals(userId, second.get("userId").getAsString());
            assertNotEquals(first.get("sessionId"), second.get("sessionId"));
        } finally {
            server.stop();
        }
    }

    private JsonObject call(Request request, int status) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            assertEquals(status, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
