/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * HouseholdCollectionApi, DumpYardTripApi, WorkerAttendanceApi, EmployeeListApi, ZoneWardAreaApi,
 * GarbageTypeApi, PropertyTypeApi, ReportsApi (DB credentials), EmployeeRouteApi and HouseRouteApi.
 */
package cmsstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cmsstub.Req.obj;

final class GarbageApi {

    private final Data data;
    private final AccountApi accounts;

    GarbageApi(Data data, AccountApi accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    // ---- collections (GarbageCollectionResponse rows, HouseholdCollectionDTO pages) ----

    /** GET api/garbage/GarbageCollection: household/street/liquid collections, or dump trips when isDump is true. */
    Req.Reply garbageCollection(Req r) {
        return collections(r, r.headerBool("isDump", false));
    }

    /** GET api/garbage/DumpyardCollection: the same filters without isDump; always dump trips. */
    Req.Reply dumpyardCollection(Req r) {
        return collections(r, true);
    }

    private Req.Reply collections(Req r, boolean dump) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        String search = r.q("searchData");
        int userId = r.headerInt("userId", 0);
        int zoneId = r.headerInt("zoneId", 0), wardId = r.headerInt("wardId", 0), areaId = r.headerInt("areaId", 0);
        LocalDate from = r.headerDate("fromDate"), to = r.headerDate("toDate");
        int gcType = Data.pointTypeFor(empType);

        List<Map<String, Object>> rows = new ArrayList<>();
        if (dump) {
            data.f.dumpTrips().stream()
                    .filter(t -> Data.inRange(t.daysAgo(), from, to) && (userId <= 0 || t.userId() == userId))
                    .sorted(Data.newestFirst(Data.DumpTrip::daysAgo, Data.DumpTrip::time))
                    .forEach(t -> {
                        Data.Employee e = data.employee(t.userId());
                        Data.Point d = data.point(t.dumpYardId());
                        if (!data.employeeIn(e, appId, empType) || !inPlace(d, zoneId, wardId, areaId)) return;
                        if (!Req.matches(search, d.referanceId(), d.name(), d.address(), e.userName(), e.vehicleNumber()))
                            return;
                        rows.add(dumpRow(t, e, d));
                    });
        } else {
            data.f.collections().stream()
                    .filter(c -> Data.inRange(c.daysAgo(), from, to) && (userId <= 0 || c.userId() == userId))
                    .sorted(Data.newestFirst(Data.Collection::daysAgo, Data.Collection::time))
                    .forEach(c -> {
                        Data.Employee e = data.employee(c.userId());
                        Data.Point p = data.point(c.pointId());
                        if (!data.employeeIn(e, appId, empType) || p.gcType() != gcType
                                || !inPlace(p, zoneId, wardId, areaId)) return;
                        if (!Req.matches(search, p.referanceId(), p.name(), p.address(), p.houseNumber(),
                                e.userName(), e.vehicleNumber())) return;
                        rows.add(collectionRow(c, e, p));
                    });
        }
        return Req.Reply.json(r.page(rows));
    }

    /** Id 0 (or below) means "all" for zone, ward and area. */
    private boolean inPlace(Data.Point p, int zoneId, int wardId, int areaId) {
        return (zoneId <= 0 || data.zoneOf(p) == zoneId) && (wardId <= 0 || p.wardId() == wardId)
                && (areaId <= 0 || p.areaId() == areaId);
    }

    private static Map<String, Object> collectionRow(Data.Collection c, Data.Employee e, Data.Point p) {
        return obj("id", c.id(), "userName", p.name(), "address", p.address(), "houseNumber", p.houseNumber(),
                "employee", e.userName(), "dumpyardName", null, "vehicleNumber", e.vehicleNumber(),
                "note", c.note(), "attandDate", Data.dateTimeText(c.daysAgo(), c.time()),
                // images come from GetScanImage when a card is opened
                "gpBeforImage", null, "gpAfterImage", null,
                "gcDate", Data.dayText(c.daysAgo()), "userId", e.userId(),
                "houseId", p.gcType() == 1 ? p.id() : null, "gcType", p.gcType(), "referanceId", p.referanceId(),
                "dyId", null, "garbagetype", c.garbageType(), "batteryStatus", c.battery() + "%",
                "totalGcWeight", null, "totalDryWeight", null, "totalWetWeight", null, "isDump", false);
    }

    private static Map<String, Object> dumpRow(Data.DumpTrip t, Data.Employee e, Data.Point d) {
        return obj("id", t.id(), "userName", e.userName(), "address", d.address(), "houseNumber", null,
                "employee", e.userName(), "dumpyardName", d.name(), "vehicleNumber", e.vehicleNumber(),
                "note", t.note(), "attandDate", Data.dateTimeText(t.daysAgo(), t.time()),
                "gpBeforImage", null, "gpAfterImage", null,
                "gcDate", Data.dayText(t.daysAgo()), "userId", e.userId(), "houseId", null, "gcType", 3,
                "referanceId", d.referanceId(), "dyId", d.referanceId(), "garbagetype", null, "batteryStatus", null,
                "totalGcWeight", ton(t.dryWeight() + t.wetWeight()), "totalDryWeight", ton(t.dryWeight()),
                "totalWetWeight", ton(t.wetWeight()), "isDump", true);
    }

    static String ton(double v) {
        return String.format(Locale.ENGLISH, "%.3f", v);
    }

    /** GET api/garbage/GetScanImage (headers AppId, id): image URLs, "" where a record has no such photo. */
    Req.Reply scanImage(Req r) {
        String appId = accounts.app(r).appId();
        int id = r.headerInt("id", -1);
        for (Data.Collection c : data.f.collections()) {
            if (c.id() == id && data.point(c.pointId()).appId().equals(appId)) {
                return Req.Reply.json(obj("id", id,
                        "gpBeforImage", c.beforeImage() ? Files.scanImageUrl(r.base, "gc", id, "before") : "",
                        "gpAfterImage", c.afterImage() ? Files.scanImageUrl(r.base, "gc", id, "after") : ""));
            }
        }
        for (Data.DumpTrip t : data.f.dumpTrips()) {   // before = dry-weight photo, after = wet-weight photo
            if (t.id() == id && data.point(t.dumpYardId()).appId().equals(appId)) {
                return Req.Reply.json(obj("id", id,
                        "gpBeforImage", t.beforeImage() ? Files.scanImageUrl(r.base, "dump", id, "before") : "",
                        "gpAfterImage", t.afterImage() ? Files.scanImageUrl(r.base, "dump", id, "after") : ""));
            }
        }
        throw new Req.HttpError(404, "No scan record " + id);
    }

    // ---- attendance and employees ----

    /** GET api/attendance/GetAttendance (headers AppId, empType, fromDate, toDate, userId). Not paged. */
    Req.Reply attendance(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        int userId = r.headerInt("userId", 0);
        LocalDate from = r.headerDate("fromDate"), to = r.headerDate("toDate");
        List<Map<String, Object>> rows = data.f.attendance().stream()
                .filter(a -> Data.inRange(a.daysAgo(), from, to) && (userId <= 0 || a.userId() == userId)
                        && data.employeeIn(data.employee(a.userId()), appId, empType))
                .sorted(Data.newestFirst(Data.Attendance::daysAgo, Data.Attendance::startTime))
                .map(this::attendanceRow).toList();
        return Req.Reply.json(rows);
    }

    private Map<String, Object> attendanceRow(Data.Attendance a) {
        Data.Employee e = data.employee(a.userId());
        List<Data.Location> pings = data.pings(a.userId(), a.daysAgo());
        Data.Location first = pings.isEmpty() ? null : pings.get(0);
        Data.Location last = pings.isEmpty() || a.endTime() == null ? null : pings.get(pings.size() - 1);
        boolean ended = a.endTime() != null;
        return obj("userId", e.userId(), "daID", a.daId(), "userName", e.userName(),
                "startDate", Data.dayText(a.daysAgo()), "endDate", ended ? Data.dayText(a.daysAgo()) : "",
                "startLat", first == null ? null : String.valueOf(first.lat()),
                "startLong", first == null ? null : String.valueOf(first.lng()),
                "endLat", last == null ? null : String.valueOf(last.lat()),
                "endLong", last == null ? null : String.valueOf(last.lng()),
                "startTime", Data.timeText(a.startTime()), "endTime", ended ? Data.timeText(a.endTime()) : "",
                "vehicleType", e.vehicleType(), "vehicleNumber", e.vehicleNumber(), "empType", e.empType());
    }

    /** GET api/attendance/GetEmployeeList (headers AppId, empType, isActive). */
    Req.Reply employeeList(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        boolean active = r.headerBool("isActive", true);
        return Req.Reply.json(data.f.employees().stream()
                .filter(e -> data.employeeIn(e, appId, empType) && e.isActive() == active)
                .sorted(Comparator.comparing(Data.Employee::userName))
                .map(e -> obj("userId", e.userId(), "userName", e.userName())).toList());
    }

    // ---- masters ----

    /** GET api/Master/Getzone (header AppId). */
    Req.Reply zones(Req r) {
        String appId = accounts.app(r).appId();
        return Req.Reply.json(data.f.zones().stream().filter(z -> z.appId().equals(appId))
                .map(z -> obj("zoneId", z.zoneId(), "zoneName", z.zoneName())).toList());
    }

    /** GET api/Master/GetWard (headers AppId, zoneId; 0 or -1 = every ward of the app). */
    Req.Reply wards(Req r) {
        String appId = accounts.app(r).appId();
        int zoneId = r.headerInt("zoneId", 0);
        return Req.Reply.json(data.f.wards().stream()
                .filter(w -> data.zones.get(w.zoneId()).appId().equals(appId) && (zoneId <= 0 || w.zoneId() == zoneId))
                .map(w -> obj("wardId", w.wardId(), "wardName", w.wardName(), "zoneId", w.zoneId())).toList());
    }

    /** GET api/Master/GetArea (headers AppId, wardId; 0 or -1 = every area of the app). */
    Req.Reply areas(Req r) {
        String appId = accounts.app(r).appId();
        int wardId = r.headerInt("wardId", 0);
        return Req.Reply.json(data.f.areas().stream()
                .filter(a -> data.zones.get(data.wards.get(a.wardId()).zoneId()).appId().equals(appId)
                        && (wardId <= 0 || a.wardId() == wardId))
                .map(a -> obj("areaid", a.areaid(), "areaName", a.areaName(), "wardId", a.wardId())).toList());
    }

    /** GET api/Master/GetGarbageType (header AppId). */
    Req.Reply garbageTypes(Req r) {
        accounts.app(r);
        return Req.Reply.json(data.f.garbageTypes());
    }

    /** GET api/Master/GetPropertyTypeList (header AppId). */
    Req.Reply propertyTypes(Req r) {
        accounts.app(r);
        return Req.Reply.json(data.f.propertyTypes());
    }

    /** GET api/Master/GetDBCredentials (header AppId): what the report pages check. */
    Req.Reply dbCredentials(Req r) {
        Data.App app = accounts.app(r);
        return Req.Reply.json(obj("dB_Name", app.dbName(), "dB_Source", app.dbSource(), "ReportName", null,
                "FromDate", null, "ToDate", null, "AppID", app.appId(), "userId", null, "Type", null));
    }

    // ---- routes of one attendance (daId) ----

    private Data.Attendance attendanceOf(Req r, String appId) {
        Data.Attendance a = data.attendance.get(r.headerInt("daId", -1));
        return a == null || !data.employee(a.userId()).appId().equals(appId) ? null : a;
    }

    /** GET api/garbage/EmployeeRoute (headers AppId, daId): the worker's location pings that day. */
    Req.Reply employeeRoute(Req r) {
        Data.Attendance a = attendanceOf(r, accounts.app(r).appId());
        if (a == null) return Req.Reply.json(List.of());
        Data.Employee e = data.employee(a.userId());
        return Req.Reply.json(data.pings(a.userId(), a.daysAgo()).stream().map(l -> obj(
                "userId", e.userId(), "userName", e.userName(), "date", Data.dayText(l.daysAgo()),
                "time", Data.timeText(l.time()), "lat", String.valueOf(l.lat()), "log", String.valueOf(l.lng()),
                "address", data.addressAt(l.lat(), l.lng()), "vehicleNumber", e.vehicleNumber(),
                "employeeMobile", e.mobile(), "empType", e.empType(), "locId", l.locId())).toList());
    }

    /**
     * GET api/garbage/HouseRoute (headers AppId, daId, empType): the points collected that day in
     * order, then (household workers) the dump-yard trips, which carry dyId.
     */
    Req.Reply houseRoute(Req r) {
        Data.Attendance a = attendanceOf(r, accounts.app(r).appId());
        if (a == null) return Req.Reply.json(List.of());
        Data.Employee e = data.employee(a.userId());
        if (!e.empType().equalsIgnoreCase(r.empType())) return Req.Reply.json(List.of());
        int gcType = Data.pointTypeFor(e.empType());
        record Stop(String time, Map<String, Object> row) {}
        List<Stop> stops = new ArrayList<>();
        for (Data.Collection c : data.collectionsOf(e.userId(), a.daysAgo())) {
            Data.Point p = data.point(c.pointId());
            if (p.gcType() != gcType) continue;
            stops.add(new Stop(c.time(), obj("userId", e.userId(), "houseId", p.gcType() == 1 ? p.id() : null,
                    "userName", e.userName(), "dateTime", Data.dateTimeText(c.daysAgo(), c.time()),
                    "date", Data.dayText(c.daysAgo()), "time", Data.timeText(c.time()),
                    "lat", String.valueOf(p.lat()), "log", String.valueOf(p.lng()),
                    "vehicleNumber", e.vehicleNumber(), "employeeMobile", e.mobile(), "referanceId", p.referanceId(),
                    "dyId", null, "name", p.name(), "mobileNo", p.mobile(), "address", p.address(),
                    "garbageType", c.garbageType(), "dryWaste", null, "wetWaste", null, "totWaste", null,
                    "dumpAddress", null, "dumpYardName", null, "gcType", p.gcType(), "gcId", c.id())));
        }
        if (gcType == 1) {
            for (Data.DumpTrip t : data.dumpTripsOf(e.userId(), a.daysAgo())) {
                Data.Point d = data.point(t.dumpYardId());
                stops.add(new Stop(t.time(), obj("userId", e.userId(), "houseId", null,
                        "userName", e.userName(), "dateTime", Data.dateTimeText(t.daysAgo(), t.time()),
                        "date", Data.dayText(t.daysAgo()), "time", Data.timeText(t.time()),
                        "lat", String.valueOf(d.lat()), "log", String.valueOf(d.lng()),
                        "vehicleNumber", e.vehicleNumber(), "employeeMobile", e.mobile(), "referanceId", d.referanceId(),
                        "dyId", d.referanceId(), "name", d.name(), "mobileNo", d.mobile(), "address", d.address(),
                        "garbageType", null, "dryWaste", ton(t.dryWeight()), "wetWaste", ton(t.wetWeight()),
                        "totWaste", ton(t.dryWeight() + t.wetWeight()), "dumpAddress", d.address(),
                        "dumpYardName", d.name(), "gcType", 3, "gcId", t.id())));
            }
        }
        stops.sort(Comparator.comparing(Stop::time));
        return Req.Reply.json(stops.stream().map(Stop::row).toList());
    }

    /** GET api/garbage/GetHouseScanDetails (headers AppId, houseId). */
    Req.Reply houseDetails(Req r) {
        String appId = accounts.app(r).appId();
        Data.Point p = data.point(r.headerInt("houseId", -1));
        if (p == null || !p.appId().equals(appId) || p.gcType() != 1) {
            throw new Req.HttpError(404, "No house " + r.header("houseId"));
        }
        return Req.Reply.json(obj("houseId", p.id(), "referanceId", p.referanceId(), "name", p.name(),
                "mobileNo", p.mobile(), "address", p.address()));
    }
}
