/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * GET /DisplayReports.aspx: the web reports the app opens in a WebView (ReportsViewModel builds
 * the URLs). Each report is an HTML table computed from the data for ReportName, FromDate/ToDate
 * (M/d/yyyy), AppID with its DB_Name/DB_Source, and where given userId and Type.
 */
package cmsstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ReportPages {

    private final Data data;

    ReportPages(Data data) {
        this.data = data;
    }

    /** One report's rows, rendered as an HTML table. */
    private static final class Table {
        final List<String> columns;
        final List<List<String>> rows = new ArrayList<>();

        Table(String... columns) {
            this.columns = List.of(columns);
        }

        void row(Object... cells) {
            List<String> r = new ArrayList<>();
            for (Object c : cells) r.add(c == null ? "" : String.valueOf(c));
            rows.add(r);
        }
    }

    /** What one request selects: the app, the user type, the period and the optional filters. */
    private record Scope(Data.App app, String empType, LocalDate from, LocalDate to, Integer userId, String type) {}

    Req.Reply display(Req r) {
        Data.App app = data.apps.get(r.q("AppID", ""));
        if (app == null) return page(404, "Report not available", "Unknown AppID " + r.q("AppID", "(none)"), null);
        if (!app.dbName().equals(r.q("DB_Name")) || !app.dbSource().equals(r.q("DB_Source"))) {
            return page(403, "Report not available", "DB_Name/DB_Source do not match AppID " + app.appId(), null);
        }
        String reportName = r.q("ReportName", "").trim();
        LocalDate from, to;
        try {
            from = Req.date(r.q("FromDate"), "FromDate");
            to = Req.date(r.q("ToDate"), "ToDate");
        } catch (Req.HttpError e) {
            return page(400, reportName, e.getMessage(), null);
        }
        if (from == null || to == null) return page(400, reportName, "FromDate and ToDate are required", null);

        String lower = reportName.toLowerCase(Locale.ROOT);
        String empType = lower.startsWith("liquid") ? "L" : lower.startsWith("street") ? "S" : "W";
        String key = lower.replaceFirst("^(liquid|street)", "").replaceAll("[^a-z0-9]", "");
        String user = r.q("userId", "").trim();
        Integer userId = null;
        if (!user.isEmpty() && !user.equals("-1") && !user.equals("null")) {
            try {
                userId = Integer.parseInt(user);
            } catch (NumberFormatException e) {
                return page(400, reportName, "userId must be a number: " + user, null);
            }
        }
        String type = r.q("Type", "").trim();   // 0..3 a garbage type; 4 (or nothing) all records
        Scope s = new Scope(app, empType, from, to, userId, type.matches("[0-3]") ? type : null);

        Table t;
        switch (key) {
            case "gharsankalantapashil" -> t = details(s);
            case "singleemployeecollection" -> {
                if (userId == null) return page(400, reportName, "Select an employee (userId)", null);
                t = details(s);
            }
            case "garbasecollectionpercentage" -> t = wardPercentage(s);
            case "employeegarbagecollectioncount" -> t = employeeCount(s);
            case "employeecollectionsummary" -> t = employeeSummary(s);
            case "areawisegarbagecollection" -> t = areaCount(s);
            case "citywisegarbagereport" -> t = cityTotals(s);
            case "areawisegarbagetypecollection" -> t = areaByType(s);
            case "dashboard1" -> t = overview(s);
            case "dumpyardsummary" -> t = dumpTrips(s);
            case "housewisegarbagecollection" -> t = perPoint(s);
            case "daywisecollection" -> t = perDay(s);
            case "employeeperformancereport" -> t = performance(s);
            default -> {
                return page(404, reportName, "Unknown report " + reportName, null);
            }
        }
        String sub = app.appName() + " (" + app.appId() + ") | " + Data.DAY.format(from) + " to " + Data.DAY.format(to)
                + (userId != null ? " | employee " + name(userId) : "")
                + (s.type() != null ? " | " + Data.garbageTypeName(s.type()) : "");
        return page(200, reportName, sub, t);
    }

    // ---- what is in scope ----

    private List<Data.Employee> staff(Scope s) {
        return data.f.employees().stream().filter(e -> data.employeeIn(e, s.app().appId(), s.empType()))
                .sorted(Comparator.comparing(Data.Employee::userName)).toList();
    }

    private List<Data.Point> points(Scope s) {
        int gcType = Data.pointTypeFor(s.empType());
        return data.f.points().stream().filter(p -> p.appId().equals(s.app().appId()) && p.gcType() == gcType).toList();
    }

    /** Collections in the period by this user type's workers (userId and Type applied). */
    private List<Data.Collection> collections(Scope s) {
        Set<Integer> pts = points(s).stream().map(Data.Point::id).collect(Collectors.toSet());
        return data.f.collections().stream()
                .filter(c -> pts.contains(c.pointId()) && Data.inRange(c.daysAgo(), s.from(), s.to())
                        && (s.userId() == null || c.userId() == s.userId())
                        && (s.type() == null || s.type().equals(c.garbageType())))
                .sorted(Data.newestFirst(Data.Collection::daysAgo, Data.Collection::time)).toList();
    }

    private String name(int userId) {
        Data.Employee e = data.employee(userId);
        return e == null ? String.valueOf(userId) : e.userName();
    }

    private static long count(List<Data.Collection> list, Predicate<Data.Collection> p) {
        return list.stream().filter(p).count();
    }

    private static Object[] byType(List<Data.Collection> list) {
        Object[] out = new Object[Data.GARBAGE_CODES.size() + 1];
        for (int i = 0; i < Data.GARBAGE_CODES.size(); i++) {
            String code = Data.GARBAGE_CODES.get(i);
            out[i] = count(list, c -> code.equals(c.garbageType()));
        }
        out[out.length - 1] = list.size();
        return out;
    }

    private static final String[] TYPE_COLUMNS = {"Segregated", "Mixed", "Not Received", "Not Specified", "Not Scanned", "Total"};

    private static String[] columns(String[] first, String... more) {
        List<String> all = new ArrayList<>(List.of(first));
        all.addAll(List.of(more));
        return all.toArray(String[]::new);
    }

    private static Object[] join(Object[] first, Object... more) {
        List<Object> all = new ArrayList<>(List.of(first));
        all.addAll(List.of(more));
        return all.toArray();
    }

    // ---- the reports ----

    private Table details(Scope s) {
        Table t = new Table("Sr. No.", "Date", "Time", "Reference Id", "Name", "Address", "Employee", "Garbage Type", "Note");
        int n = 0;
        for (Data.Collection c : collections(s)) {
            Data.Point p = data.point(c.pointId());
            t.row(++n, Data.dayText(c.daysAgo()), Data.timeText(c.time()), p.referanceId(), p.name(), p.address(),
                    name(c.userId()), Data.garbageTypeName(c.garbageType()), c.note());
        }
        return t;
    }

    private Table wardPercentage(Scope s) {
        Table t = new Table("Zone", "Ward", "Points", "Collected", "Not Collected", "Collection %");
        List<Data.Collection> gcs = collections(s);
        for (Data.Ward w : data.f.wards()) {
            Data.Zone z = data.zones.get(w.zoneId());
            if (!z.appId().equals(s.app().appId())) continue;
            List<Data.Point> pts = points(s).stream().filter(p -> p.wardId() == w.wardId()).toList();
            Set<Integer> ids = pts.stream().map(Data.Point::id).collect(Collectors.toSet());
            long done = gcs.stream().map(Data.Collection::pointId).filter(ids::contains).distinct().count();
            t.row(z.zoneName(), w.wardName(), pts.size(), done, pts.size() - done,
                    pts.isEmpty() ? "-" : String.format(Locale.ENGLISH, "%.1f", 100.0 * done / pts.size()));
        }
        return t;
    }

    private Table employeeCount(Scope s) {
        Table t = new Table("Employee", "Collections");
        List<Data.Collection> gcs = collections(s);
        for (Data.Employee e : staff(s)) t.row(e.userName(), count(gcs, c -> c.userId() == e.userId()));
        return t;
    }

    private Table employeeSummary(Scope s) {
        Table t = new Table(columns(new String[]{"Employee"}, TYPE_COLUMNS));
        List<Data.Collection> gcs = collections(s);
        for (Data.Employee e : staff(s)) {
            t.row(join(new Object[]{e.userName()}, byType(gcs.stream().filter(c -> c.userId() == e.userId()).toList())));
        }
        return t;
    }

    private Table areaCount(Scope s) {
        Table t = new Table("Ward", "Area", "Points", "Collected Points", "Collections");
        List<Data.Collection> gcs = collections(s);
        for (Data.Area a : appAreas(s)) {
            Set<Integer> ids = points(s).stream().filter(p -> p.areaId() == a.areaid()).map(Data.Point::id)
                    .collect(Collectors.toSet());
            List<Data.Collection> here = gcs.stream().filter(c -> ids.contains(c.pointId())).toList();
            t.row(data.wards.get(a.wardId()).wardName(), a.areaName(), ids.size(),
                    here.stream().map(Data.Collection::pointId).distinct().count(), here.size());
        }
        return t;
    }

    private List<Data.Area> appAreas(Scope s) {
        return data.f.areas().stream()
                .filter(a -> data.zones.get(data.wards.get(a.wardId()).zoneId()).appId().equals(s.app().appId())).toList();
    }

    private Table cityTotals(Scope s) {
        Table t = new Table("Garbage Type", "Collections", "Share %");
        List<Data.Collection> gcs = collections(s);
        for (String code : Data.GARBAGE_CODES) {
            long n = count(gcs, c -> code.equals(c.garbageType()));
            t.row(Data.garbageTypeName(code), n,
                    gcs.isEmpty() ? "-" : String.format(Locale.ENGLISH, "%.1f", 100.0 * n / gcs.size()));
        }
        t.row("Total", gcs.size(), gcs.isEmpty() ? "-" : "100.0");
        return t;
    }

    private Table areaByType(Scope s) {
        Table t = new Table(columns(new String[]{"Ward", "Area"}, TYPE_COLUMNS));
        List<Data.Collection> gcs = collections(s);
        for (Data.Area a : appAreas(s)) {
            Set<Integer> ids = points(s).stream().filter(p -> p.areaId() == a.areaid()).map(Data.Point::id)
                    .collect(Collectors.toSet());
            t.row(join(new Object[]{data.wards.get(a.wardId()).wardName(), a.areaName()},
                    byType(gcs.stream().filter(c -> ids.contains(c.pointId())).toList())));
        }
        return t;
    }

    private Table overview(Scope s) {
        Table t = new Table("Item", "Value");
        List<Data.Collection> gcs = collections(s);
        List<Data.Employee> staff = staff(s);
        List<Data.Attendance> att = data.f.attendance().stream()
                .filter(a -> staff.contains(data.employee(a.userId())) && Data.inRange(a.daysAgo(), s.from(), s.to()))
                .toList();
        t.row("Points", points(s).size());
        t.row("Points covered", gcs.stream().map(Data.Collection::pointId).distinct().count());
        t.row("Collections", gcs.size());
        t.row("Active employees", staff.stream().filter(Data.Employee::isActive).count());
        t.row("Employees present", att.stream().map(Data.Attendance::userId).distinct().count());
        t.row("Attendance days", att.size());
        if (s.empType().equals("W")) {
            List<Data.DumpTrip> trips = trips(s);
            t.row("Dump yard trips", trips.size());
            t.row("Dry waste (ton)", GarbageApi.ton(trips.stream().mapToDouble(Data.DumpTrip::dryWeight).sum()));
            t.row("Wet waste (ton)", GarbageApi.ton(trips.stream().mapToDouble(Data.DumpTrip::wetWeight).sum()));
        }
        return t;
    }

    private List<Data.DumpTrip> trips(Scope s) {
        return data.f.dumpTrips().stream()
                .filter(d -> data.employeeIn(data.employee(d.userId()), s.app().appId(), s.empType())
                        && Data.inRange(d.daysAgo(), s.from(), s.to())
                        && (s.userId() == null || d.userId() == s.userId()))
                .sorted(Data.newestFirst(Data.DumpTrip::daysAgo, Data.DumpTrip::time)).toList();
    }

    private Table dumpTrips(Scope s) {
        Table t = new Table("Sr. No.", "Date", "Time", "Employee", "Vehicle", "Dump Yard", "Dry (ton)", "Wet (ton)", "Total (ton)");
        int n = 0;
        double dry = 0, wet = 0;
        for (Data.DumpTrip d : trips(s)) {
            Data.Employee e = data.employee(d.userId());
            t.row(++n, Data.dayText(d.daysAgo()), Data.timeText(d.time()), e.userName(), e.vehicleNumber(),
                    data.point(d.dumpYardId()).name(), GarbageApi.ton(d.dryWeight()), GarbageApi.ton(d.wetWeight()),
                    GarbageApi.ton(d.dryWeight() + d.wetWeight()));
            dry += d.dryWeight();
            wet += d.wetWeight();
        }
        t.row("", "", "", "", "", "Total", GarbageApi.ton(dry), GarbageApi.ton(wet), GarbageApi.ton(dry + wet));
        return t;
    }

    private Table perPoint(Scope s) {
        Table t = new Table("Reference Id", "Name", "Address", "Collections", "Last Collected");
        List<Data.Collection> gcs = collections(s);
        for (Data.Point p : points(s).stream().sorted(Comparator.comparing(Data.Point::referanceId)).toList()) {
            List<Data.Collection> here = gcs.stream().filter(c -> c.pointId() == p.id()).toList();
            if (here.isEmpty()) continue;
            Data.Collection last = here.get(0);   // newest first
            t.row(p.referanceId(), p.name(), p.address(), here.size(), Data.dateTimeText(last.daysAgo(), last.time()));
        }
        return t;
    }

    private Table perDay(Scope s) {
        Table t = new Table(columns(new String[]{"Date"}, TYPE_COLUMNS));
        List<Data.Collection> gcs = collections(s);
        gcs.stream().map(Data.Collection::daysAgo).distinct().sorted().forEach(d ->
                t.row(join(new Object[]{Data.dayText(d)}, byType(gcs.stream().filter(c -> c.daysAgo() == d).toList()))));
        return t;
    }

    private Table performance(Scope s) {
        Table t = new Table("Employee", "Days Present", "Collections", "Average per Day", "Idle (min)", "Dump Trips");
        List<Data.Collection> gcs = collections(s);
        List<Data.DumpTrip> trips = trips(s);
        for (Data.Employee e : staff(s)) {
            long days = data.f.attendance().stream()
                    .filter(a -> a.userId() == e.userId() && Data.inRange(a.daysAgo(), s.from(), s.to())).count();
            long n = count(gcs, c -> c.userId() == e.userId());
            int idle = data.f.idleTimes().stream()
                    .filter(i -> i.userId() == e.userId() && Data.inRange(i.daysAgo(), s.from(), s.to()))
                    .mapToInt(i -> Data.minutes(i.endTime()) - Data.minutes(i.startTime())).sum();
            t.row(e.userName(), days, n, days == 0 ? "-" : String.format(Locale.ENGLISH, "%.1f", (double) n / days), idle,
                    s.empType().equals("W") ? trips.stream().filter(d -> d.userId() == e.userId()).count() : "-");
        }
        return t;
    }

    // ---- HTML ----

    private static Req.Reply page(int status, String title, String subtitle, Table t) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        h.append("<title>").append(esc(title)).append("</title><style>body{font-family:sans-serif;margin:8px}"
                + "table{border-collapse:collapse;width:100%;font-size:12px}th,td{border:1px solid #999;padding:3px 5px}"
                + "th{background:#1565c0;color:#fff}caption{text-align:left;color:#555;padding:4px 0}</style></head><body>\n");
        h.append("<h3 id=\"report-title\">").append(esc(title)).append("</h3>\n");
        h.append("<p id=\"report-subtitle\">").append(esc(subtitle)).append("</p>\n");
        if (t != null) {
            h.append("<table id=\"report\"><caption>").append(t.rows.size()).append(" rows</caption>\n<tr>");
            for (String c : t.columns) h.append("<th>").append(esc(c)).append("</th>");
            h.append("</tr>\n");
            for (List<String> row : t.rows) {
                h.append("<tr>");
                for (String c : row) h.append("<td>").append(esc(c)).append("</td>");
                h.append("</tr>\n");
            }
            if (t.rows.isEmpty()) h.append("<tr><td colspan=\"").append(t.columns.size()).append("\">No records found</td></tr>\n");
            h.append("</table>\n");
        }
        h.append("</body></html>\n");
        return Req.Reply.html(status, h.toString());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
