// Stand-in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 (JDK httpserver, Gson)
// that keeps its state in memory. Each API area registers its own endpoints; the app reaches it through
// RetrofitFactory's base URL, which the system property api.baseUrl sets to baseUrl().
package apistub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ApiServer {
    private final HttpServer server;

    private final AuthArea auth;
    private MoneyArea money;

    private CourtArea court;
    private SettingsArea settings;
    private PaymentsArea payments;
    private MusicArea music;
    private ProfileArea profile;
    private Store store;

    private ApiServer(HttpServer server, AuthArea auth) {
        this.server = server;
        this.auth = auth;
    }

    /** Starts the server on a free port of 127.0.0.1 with every area's endpoints and an empty store. */
    public static ApiServer start() throws IOException {
        Store store = new Store();
        Router router = new Router(store);
        // One line per API area; each area keeps its endpoints in its own file.
        AuthArea auth = new AuthArea(store);
        auth.register(router);
        new UsersArea(store).register(router);
        new GdprArea(store).register(router);
        new NotificationsArea(store).register(router);
        TempleArea temples = new TempleArea(store);
        new FeedArea(store, temples).register(router);
        ProfileArea profile = new ProfileArea(store);
        profile.register(router);
        SettingsArea settings = new SettingsArea(store);
        settings.register(router);
        CourtArea court = new CourtArea(store);
        court.register(router);
        new SearchArea(store).register(router);
        new PhoneBookArea(store, auth).register(router);
        PaymentsArea payments = new PaymentsArea(store);
        payments.register(router);
        new AdsArea(store).register(router);
        new SelfProfileArea(store).register(router);
        BlockchainArea blockchain = new BlockchainArea(store);
        blockchain.register(router);
        LocationArea location = new LocationArea(store);
        location.register(router);
        new ChatArea(store).register(router);
        new MarketArea(store, blockchain).register(router);
        temples.register(router);
        MoneyArea money = new MoneyArea(store, location);
        money.register(router);
        MusicArea music = new MusicArea();
        music.register(router);
        new CommunityArea(store).register(router);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", router);
        // No executor: the server's one dispatcher thread serves every request. The tests edit and read the state
        // from their own thread, so it has one lock, the Store's monitor: Router holds it while a handler runs, and
        // the methods that tests call (here, the Store's and the areas') hold it too. The market, temple and music
        // areas' test-facing methods touch only their own maps and take just their own monitors, which their
        // handlers take inside the Store's; nothing takes the Store's inside them.
        server.start();
        ApiServer api = new ApiServer(server, auth);
        api.court = court;
        api.settings = settings;
        api.payments = payments;
        api.money = money;
        api.music = music;
        api.profile = profile;
        api.store = store;
        return api;
    }

    /** The base URL to give the app, with the trailing slash Retrofit requires. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last sign-in code sent to the phone (the SMS that no phone receives here), or null. */
    public String codeSentTo(String phone) {
        synchronized (store) {
            return auth.codeSentTo(phone);
        }
    }

    /** The court's state: the claims a user filed and the reviews they joined. */
    public CourtArea court() {
        return court;
    }

    /** The users' settings, genuine-user requests and data links. */
    public SettingsArea settings() {
        return settings;
    }

    /** The partner apps' payments. */
    public PaymentsArea payments() {
        return payments;
    }

    /** Signs a phone up as an earlier registration would have (see AuthArea.signUp); returns the user's id. */
    public String signUp(String phone, String nickName) {
        synchronized (store) {
            return auth.signUp(phone, nickName);
        }
    }

    /** The dominim and cashout area, for the operators' steps (grants, payouts) that no app call makes. */
    public MoneyArea money() {
        return money;
    }

    /** The users and who nominated whom, for the steps other users take (a nomination of the signed-in user). */
    public Store store() {
        return store;
    }

    /** The music clickstream's received plays. */
    public MusicArea music() {
        return music;
    }

    /** The bytes uploaded to a file of this server (an upload URL's address, its query aside), or null. */
    public byte[] uploaded(String url) {
        synchronized (store) {
            return url.startsWith(baseUrl() + "uploads/") ? profile.uploaded(url.substring(baseUrl().length() + "uploads/".length())) : null;
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server on its own until the process is ended, printing its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }
}
