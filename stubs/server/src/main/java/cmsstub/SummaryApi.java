/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * EmployeeIdleTimeApi and EmployeeWorkSummeryApi: idle periods and per-day work summaries (paged).
 */
package cmsstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cmsstub.Req.obj;

final class SummaryApi {

    private final Data data;
    private final AccountApi accounts;

    SummaryApi(Data data, AccountApi accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    /**
     * GET api/Summary/EmployeIdleTime (query searchData, userId, fromDate, toDate; headers AppId,
     * empType, fetchNext, offSet). Search matches the worker's name and the addresses.
     */
    Req.Reply idleTime(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        String search = r.q("searchData");
        int userId = r.qInt("userId", 0);
        LocalDate from = r.qDate("fromDate"), to = r.qDate("toDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        data.f.idleTimes().stream()
                .filter(i -> Data.inRange(i.daysAgo(), from, to) && (userId <= 0 || i.userId() == userId)
                        && data.employeeIn(data.employee(i.userId()), appId, empType))
                .sorted(Data.newestFirst(Data.IdleTime::daysAgo, Data.IdleTime::startTime))
                .forEach(i -> {
                    Data.Employee e = data.employee(i.userId());
                    String start = data.addressAt(i.startLat(), i.startLng());
                    String end = data.addressAt(i.endLat(), i.endLng());
                    if (!Req.matches(search, e.userName(), start, end)) return;
                    int min = idleMinutes(i);
                    rows.add(obj("id", i.id(), "userId", e.userId(), "userName", e.userName(),
                            "date", Data.dayText(i.daysAgo()), "startTime", Data.timeText(i.startTime()),
                            "daEndDate", Data.dayText(i.daysAgo()), "endTime", Data.timeText(i.endTime()),
                            "idleTime", Data.hoursMinutes(min), "startAddress", start, "endAddress", end,
                            "startLat", String.valueOf(i.startLat()), "startLong", String.valueOf(i.startLng()),
                            "endLat", String.valueOf(i.endLat()), "endLong", String.valueOf(i.endLng()),
                            "daDateTime", Data.dateTimeText(i.daysAgo(), i.startTime()),
                            "result", min, "totalIdleTimeMin", min));
                });
        return Req.Reply.json(r.page(rows));
    }

    private static int idleMinutes(Data.IdleTime i) {
        return Data.minutes(i.endTime()) - Data.minutes(i.startTime());
    }

    /**
     * GET api/Summary/EmployeWorkSummary (same parameters as the idle-time call): one row per
     * attendance day, counted from that day's collections, dump trips, idle periods and pings.
     */
    Req.Reply workSummary(Req r) {
        String appId = accounts.app(r).appId();
        String empType = r.empType();
        String search = r.q("searchData");
        int userId = r.qInt("userId", 0);
        LocalDate from = r.qDate("fromDate"), to = r.qDate("toDate");
        List<Map<String, Object>> rows = data.f.attendance().stream()
                .filter(a -> Data.inRange(a.daysAgo(), from, to) && (userId <= 0 || a.userId() == userId)
                        && data.employeeIn(data.employee(a.userId()), appId, empType)
                        && Req.matches(search, data.employee(a.userId()).userName()))
                .sorted(Comparator.comparing(Data.Attendance::daysAgo)
                        .thenComparing(a -> data.employee(a.userId()).userName()))
                .map(this::summaryRow).toList();
        return Req.Reply.json(r.page(rows));
    }

    private Map<String, Object> summaryRow(Data.Attendance a) {
        Data.Employee e = data.employee(a.userId());
        List<Data.Collection> gcs = data.collectionsOf(e.userId(), a.daysAgo());
        List<Data.DumpTrip> trips = data.dumpTripsOf(e.userId(), a.daysAgo());
        List<Data.Location> pings = data.pings(e.userId(), a.daysAgo());
        int idle = data.f.idleTimes().stream().filter(i -> i.userId() == e.userId() && i.daysAgo() == a.daysAgo())
                .mapToInt(SummaryApi::idleMinutes).sum();
        double km = 0;
        for (int i = 1; i < pings.size(); i++) {
            km += Data.distanceKm(pings.get(i - 1).lat(), pings.get(i - 1).lng(), pings.get(i).lat(), pings.get(i).lng());
        }
        boolean household = "W".equalsIgnoreCase(e.empType());
        boolean ended = a.endTime() != null;
        String scanHours = gcs.isEmpty() ? "00:00"
                : Data.hoursMinutes(Data.minutes(gcs.get(gcs.size() - 1).time()) - Data.minutes(gcs.get(0).time()));
        // dump time: from the last collection before the first trip to the last trip
        String dumpHours = !household || trips.isEmpty() || gcs.isEmpty() ? null
                : Data.hoursMinutes(Math.max(0, Data.minutes(trips.get(trips.size() - 1).time())
                        - Data.minutes(gcs.get(gcs.size() - 1).time())));
        return obj("id", a.daId(), "daId", a.daId(), "userId", e.userId(), "userName", e.userName(),
                "daDate", Data.dayText(a.daysAgo()), "startTime", Data.timeText(a.startTime()),
                "daEndDate", ended ? Data.dayText(a.daysAgo()) : "", "endTime", ended ? Data.timeText(a.endTime()) : "",
                "idleTime", Data.hoursMinutes(idle), "totalHouseCollection", String.valueOf(gcs.size()),
                "totalDistance", String.format(Locale.ENGLISH, "%.2f km", km),
                "totalDumpYard", household ? String.valueOf(trips.size()) : null,
                "daDateTime", Data.dateTimeText(a.daysAgo(), a.startTime()),
                "inBatteryStatus", a.inBattery() == null ? "" : a.inBattery() + "%",
                "outBatteryStatus", a.outBattery() == null ? "" : a.outBattery() + "%",
                "totalHouseScanTimeHours", scanHours, "totalDumpScanTimeHours", dumpHours,
                "totalNotScan", String.valueOf(gcs.stream().filter(c -> "4".equals(c.garbageType())).count()));
    }
}
