/*
 * Stand-in for the app's backend, which can't be had here: it is not rebuilt. It listens on
 * 127.0.0.1 only, appends each request to a log as one JSON line, and answers a servlet's request
 * with the file dataDir/<type>-<subType>-<extra>.json where one is there for a short extra, else
 * dataDir/<type>-<subType>.json (the JSON body that OkUtil sends names them), or
 * dataDir/<ServletName>.json for the other servlets; a QingTing open-API path /a/b/c is answered
 * with dataDir/qt_a_b_c.json. With no such file it answers {"recvType":1,"reason":"no data for ..."}.
 * Uploads (any body that isn't JSON) are stored in a temporary folder.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class BackendServer {
    private final HttpServer server;
    private final File dataDir;
    private final Path requestLog;
    private final Path uploadDir;

    public BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.requestLog = Files.createTempFile("backend-requests", ".log");
        this.uploadDir = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port (port 0) or the given one, serving dataDir. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        BackendServer backend = new BackendServer(port, dataDir);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("backend stand-in on " + backend.address() + ", request log " + backend.requestLog);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests so far, one JSON object each, oldest first. */
    public List<String> requests() throws IOException {
        return Files.readAllLines(requestLog, StandardCharsets.UTF_8);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject entry = new JsonObject();
        entry.addProperty("method", exchange.getRequestMethod());
        entry.addProperty("path", path);
        entry.addProperty("query", exchange.getRequestURI().getQuery());
        String file;
        JsonObject body = parseObject(new String(raw, StandardCharsets.UTF_8));
        if (body != null) {
            entry.add("body", body);
        } else if (raw.length > 0) {
            Path upload = Files.createTempFile(uploadDir, name, ".upload");
            Files.write(upload, raw);
            entry.addProperty("upload", upload.toString());
        }
        if (name.endsWith("Servlet")) {
            file = body != null && body.has("type") && body.has("subType")
                    ? body.get("type").getAsString() + "-" + body.get("subType").getAsString()
                    : name;
            String extra = body != null && body.has("extra") && body.get("extra").isJsonPrimitive()
                    ? body.get("extra").getAsString() : "";
            if (extra.matches("[\\w.]{1,40}") && new File(dataDir, file + "-" + extra + ".json").isFile()) {
                file = file + "-" + extra;
            }
        } else {
            file = "qt" + path.replace('/', '_');
        }
        entry.addProperty("answer", file);
        Files.write(requestLog, (entry + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);

        File answer = new File(dataDir, file + ".json");
        byte[] out = answer.isFile() ? Files.readAllBytes(answer.toPath())
                : ("{\"recvType\":1,\"reason\":\"no data for " + file + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
