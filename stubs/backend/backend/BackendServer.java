// Stand-in for the app's REST backend (the real one can't be had): the HTTP server and the route table.
// JDK HttpServer on 127.0.0.1, everything under /api/, plus a Google-Custom-Search-shaped image search
// at /customsearch/v1. Request parsing (query, JSON, form-urlencoded, multipart) lives here too.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler returns a JsonElement (sent as JSON, 200) or a Store.Image (sent as bytes). */
    interface Handler {
        Object handle(Req r) throws Failure;
    }

    /** A non-2xx reply with body {"error": code}. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Failure(int status, String code) {
            super(code, null, false, false);
            this.status = status;
            this.code = code;
        }

        static Failure unauthorized() { return new Failure(401, "UNAUTHORIZED"); }
        static Failure notFound() { return new Failure(404, "NOT_FOUND"); }
        static Failure forbidden() { return new Failure(403, "FORBIDDEN"); }
        static Failure badRequest() { return new Failure(400, "BAD_REQUEST"); }
        static Failure conflict(String code) { return new Failure(409, code); }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Api api;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(store, server.getAddress().getPort());
        defineRoutes();
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in backend on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        BackendServer s = start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + "/api/");
    }

    // ---- routes: literal words before the {id} patterns ----------------

    private void defineRoutes() {
        final String ID = "([^/]+)";
        // accounts
        route("POST", "/users/authenticate/facebook", api::loginFacebook);
        route("POST", "/users/authenticate", api::login);
        route("POST", "/users/password/reset-request", api::resetRequest);
        route("POST", "/users/password/reset", api::resetPassword);
        route("PUT", "/users/picture", api::uploadUserPicture);
        route("DELETE", "/users/picture", api::deleteUserPicture);
        route("GET", "/users/search", api::searchUsers);
        route("GET", "/users/search-my-users", api::searchMyUsers);
        route("POST", "/users", api::register);
        route("GET", "/me", api::me);
        route("GET", "/me/picture", api::myPicture);
        route("GET", "/users/" + ID + "/info", api::userInfo);
        route("GET", "/users/" + ID + "/picture", api::userPicture);
        route("PUT", "/users/" + ID + "/update", api::updateUser);
        route("POST", "/users/" + ID + "/delete", api::deleteUser);
        route("POST", "/users/" + ID + "/facebook-delete", api::facebookDeleteUser);
        // trips: literal words first
        route("GET", "/trips", api::myTrips);
        route("POST", "/trips", api::createTrip);
        route("GET", "/trips/search", api::searchTrips);
        route("GET", "/trips/public", api::publicTrips);
        route("GET", "/trips/search-my-trips", api::searchMyTrips);
        route("POST", "/trips/clone-trip/" + ID, api::cloneTrip);
        // trips/{id}
        route("GET", "/trips/" + ID, api::getTrip);
        route("DELETE", "/trips/" + ID, api::deleteTrip);   // sent as trips/{id}/ (slash stripped below)
        route("PATCH", "/trips/" + ID + "/title", api::editTitle);
        route("PATCH", "/trips/" + ID + "/description", api::editDescription);
        route("PATCH", "/trips/" + ID + "/is-public", api::editIsPublic);
        route("PUT", "/trips/" + ID + "/notifications", api::editNotifications);
        route("PATCH", "/trips/" + ID + "/leave", api::leaveTrip);
        route("PATCH", "/trips/" + ID + "/join", api::joinTrip);
        route("DELETE", "/trips/" + ID + "/members/" + ID, api::removeMember);
        route("PUT", "/trips/" + ID + "/image", api::uploadCover);
        route("DELETE", "/trips/" + ID + "/image", api::deleteCover);
        route("GET", "/trips/" + ID + "/image", api::getCover);
        route("GET", "/trips/" + ID + "/invitation-code", api::invitationCode);
        route("GET", "/trips/" + ID + "/invite-trip-info", api::inviteTripInfo);
        route("GET", "/trips/" + ID + "/invite-trip-image", api::inviteTripImage);
        route("POST", "/trips/" + ID + "/url", api::addTripUrl);
        route("DELETE", "/trips/" + ID + "/url/" + ID, api::deleteTripUrl);
        // places
        route("POST", "/trips/" + ID + "/places", api::addPlace);
        route("DELETE", "/trips/" + ID + "/places/" + ID, api::deletePlace);
        route("PUT", "/trips/" + ID + "/places/" + ID + "/image", api::uploadPlaceImage);
        route("GET", "/trips/" + ID + "/places/" + ID + "/image", api::getPlaceImage);
        route("GET", "/trips/" + ID + "/places/" + ID + "/invite-place-image", api::invitePlaceImage);
        route("PATCH", "/trips/" + ID + "/places/" + ID + "/notes", api::editNotes);
        route("POST", "/trips/" + ID + "/places/" + ID + "/url", api::addPlaceUrl);
        route("DELETE", "/trips/" + ID + "/places/" + ID + "/url/" + ID, api::deletePlaceUrl);
        // token-free image bytes (the links the image search hands out)
        route("GET", "/images/" + ID, api::imageById);
        // the same image search under /api/ too (the exact one is /customsearch/v1)
        route("GET", "/customsearch/v1", api::imageSearch);
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, "^" + path + "$", handler));
    }

    // ---- serving ----------------------------------------------------------------------------

    private void serve(HttpExchange ex) {
        try {
            int status = 200;
            Object result;
            try {
                byte[] body = readAll(ex.getRequestBody());
                result = dispatch(ex, body);
            } catch (Failure f) {
                status = f.status;
                result = errorBody(f.code);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                result = errorBody("INTERNAL_ERROR");
            }
            send(ex, status, result);
        } catch (IOException e) {
            // the client went away; nothing to do
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, byte[] body) throws Failure {
        String path = ex.getRequestURI().getRawPath();
        String rel;
        if (path.equals("/customsearch/v1") || path.equals("/customsearch/v1/")) {
            rel = "/customsearch/v1";
        } else if (path.startsWith("/api/")) {
            rel = path.substring(4);
            if (rel.length() > 1 && rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
        } else {
            throw Failure.notFound();
        }
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rel);
            if (!m.matches()) continue;
            if (!route.method.equals(method)) {
                pathKnown = true;
                continue;
            }
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = decodePath(m.group(i + 1));
            Req req = new Req(ex, params, body);
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        if (pathKnown) throw new Failure(405, "METHOD_NOT_ALLOWED");
        throw Failure.notFound();
    }

    /**
     * Every failure, on the image search route as on the /api/ routes, gets a flat {"error": code}
     * body holding a string, unlike Google's Custom Search API, whose error replies carry an
     * object with a numeric code and a message.
     */
    private static JsonObject errorBody(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        return o;
    }

    private static void send(HttpExchange ex, int status, Object result) throws IOException {
        byte[] bytes;
        String type;
        if (result instanceof Store.Image) {
            Store.Image img = (Store.Image) result;
            bytes = img.bytes;
            type = img.contentType;
        } else {
            bytes = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Percent-decoding for path segments ("+" stays "+"). */
    private static String decodePath(String s) {
        return formDecode(s.replace("+", "%2B"));
    }

    private static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** key -> values, in order, from an application/x-www-form-urlencoded string. */
    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = formDecode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : formDecode(pair.substring(eq + 1));
            List<String> list = out.get(k);
            if (list == null) out.put(k, list = new ArrayList<>());
            list.add(v);
        }
        return out;
    }

    // ---- one request ------------------------------------------------------------------------

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    static final class Req {
        final String[] params;
        final byte[] body;
        final String host;           // the Host header, e.g. "127.0.0.1:18089"
        private final HttpExchange ex;
        private final Map<String, List<String>> query;

        Req(HttpExchange ex, String[] params, byte[] body) {
            this.ex = ex;
            this.params = params;
            this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h == null || h.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
        }

        String param(int i) {
            return params[i];
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The first value of a query parameter; null when absent. */
        String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** An integer query parameter; 0 when absent or not a number. */
        int queryInt(String name) {
            String v = query(name);
            try {
                return v == null ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The JSON object body; an empty body counts as {}. */
        JsonObject json() throws Failure {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) throw Failure.badRequest();
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw Failure.badRequest();
            }
        }

        Map<String, List<String>> form() {
            return parseForm(new String(body, StandardCharsets.ISO_8859_1));
        }

        /** The named part of a multipart/form-data body, or null. */
        Part part(String name) throws Failure {
            String ct = header("Content-Type");
            if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) throw Failure.badRequest();
            Matcher bm = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(ct);
            if (!bm.find()) throw Failure.badRequest();
            byte[] delim = ("--" + bm.group(2)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] crlfDelim = ("\r\n--" + bm.group(2)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headerEnd = indexOf(body, blank, start);
                if (headerEnd < 0) break;
                int contentStart = headerEnd + blank.length;
                int next = indexOf(body, crlfDelim, contentStart);
                if (next < 0) break;
                Part p = new Part();
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        p.name = headerParam(line, "name");
                        p.filename = headerParam(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                p.data = new byte[next - contentStart];
                System.arraycopy(body, contentStart, p.data, 0, p.data.length);
                if (name.equals(p.name)) return p;
                pos = next + 2;
            }
            return null;
        }

        private static String headerParam(String line, String key) {
            Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(line);
            if (m.find()) return m.group(1);
            m = Pattern.compile("(?:^|[;\\s])" + key + "=([^;\\s]*)").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
