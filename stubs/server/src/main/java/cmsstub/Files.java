/*
 * Stand-in for the CMS back end (test/start replacement server); not part of the app.
 * Files the server makes itself: solid-colour PNG images (scan photos, map icons) and the
 * small update package behind VersionUpdate's downloadUrl. No binary file is shipped.
 */
package cmsstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Files {

    private final Data data;

    Files(Data data) {
        this.data = data;
    }

    // ---- URLs handed out in JSON answers ----

    static String scanImageUrl(String base, String kind, int recordId, String side) {
        return base + "/images/scan/" + kind + "-" + recordId + "-" + side + ".png";
    }

    static String garbageIcon(String base, String code) {
        return base + "/images/icons/gt-" + code + ".png";
    }

    static String propertyIcon(String base, int propertyType) {
        return base + "/images/icons/pt-" + propertyType + ".png";
    }

    static String pointIcon(String base, int gcType) {
        return base + "/images/icons/point-" + gcType + ".png";
    }

    static String apkUrl(String base, String apkName) {
        return base + "/apk/" + apkName;
    }

    // ---- GET /images/... ----

    private static final Pattern SCAN = Pattern.compile("/images/scan/(gc|dump)-(\\d+)-(before|after)\\.png");
    private static final Pattern ICON = Pattern.compile("/images/icons/(gt|pt|point)-(\\d+)\\.png");
    /** Garbage-type colours as the app's cards use them: mixed red, segregated green, ... */
    private static final Map<String, Integer> GARBAGE_COLOURS =
            Map.of("0", 0xB71C1C, "1", 0x2E7D32, "2", 0xEF6C00, "3", 0x0288D1, "4", 0xF9A825);

    Req.Reply image(Req r) {
        String path = r.ex.getRequestURI().getPath();
        Matcher m = SCAN.matcher(path);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(2));
            boolean before = m.group(3).equals("before");
            boolean exists = m.group(1).equals("gc")
                    ? data.f.collections().stream().anyMatch(c -> c.id() == id && (before ? c.beforeImage() : c.afterImage()))
                    : data.f.dumpTrips().stream().anyMatch(t -> t.id() == id && (before ? t.beforeImage() : t.afterImage()));
            if (!exists) throw new Req.HttpError(404, "No such image");
            // a 'photo': one colour per record and side
            return png(160, 120, 0x556B2F + (id * 7919 % 0x7F) * 0x10101 + (before ? 0 : 0x300000));
        }
        m = ICON.matcher(path);
        if (m.matches()) {
            String kind = m.group(1), code = m.group(2);
            Integer rgb = switch (kind) {
                case "gt" -> GARBAGE_COLOURS.get(code);
                case "pt" -> data.f.propertyTypes().stream().anyMatch(t -> String.valueOf(t.id()).equals(code))
                        ? new int[]{0x6D4C41, 0x5E35B1, 0x00897B, 0x546E7A}[Integer.parseInt(code) % 4] : null;
                default -> Map.of("1", 0x1565C0, "3", 0x4E342E, "4", 0x00838F, "5", 0x9E9D24).get(code);
            };
            if (rgb == null) throw new Req.HttpError(404, "No such icon");
            return png(32, 32, rgb);
        }
        throw new Req.HttpError(404, "No such image");
    }

    /** A solid-colour RGB PNG. */
    static Req.Reply png(int w, int h, int rgb) {
        // Every image is generated on request in one flat colour: a scan "photo" is 160 by 120
        // pixels and an icon is 32 by 32. No real picture reaches the app from this route.
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3]; // filter byte 0, then RGB pixels
                for (int x = 0; x < w; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit, truecolour, deflate, no filter, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return new Req.Reply(200, "image/png", png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }

    // ---- GET /apk/<name>: the update package named by an app's apkName ----

    Req.Reply apk(Req r) {
        String name = r.ex.getRequestURI().getPath().substring("/apk/".length());
        Data.App app = data.f.apps().stream().filter(a -> a.apkName().equals(name)).findFirst()
                .orElseThrow(() -> new Req.HttpError(404, "No such package"));
        try {
            // The package is a zip holding only README.txt, with no manifest or code. Android
            // cannot install it, even though it is served with the APK media type.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Stand-in update package " + app.apkName() + " (version " + app.latestVersion()
                        + ") made by the CMS replacement server; not an installable app.\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Req.Reply(200, "application/vnd.android.package-archive", bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
