// Stand-in for the sleep-music server: serves a folder's audio files as GET /all/music2 and the files
// themselves (with Content-Length and Range). Run: java -cp target/classes com.example.musicserver.MusicServer DIR [PORT]
package com.example.musicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

public class MusicServer {
    private static final List<String> AUDIO = Arrays.asList("wav", "mp3", "ogg", "m4a", "aac", "flac");
    private static final List<String> COVERS = Arrays.asList("png", "jpg", "jpeg", "webp");
    private final File dir;
    private final HttpServer server;

    public MusicServer(File dir, int port) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        MusicServer s = new MusicServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        s.start();
        System.out.println("Songs of " + args[0] + " at http://localhost:" + s.getPort() + "/all/music2");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private static String ext(String name) {
        int i = name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    private static String base(String name) {
        int i = name.lastIndexOf('.');
        return i < 0 ? name : name.substring(0, i);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String path(String name) {
        try {
            return new URI(null, null, "/" + name, null).toASCIIString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String songsJson() {
        String[] names = dir.list();
        if (names == null) names = new String[0];
        Arrays.sort(names);
        StringBuilder sb = new StringBuilder("{\"code\":200,\"data\":[");
        int id = 0;
        for (String name : names) {
            if (!AUDIO.contains(ext(name))) continue;
            String cover = "";
            for (String c : COVERS) {
                if (new File(dir, base(name) + "." + c).isFile()) cover = path(base(name) + "." + c);
            }
            if (id > 0) sb.append(',');
            sb.append("{\"id\":").append(++id)
                .append(",\"url\":").append(quote(path(name)))
                .append(",\"name\":").append(quote(base(name)))
                .append(",\"duration\":").append(seconds(new File(dir, name)))
                .append(",\"isFavorite\":false,\"description\":").append(quote(cover)).append('}');
        }
        return sb.append("]}").toString();
    }

    private static int seconds(File f) {
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(f);
            return (int) (format.getFrameLength() / format.getFormat().getFrameRate());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String type(String name) {
        switch (ext(name)) {
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
            } else if (path.equals("/all/music2")) {
                byte[] body = songsJson().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            } else {
                sendFile(ex, path.substring(1));
            }
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        File f = new File(dir, name);
        if (name.isEmpty() || name.contains("/") || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        long size = f.length(), start = 0, end = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Content-Type", type(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split(",")[0].trim().split("-", -1);
            if (r[0].isEmpty()) {
                start = Math.max(0, size - Long.parseLong(r[1]));
            } else {
                start = Long.parseLong(r[0]);
                if (!r[1].isEmpty()) end = Math.min(end, Long.parseLong(r[1]));
            }
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            ex.sendResponseHeaders(206, end - start + 1);
        } else {
            ex.sendResponseHeaders(200, size == 0 ? -1 : size);
        }
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
            in.seek(start);
            OutputStream out = ex.getResponseBody();
            byte[] buf = new byte[8192];
            long left = end - start + 1;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }
}
