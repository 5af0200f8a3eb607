/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * The data file cmsstub/data.json, read from the class path, and lookups over it.
 * Record dates are written as "daysAgo" (days before today), times as "HH:mm".
 */
package cmsstub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Data {

    record Account(String adminLoginId, String adminPassword, String appId, String empType,
                   String latitude, String longitude) {}
    record App(String appId, String appName, String dbName, String dbSource, double latestVersion,
               boolean forceUpdate, String apkName) {}
    record Zone(int zoneId, String appId, String zoneName) {}
    record Ward(int wardId, int zoneId, String wardName) {}
    record Area(int areaid, int wardId, String areaName) {}
    record ItemType(int id, String name) {}
    record Place(String appId, double lat, double lng, String road, String neighbourhood, String suburb,
                 String city, String state_district, String state, String postcode, String country) {
        String displayName() {
            return String.join(", ", road, neighbourhood, suburb, city, state_district, state, postcode, country);
        }
    }
    record Employee(int userId, String appId, String empType, String userName, boolean isActive, String mobile,
                    String vehicleType, String vehicleNumber) {}
    /** gcType: 1 house, 3 dump yard, 4 liquid waste point, 5 street sweeping point. */
    record Point(int id, String appId, int gcType, String referanceId, String name, String mobile,
                 String houseNumber, String address, double lat, double lng, int wardId, int areaId,
                 int propertyType) {}
    record Collection(int id, int pointId, int userId, int daysAgo, String time, String garbageType, String note,
                      int battery, boolean beforeImage, boolean afterImage) {}
    record DumpTrip(int id, int dumpYardId, int userId, int daysAgo, String time, double dryWeight,
                    double wetWeight, String note, boolean beforeImage, boolean afterImage) {}
    record Attendance(int daId, int userId, int daysAgo, String startTime, String endTime, Integer inBattery,
                      Integer outBattery) {}
    record Location(int locId, int userId, int daysAgo, String time, double lat, double lng) {}
    record IdleTime(int id, int userId, int daysAgo, String startTime, String endTime, double startLat,
                    double startLng, double endLat, double endLng) {}

    record DataFile(List<ItemType> garbageTypes, List<ItemType> propertyTypes, List<Account> accounts,
                    List<App> apps, List<Zone> zones, List<Ward> wards, List<Area> areas, List<Place> places,
                    List<Employee> employees, List<Point> points, List<Collection> collections,
                    List<DumpTrip> dumpTrips, List<Attendance> attendance, List<Location> locations,
                    List<IdleTime> idleTimes) {}

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    final DataFile f;
    final Map<String, App> apps;
    final Map<Integer, Zone> zones;
    final Map<Integer, Ward> wards;
    final Map<Integer, Area> areas;
    final Map<Integer, Employee> employees;
    final Map<Integer, Point> points;
    final Map<Integer, Attendance> attendance;

    Data(DataFile f) {
        this.f = f;
        apps = index(f.apps(), App::appId);
        zones = index(f.zones(), Zone::zoneId);
        wards = index(f.wards(), Ward::wardId);
        areas = index(f.areas(), Area::areaid);
        employees = index(f.employees(), Employee::userId);
        points = index(f.points(), Point::id);
        attendance = index(f.attendance(), Attendance::daId);
    }

    /**
     * The whole data set is this one class-path resource, parsed once by Gson into DataFile
     * records. A missing resource fails at once with the "missing" message given to
     * requireNonNull.
     */
    static Data load() {
        try (Reader in = new InputStreamReader(Objects.requireNonNull(
                Data.class.getResourceAsStream("data.json"), "cmsstub/data.json missing"), StandardCharsets.UTF_8)) {
            return new Data(new Gson().fromJson(in, DataFile.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read cmsstub/data.json", e);
        }
    }

    private static <K, V> Map<K, V> index(List<V> list, Function<V, K> key) {
        return list.stream().collect(Collectors.toMap(key, v -> v, (a, b) -> a, java.util.LinkedHashMap::new));
    }

    // ---- dates and times ----

    static LocalDate day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo);
    }

    static String dayText(int daysAgo) {
        return DAY.format(day(daysAgo));
    }

    static String timeText(String hhmm) {
        return hhmm == null ? null : TIME.format(LocalTime.parse(hhmm));
    }

    static String dateTimeText(int daysAgo, String hhmm) {
        return dayText(daysAgo) + " " + timeText(hhmm);
    }

    static boolean inRange(int daysAgo, LocalDate from, LocalDate to) {
        LocalDate d = day(daysAgo);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static int minutes(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm);
        return t.getHour() * 60 + t.getMinute();
    }

    static String hoursMinutes(int minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Newest first: by day, then by time of day. */
    static <T> Comparator<T> newestFirst(Function<T, Integer> daysAgo, Function<T, String> time) {
        return Comparator.<T, Integer>comparing(daysAgo).thenComparing(time, Comparator.reverseOrder());
    }

    // ---- lookups ----

    /** The gcType of the points a user type works on: W houses, S street points, L liquid points. */
    static int pointTypeFor(String empType) {
        return switch (empType == null ? "W" : empType.toUpperCase(Locale.ROOT)) {
            case "S" -> 5;
            case "L" -> 4;
            default -> 1;
        };
    }

    Employee employee(int userId) {
        return employees.get(userId);
    }

    Point point(int id) {
        return points.get(id);
    }

    boolean employeeIn(Employee e, String appId, String empType) {
        return e != null && e.appId().equals(appId) && e.empType().equalsIgnoreCase(empType);
    }

    int zoneOf(Point p) {
        Ward w = wards.get(p.wardId());
        return w == null ? 0 : w.zoneId();
    }

    /** The nearest known place (the reverse geocoder's answer). */
    Place nearestPlace(double lat, double lng) {
        // Reverse geocoding here only picks the closest entry of the fixed places list by squared
        // degree difference. Any coordinate, however far away, gets one of those addresses, and an
        // empty places list makes orElseThrow fail.
        return f.places().stream().min(Comparator.comparingDouble(
                p -> (p.lat() - lat) * (p.lat() - lat) + (p.lng() - lng) * (p.lng() - lng))).orElseThrow();
    }

    String addressAt(double lat, double lng) {
        return nearestPlace(lat, lng).displayName();
    }

    /** Location pings of one employee on one day, in time order. */
    List<Location> pings(int userId, int daysAgo) {
        return f.locations().stream().filter(l -> l.userId() == userId && l.daysAgo() == daysAgo)
                .sorted(Comparator.comparing(Location::time)).toList();
    }

    List<Collection> collectionsOf(int userId, int daysAgo) {
        return f.collections().stream().filter(c -> c.userId() == userId && c.daysAgo() == daysAgo)
                .sorted(Comparator.comparing(Collection::time)).toList();
    }

    List<DumpTrip> dumpTripsOf(int userId, int daysAgo) {
        return f.dumpTrips().stream().filter(t -> t.userId() == userId && t.daysAgo() == daysAgo)
                .sorted(Comparator.comparing(DumpTrip::time)).toList();
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Garbage type codes as the app reads them. */
    static String garbageTypeName(String code) {
        return switch (code == null ? "" : code) {
            case "0" -> "Mixed Garbage";
            case "1" -> "Segregated Garbage";
            case "2" -> "Garbage Not Received";
            case "3" -> "Not Specified";
            case "4" -> "Not Scanned";
            default -> "-";
        };
    }

    /** The order the dashboard pie and bars colour them: green, red, orange, sky blue, yellow. */
    static final List<String> GARBAGE_CODES = List.of("1", "0", "2", "3", "4");
}
