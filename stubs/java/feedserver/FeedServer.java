/*
 * Stand-in for the maker's F1 feed server, which can't be had here (see README). It answers the
 * app's ServiceMessage POSTs on the paths of PropertyManager's two URLs, picking the record by the
 * request's service, method and first parameter's keys from <data folder>/<server>.json, where
 * <server> is the first segment of the path (f12010.news.server or f12010.live.server). A key with
 * no record gets a reply with no parameter. Plain GETs are served from the files of the data folder
 * (news thumbnails and article images). The app reaches it through the JVM's proxy setting,
 * http.proxyHost=127.0.0.1 and http.proxyPort=<its port>.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedServer {

    private final File dataFolder;
    private final HttpServer server;

    /** Port 0 takes any free one. */
    public FeedServer(int port, File dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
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

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String server = path.substring(1, path.indexOf('/', 1));
                send(exchange, 200, reply(server, new JSONObject(request)).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                File file = new File(dataFolder, path);
                if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, new byte[0]);
                }
            }
        } catch (Exception e) {
            send(exchange, 400, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The ServiceMessage that answers a request to the given server. */
    JSONObject reply(String server, JSONObject request) throws IOException, JSONException {
        String service = request.getString("service");
        String method = request.getString("method");
        JSONObject param = request.getJSONArray("parameters").optJSONObject(0);
        JSONObject records = records(server).optJSONObject(service);
        JSONObject methodRecords = records == null ? null : records.optJSONObject(method);
        JSONArray parameters = new JSONArray();
        if (methodRecords != null && param != null && methodRecords.has(key(method, param))) {
            parameters.put(methodRecords.getJSONObject(key(method, param)));
        }
        return new JSONObject()
                .put("clazz", "ServiceMessage")
                .put("service", service)
                .put("method", method)
                .put("versionId", request.optString("versionId"))
                .put("sessionId", request.optString("sessionId"))
                .put("parameters", parameters);
    }

    /** The parameter's keys that pick a record, joined by "_", e.g. F1TimingData_1001_RACE. */
    static String key(String method, JSONObject param) {
        String[] names;
        switch (method) {
            case "requestF1FeedContent": names = new String[] {"refKey"}; break;
            case "requestF1DriverDataContent": names = new String[] {"dataType", "driverId"}; break;
            case "requestF1TimingDataContent": names = new String[] {"dataType", "gameCode", "raceType"}; break;
            case "requestRssNewsIndex": names = new String[] {"newsType"}; break;
            case "requestRssNewsContent": names = new String[] {"newsType", "refId"}; break;
            default: names = new String[0];
        }
        String[] values = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = param.optString(names[i]);
        }
        return String.join("_", values);
    }

    private JSONObject records(String server) throws IOException, JSONException {
        File file = new File(dataFolder, server + ".json");
        return file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
    }

    /** Starts the stand-in: FeedServer [port [data folder]], by default any free port and stubs/data. */
    public static void main(String[] args) throws IOException {
        FeedServer feedServer = new FeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/data"));
        feedServer.start();
        System.out.println("Feed server stand-in on port " + feedServer.getPort());
    }
}
