/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * LoginApi, TokenApi and DashboardApi: login, bearer tokens, the version check and the dashboard.
 */
package cmsstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static cmsstub.Req.obj;

final class AccountApi {

    /** Body of AdminLogin (LoginRequest). */
    record LoginRequest(String adminLoginId, String adminPassword) {}
    /** Body of getToken (TokenRequest). */
    record TokenRequest(String appId, String userName, String password) {}

    private final Data data;
    /** Issued bearer tokens -> app id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    AccountApi(Data data) {
        this.data = data;
    }

    private Data.Account account(String loginId, String password) {
        return data.f.accounts().stream()
                .filter(a -> a.adminLoginId().equalsIgnoreCase(loginId == null ? "" : loginId.trim())
                        && a.adminPassword().equals(password))
                .findFirst().orElse(null);
    }

    /** POST api/Account/AdminLogin: HTTP 200 either way; status "success" or "error" with a message. */
    Req.Reply login(Req r) {
        LoginRequest body = r.body(LoginRequest.class);
        if (body.adminLoginId() == null || body.adminLoginId().isBlank()
                || body.adminPassword() == null || body.adminPassword().isEmpty()) {
            return Req.Reply.json(failure("Please enter login id and password."));
        }
        Data.Account a = account(body.adminLoginId(), body.adminPassword());
        if (a == null) return Req.Reply.json(failure("Invalid login id or password."));
        Data.App app = data.apps.get(a.appId());
        return Req.Reply.json(obj(
                "empType", a.empType(),
                "adminLoginId", a.adminLoginId(),
                "adminPassword", a.adminPassword(),
                "status", "success",
                "message", "Login successful.",
                "appId", a.appId(),
                "appName", app.appName(),
                "latitude", a.latitude(),
                "logitude", a.longitude()));   // the server's spelling (LoginResponse @SerializedName)
    }

    private static Map<String, Object> failure(String message) {
        return obj("empType", "", "adminLoginId", "", "adminPassword", "", "status", "error",
                "message", message, "appId", "", "appName", "", "latitude", "", "logitude", "");
    }

    /** POST api/Account/getToken: the raw token text, or 400 for credentials that do not match. */
    Req.Reply token(Req r) {
        TokenRequest body = r.body(TokenRequest.class);
        Data.Account a = account(body.userName(), body.password());
        if (a == null || !a.appId().equals(body.appId() == null ? "" : body.appId().trim())) {
            return Req.Reply.text(400, "Invalid appId, userName or password");
        }
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, a.appId());
        return Req.Reply.text(200, token);
    }

    boolean validBearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        return tokens.containsKey(authorization.substring(7).trim());
    }

    /** GET api/Account/VersionUpdate (headers AppId, version). */
    Req.Reply versionUpdate(Req r) {
        Data.App app = app(r);
        double current;
        try {
            current = Double.parseDouble(r.need("version"));
        } catch (NumberFormatException e) {
            throw new Req.HttpError(400, "Header version must be a number");
        }
        boolean available = app.latestVersion() > current;
        return Req.Reply.json(obj(
                "status", "success",
                "isUpdateAvailable", available,
                "message", available ? "Version " + app.latestVersion() + " is available."
                        : "You are using the latest version.",
                "isForceUpdate", available && app.forceUpdate(),
                "downloadUrl", available ? Files.apkUrl(r.base, app.apkName()) : null,
                "version", app.latestVersion()));
    }

    Data.App app(Req r) {
        Data.App app = data.apps.get(r.need("AppId"));
        if (app == null) throw new Req.HttpError(404, "Unknown AppId " + r.header("AppId"));
        return app;
    }

    /**
     * GET api/dashboard/GetDashboard (headers AppId, empType). Card types as DashboardAdapter reads
     * them: "1" today/total rows, "2" today's collections by garbage type (pie), "3" today's dry and
     * wet dump-yard weights in tons (household only), "4" per-ward bars. The app adds the map card
     * ("5") itself.
     */
    Req.Reply dashboard(Req r) {
        String appId = app(r).appId();
        String empType = r.empType();
        int gcType = Data.pointTypeFor(empType);
        List<Data.Point> points = data.f.points().stream()
                .filter(p -> p.appId().equals(appId) && p.gcType() == gcType).toList();
        Set<Integer> pointIds = points.stream().map(Data.Point::id).collect(Collectors.toSet());
        List<Data.Collection> all = data.f.collections().stream()
                .filter(c -> pointIds.contains(c.pointId()) && data.employeeIn(data.employee(c.userId()), appId, empType))
                .toList();
        List<Data.Collection> today = all.stream().filter(c -> c.daysAgo() == 0).toList();
        List<Data.Employee> staff = data.f.employees().stream()
                .filter(e -> data.employeeIn(e, appId, empType) && e.isActive()).toList();
        long present = data.f.attendance().stream()
                .filter(a -> a.daysAgo() == 0 && staff.contains(data.employee(a.userId())))
                .map(Data.Attendance::userId).distinct().count();
        String pointsTitle = switch (gcType) {
            case 5 -> "Street Points Swept";
            case 4 -> "Liquid Waste Points Cleared";
            default -> "Houses Collected";
        };

        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(count(pointsTitle, today.stream().map(Data.Collection::pointId).distinct().count(), points.size()));
        rows.add(count("Employees Present", present, staff.size()));
        rows.add(count("Total Collections", today.size(), all.size()));
        List<Map<String, Object>> weights = new ArrayList<>();
        if (gcType == 1) {
            List<Data.DumpTrip> trips = data.f.dumpTrips().stream()
                    .filter(t -> data.employeeIn(data.employee(t.userId()), appId, empType)).toList();
            rows.add(count("Dump Yard Trips", trips.stream().filter(t -> t.daysAgo() == 0).count(), trips.size()));
            List<Data.DumpTrip> todayTrips = trips.stream().filter(t -> t.daysAgo() == 0).toList();
            weights.add(weight("Dry Waste", todayTrips.stream().mapToDouble(Data.DumpTrip::dryWeight).sum()));
            weights.add(weight("Wet Waste", todayTrips.stream().mapToDouble(Data.DumpTrip::wetWeight).sum()));
        }

        List<Map<String, Object>> byType = new ArrayList<>();
        for (String code : Data.GARBAGE_CODES) {
            byType.add(count(Data.garbageTypeName(code),
                    today.stream().filter(c -> code.equals(c.garbageType())).count(),
                    all.stream().filter(c -> code.equals(c.garbageType())).count()));
        }

        List<Map<String, Object>> byWard = new ArrayList<>();
        for (Data.Ward w : data.f.wards()) {
            Data.Zone z = data.zones.get(w.zoneId());
            if (z == null || !z.appId().equals(appId)) continue;
            Set<Integer> wardPoints = points.stream().filter(p -> p.wardId() == w.wardId())
                    .map(Data.Point::id).collect(Collectors.toSet());
            if (wardPoints.isEmpty()) continue;
            List<Data.Collection> wt = today.stream().filter(c -> wardPoints.contains(c.pointId())).toList();
            Map<String, Object> row = count(w.wardName() + " (" + z.zoneName() + ")", wt.size(), wardPoints.size());
            row.put("segragatedCount", (double) wt.stream().filter(c -> "1".equals(c.garbageType())).count());
            row.put("mixedCount", (double) wt.stream().filter(c -> "0".equals(c.garbageType())).count());
            row.put("notCollectedCount", (double) wt.stream().filter(c -> "2".equals(c.garbageType())).count());
            row.put("notSpecifiedCount", (double) wt.stream().filter(c -> "3".equals(c.garbageType())).count());
            row.put("notScanCount", (double) wt.stream().filter(c -> "4".equals(c.garbageType())).count());
            byWard.add(row);
        }

        String kind = switch (gcType) {
            case 5 -> "Street Sweeping";
            case 4 -> "Liquid Waste";
            default -> "Household";
        };
        List<Map<String, Object>> cards = new ArrayList<>(List.of(
                obj("type", "1", "title", kind + " Summary", "data", rows),
                obj("type", "2", "title", "Today's " + kind + " Collection", "data", byType)));
        if (!weights.isEmpty()) cards.add(obj("type", "3", "title", "Dump Yard Weight", "data", weights));
        cards.add(obj("type", "4", "title", "Ward-wise Collection", "data", byWard));
        return Req.Reply.json(obj("status", "success", "message", "Dashboard data", "mData", cards));
    }

    private static Map<String, Object> weight(String title, double tons) {
        Map<String, Object> row = count(title, 0, 0);
        row.put("todayCount", Math.round(tons * 1000) / 1000.0);
        return row;
    }

    private static Map<String, Object> count(String title, long today, long total) {
        return obj("title", title, "todayCount", (double) today, "totalCount", (double) total,
                "segragatedCount", 0.0, "mixedCount", 0.0, "notCollectedCount", 0.0,
                "notSpecifiedCount", 0.0, "notScanCount", 0.0);
    }
}
