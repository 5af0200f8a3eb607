/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * A small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that answers every call of the app's
 * data/api interfaces from cmsstub/data.json, plus /DisplayReports.aspx (report pages),
 * /reverse (geocoder), /images/... (generated PNGs) and /apk/... (the update package).
 * Every /api call except AdminLogin and getToken needs "Authorization: Bearer <token from getToken>",
 * otherwise it gets HTTP 401.
 *
 * Usage: java -cp stub-server.jar:gson.jar cmsstub.StubServer [port]   (0 or none = a free port)
 */
package cmsstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {

    /** A route: does it need a bearer token, and what answers it. */
    private record Route(boolean auth, Function<Req, Req.Reply> handler) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final AccountApi accounts;
    private final Map<String, Route> routes = new HashMap<>();
    private volatile boolean verbose;

    private StubServer(int port) throws IOException {
        Data data = Data.load();
        accounts = new AccountApi(data);
        GarbageApi garbage = new GarbageApi(data, accounts);
        MapApi maps = new MapApi(data, accounts);
        SummaryApi summary = new SummaryApi(data, accounts);
        ReportPages reports = new ReportPages(data);
        Files files = new Files(data);

        // LoginApi, TokenApi (no token)
        route("POST", "/api/Account/AdminLogin", false, accounts::login);
        route("POST", "/api/Account/getToken", false, accounts::token);
        // DashboardApi
        route("GET", "/api/dashboard/GetDashboard", true, accounts::dashboard);
        route("GET", "/api/Account/VersionUpdate", true, accounts::versionUpdate);
        // HouseholdCollectionApi, DumpYardTripApi
        route("GET", "/api/garbage/GarbageCollection", true, garbage::garbageCollection);
        route("GET", "/api/garbage/GetScanImage", true, garbage::scanImage);
        route("GET", "/api/garbage/DumpyardCollection", true, garbage::dumpyardCollection);
        // WorkerAttendanceApi, EmployeeListApi
        route("GET", "/api/attendance/GetAttendance", true, garbage::attendance);
        route("GET", "/api/attendance/GetEmployeeList", true, garbage::employeeList);
        // ZoneWardAreaApi, GarbageTypeApi, PropertyTypeApi, ReportsApi
        route("GET", "/api/Master/Getzone", true, garbage::zones);
        route("GET", "/api/Master/GetWard", true, garbage::wards);
        route("GET", "/api/Master/GetArea", true, garbage::areas);
        route("GET", "/api/Master/GetGarbageType", true, garbage::garbageTypes);
        route("GET", "/api/Master/GetPropertyTypeList", true, garbage::propertyTypes);
        route("GET", "/api/Master/GetDBCredentials", true, garbage::dbCredentials);
        // EmployeeRouteApi, HouseRouteApi
        route("GET", "/api/garbage/EmployeeRoute", true, garbage::employeeRoute);
        route("GET", "/api/garbage/HouseRoute", true, garbage::houseRoute);
        route("GET", "/api/garbage/GetHouseScanDetails", true, garbage::houseDetails);
        // LiveLocationApi, HouseOnMapApi, MapIndicatorsApi, LocationDetailsApi
        route("GET", "/api/dashboard/EmployeeLocationOnMap", true, maps::liveLocations);
        route("GET", "/reverse", false, maps::reverse);
        route("GET", "/api/Location/HouseLocationList", true, maps::houseLocations);
        route("GET", "/api/Location/HouseOnMapProperty", true, maps::mapIndicators);
        route("GET", "/api/Location/LocationCount", true, maps::locationCount);
        route("GET", "/api/Location/LocationDetailsEmpList", true, maps::locationDetails);
        // EmployeeIdleTimeApi, EmployeeWorkSummeryApi
        route("GET", "/api/Summary/EmployeIdleTime", true, summary::idleTime);
        route("GET", "/api/Summary/EmployeWorkSummary", true, summary::workSummary);
        // report pages (WebView, no token), generated files
        route("GET", "/DisplayReports.aspx", false, reports::display);
        route("GET", "/images/", false, files::image);
        route("GET", "/apk/", false, files::apk);

        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "cmsstub");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private void route(String method, String path, boolean auth, Function<Req, Req.Reply> handler) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), new Route(auth, handler));
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Forgets every issued token, so the next call gets 401 and the app must fetch a new one. */
    public void revokeTokens() {
        accounts.tokens.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        Req.Reply reply;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        try {
            Route route = find(method, path);
            if (route == null) {
                boolean otherMethod = find(method.equals("GET") ? "POST" : "GET", path) != null;
                reply = error(otherMethod ? 405 : 404, otherMethod ? "Method not allowed" : "No such endpoint " + path);
            } else if (route.auth() && !accounts.validBearer(ex.getRequestHeaders().getFirst("Authorization"))) {
                ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                reply = error(401, "Authorization has been denied for this request.");
            } else {
                reply = route.handler().apply(new Req(ex, url()));
            }
        } catch (Req.HttpError e) {
            reply = path.equalsIgnoreCase("/DisplayReports.aspx") ? Req.Reply.html(e.status, e.getMessage())
                    : error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        if (verbose) System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        boolean head = method.equals("HEAD");
        ex.sendResponseHeaders(reply.status(), head ? -1 : reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body());
        }
    }

    /** Exact paths, compared case-insensitively like the ASP.NET original; /images/ and /apk/ are prefixes. */
    private Route find(String method, String path) {
        if (method.equals("HEAD")) method = "GET";
        String p = path.toLowerCase(Locale.ROOT);
        Route r = routes.get(method + " " + p);
        if (r == null && p.startsWith("/images/")) r = routes.get(method + " /images/");
        if (r == null && p.startsWith("/apk/")) r = routes.get(method + " /apk/");
        return r;
    }

    private static Req.Reply error(int status, String message) {
        Req.Reply r = Req.Reply.json(Req.obj("message", message));
        return new Req.Reply(status, r.contentType(), r.body());
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.verbose = true;
        System.out.println(server.url());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
