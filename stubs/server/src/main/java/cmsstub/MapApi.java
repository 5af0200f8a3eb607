/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * LiveLocationApi (with the reverse geocoder), HouseOnMapApi, MapIndicatorsApi and LocationDetailsApi.
 */
package cmsstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import static cmsstub.Req.obj;

final class MapApi {

    private final Data data;
    private final AccountApi accounts;

    MapApi(Data data, AccountApi accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    /** GET /reverse?lat=&lon=: the nearest known place, in the app's Address shape. No token needed. */
    Req.Reply reverse(Req r) {
        Data.Place p = data.nearestPlace(r.qDouble("lat"), r.qDouble("lon"));
        return Req.Reply.json(obj("display_name", p.displayName(), "address", obj(
                "road", p.road(), "neighbourhood", p.neighbourhood(), "suburb", p.suburb(), "city", p.city(),
                "state_district", p.state_district(), "state", p.state(), "postcode", p.postcode(),
                "country", p.country())));
    }

    /**
     * GET api/dashboard/EmployeeLocationOnMap (headers AppId, empType; query userId, 0 = all):
     * each active worker's latest location today.
     */
    Req.Reply liveLocations(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        int userId = r.qInt("userId", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Data.Employee e : data.f.employees()) {
            if (!data.employeeIn(e, appId, empType) || !e.isActive() || (userId > 0 && e.userId() != userId)) continue;
            List<Data.Location> today = data.pings(e.userId(), 0);
            if (today.isEmpty()) continue;
            Data.Location l = today.get(today.size() - 1);
            rows.add(obj("userId", e.userId(), "userName", e.userName(), "date", Data.dayText(0),
                    "time", Data.timeText(l.time()), "lat", String.valueOf(l.lat()), "log", String.valueOf(l.lng()),
                    "address", data.addressAt(l.lat(), l.lng()),
                    "vehcileNumber", e.vehicleNumber(),   // the server's spelling (LiveLocationResponse)
                    "userMobile", e.mobile()));
        }
        return Req.Reply.json(rows);
    }

    /** The latest collection of a point on a day (optionally by one worker). */
    private Optional<Data.Collection> scanOn(Data.Point p, int daysAgo, int userId) {
        return data.f.collections().stream()
                .filter(c -> c.pointId() == p.id() && c.daysAgo() == daysAgo && (userId <= 0 || c.userId() == userId))
                .max(Comparator.comparing(Data.Collection::time));
    }

    /**
     * GET api/Location/HouseLocationList (headers AppId, empType; query searchString, date, userId,
     * areaId, wardId, garbageType, propertyId, filterType). filterType: 0 all points (plain icons),
     * 1 all points with their scan on that date (garbageType filters; unscanned counts as "4"),
     * 2 only points scanned that date (userId and garbageType filter), 3 only points not scanned.
     * A house of no known property type has no icon (path null) in filterTypes 0 and 3.
     */
    Req.Reply houseLocations(Req r) {
        String appId = accounts.app(r).appId();   // sent from an Int in this one API; same text
        int gcType = Data.pointTypeFor(r.empType());
        String search = r.q("searchString");
        LocalDate date = Optional.ofNullable(r.qDate("date")).orElse(LocalDate.now());
        int daysAgo = (int) (LocalDate.now().toEpochDay() - date.toEpochDay());
        int userId = r.qInt("userId", 0), areaId = r.qInt("areaId", 0), wardId = r.qInt("wardId", 0);
        int garbageType = r.qInt("garbageType", -1), propertyId = r.qInt("propertyId", 0);
        int filterType = r.qInt("filterType", 0);
        if (filterType < 0 || filterType > 3) throw new Req.HttpError(400, "filterType must be 0 to 3");

        List<Map<String, Object>> rows = new ArrayList<>();
        for (Data.Point p : data.f.points()) {
            if (!p.appId().equals(appId) || p.gcType() != gcType) continue;
            if ((wardId > 0 && p.wardId() != wardId) || (areaId > 0 && p.areaId() != areaId)
                    || (propertyId > 0 && p.propertyType() != propertyId)) continue;
            if (!Req.matches(search, p.referanceId(), p.name(), p.address(), p.houseNumber(), p.mobile())) continue;
            Optional<Data.Collection> scan = scanOn(p, daysAgo, filterType == 2 ? userId : 0);
            String type = scan.map(Data.Collection::garbageType).orElse("4");
            boolean keep = switch (filterType) {
                case 1 -> garbageType < 0 || type.equals(String.valueOf(garbageType));
                case 2 -> scan.isPresent() && (garbageType < 0 || type.equals(String.valueOf(garbageType)));
                case 3 -> scan.isEmpty();
                default -> true;
            };
            if (!keep) continue;
            boolean showScan = filterType == 1 || filterType == 2;
            String path = filterType == 0 || filterType == 3
                    ? (p.gcType() != 1 ? Files.pointIcon(r.base, p.gcType())
                            : p.propertyType() > 0 ? Files.propertyIcon(r.base, p.propertyType()) : null)
                    : Files.garbageIcon(r.base, type);
            rows.add(obj("id", p.id(), "dyId", null,
                    "ssId", p.gcType() == 5 ? p.id() : null, "lwId", p.gcType() == 4 ? p.id() : null,
                    "houseId", p.gcType() == 1 ? p.id() : null, "referanceId", p.referanceId(),
                    "houseOwnerName", p.name(), "houseOwnerMobile", p.mobile(), "houseAddress", p.address(),
                    "houseLat", String.valueOf(p.lat()), "houseLong", String.valueOf(p.lng()),
                    "gcDate", showScan && scan.isPresent() ? Data.dayText(daysAgo) : "",
                    "gcTime", showScan && scan.isPresent() ? Data.timeText(scan.get().time()) : "",
                    "houseNumber", p.houseNumber(),
                    "garbageType", showScan ? Integer.valueOf(type) : null,
                    "propertyType", p.propertyType() > 0 ? p.propertyType() : null,
                    "path", path, "gcType", String.valueOf(p.gcType())));
        }
        return Req.Reply.json(obj("total", rows.size(), "listData", rows));
    }

    /** GET api/Location/HouseOnMapProperty (headers AppId, empType): the map legend with today's counts. */
    Req.Reply mapIndicators(Req r) {
        String appId = accounts.app(r).appId();
        int gcType = Data.pointTypeFor(r.empType());
        List<Data.Point> points = data.f.points().stream()
                .filter(p -> p.appId().equals(appId) && p.gcType() == gcType).toList();
        List<String> todayTypes = points.stream()
                .map(p -> scanOn(p, 0, 0).map(Data.Collection::garbageType).orElse("4")).toList();
        List<Map<String, Object>> byType = Data.GARBAGE_CODES.stream().map(code -> obj(
                "title", Data.garbageTypeName(code),
                "count", String.valueOf(todayTypes.stream().filter(code::equals).count()),
                "path", Files.garbageIcon(r.base, code))).toList();
        List<Map<String, Object>> second;
        String secondTitle;
        if (gcType == 1) {
            secondTitle = "Property Type";
            second = data.f.propertyTypes().stream().map(t -> obj("title", t.name(),
                    "count", String.valueOf(points.stream().filter(p -> p.propertyType() == t.id()).count()),
                    "path", Files.propertyIcon(r.base, t.id()))).toList();
        } else {
            secondTitle = gcType == 5 ? "Street Points" : "Liquid Waste Points";
            second = List.of(obj("title", "Total Points", "count", String.valueOf(points.size()),
                    "path", Files.pointIcon(r.base, gcType)));
        }
        return Req.Reply.json(obj("mData", List.of(
                obj("maintitle", "Garbage Type (today)", "mainlist", byType),
                obj("maintitle", secondTitle, "mainlist", second))));
    }

    // ---- location counts and details (paged) ----

    private record Ping(Data.Employee e, Data.Location l) {}

    private List<Ping> pings(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        int userId = r.qInt("userId", 0);
        LocalDate from = r.qDate("fromDate"), to = r.qDate("toDate");
        List<Ping> out = new ArrayList<>();
        for (Data.Location l : data.f.locations()) {
            Data.Employee e = data.employee(l.userId());
            if (data.employeeIn(e, appId, empType) && (userId <= 0 || e.userId() == userId)
                    && Data.inRange(l.daysAgo(), from, to)) out.add(new Ping(e, l));
        }
        return out;
    }

    /** GET api/Location/LocationCount: pings per worker (searchData on the name), workers with none left out. */
    Req.Reply locationCount(Req r) {
        String search = r.q("searchData");
        List<Ping> pings = pings(r);
        List<Map<String, Object>> rows = pings.stream().map(Ping::e).distinct()
                .filter(e -> Req.matches(search, e.userName()))
                .sorted(Comparator.comparing(Data.Employee::userName))
                .map(e -> obj("userId", e.userId(), "userName", e.userName(),
                        "count", (int) pings.stream().filter(p -> p.e() == e).count()))
                .toList();
        return Req.Reply.json(r.page(rows));
    }

    /** GET api/Location/LocationDetailsEmpList: the pings themselves, newest first (searchData on name/address). */
    Req.Reply locationDetails(Req r) {
        String search = r.q("searchData");
        List<Map<String, Object>> rows = new ArrayList<>();
        pings(r).stream()
                .sorted(Comparator.<Ping, Integer>comparing(p -> p.l().daysAgo())
                        .thenComparing(p -> p.l().time(), Comparator.reverseOrder()))
                .forEach(p -> {
                    String address = data.addressAt(p.l().lat(), p.l().lng());
                    if (!Req.matches(search, p.e().userName(), address)) return;
                    rows.add(obj("locId", p.l().locId(), "userName", p.e().userName(),
                            "date", Data.dayText(p.l().daysAgo()), "time", Data.timeText(p.l().time()),
                            "address", address, "userId", p.e().userId(),
                            "lati", String.valueOf(p.l().lat()), "longi", String.valueOf(p.l().lng()),
                            "mobileNumber", p.e().mobile(),
                            "compareDate", Data.ISO_DAY.format(Data.day(p.l().daysAgo())) + " " + p.l().time(),
                            "vehicleNumber", p.e().vehicleNumber()));
                });
        return Req.Reply.json(r.page(rows));
    }
}
