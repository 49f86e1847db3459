/*
 * Serves the app's blog API over HTTPS from lists kept in memory: main fills the blog list from
 * the posts file, newest date first, and starts the HTTPS server on a free loopback port. It then
 * hands each connection on the proxy port to tunnel, whose bytes reach handle, which lists, adds,
 * deletes or likes posts under one lock.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's web service (Constant.BASE_URL): a small working replacement, JDK only,
 * that keeps everything in memory. Start it as `java stubs/ApiServer.java PORT POSTS_FILE KEYSTORE`;
 * each line of POSTS_FILE is a blog post: title, category, date (yyyy-mm-dd) and content, split by
 * tabs. KEYSTORE holds its key for api.example, made by keytool when the file is missing. The app
 * reaches it as its HTTPS proxy (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=PORT) and trusts
 * the key (-Djavax.net.ssl.trustStore=KEYSTORE -Djavax.net.ssl.trustStorePassword=changeit): each
 * CONNECT is answered with a tunnel to the HTTPS server, which routes by what follows "/Api/".
 */
public class ApiServer {

    static class Post {
        long id;
        String title, category, date, content, userName, userId;
        int likes, images;
    }

    static final List<Post> blog = new ArrayList<>();
    static final List<Post> uploads = new ArrayList<>();
    static long nextId = 1;

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 4);
            if (fields.length == 4) {
                Post post = new Post();
                post.id = nextId++;
                post.title = fields[0];
                post.category = fields[1];
                post.date = fields[2];
                post.content = fields[3];
                blog.add(post);
            }
        }
        blog.sort(Comparator.comparing((Post post) -> post.date).reversed());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys(args[2]), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", ApiServer::handle);
        server.start();
        ServerSocket proxy = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("ApiServer on 127.0.0.1:" + args[0] + " with " + blog.size() + " posts");
        while (true) {
            Socket app = proxy.accept();
            new Thread(() -> tunnel(app, server.getAddress().getPort())).start();
        }
    }

    /** The key for api.example in the keystore file, made by keytool when the file is missing. */
    public static KeyManager[] keys(String keystore) throws Exception {
        if (!new File(keystore).exists()) {
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "api", "-keyalg", "RSA",
                    "-dname", "CN=api.example", "-ext", "SAN=dns:api.example", "-keystore", keystore,
                    "-storepass", "changeit", "-storetype", "PKCS12").inheritIO().start().waitFor();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "changeit".toCharArray());
        return keyManagers.getKeyManagers();
    }

    /** Reads the app's CONNECT request, answers it, then passes the bytes both ways to the HTTPS server. */
    static void tunnel(Socket app, int port) {
        try (Socket client = app; Socket api = new Socket(InetAddress.getLoopbackAddress(), port)) {
            InputStream in = client.getInputStream();
            // Unlike a standard HTTP proxy, which opens the tunnel to the host and port named on
            // the CONNECT line, this loop only reads the request up to its blank line (the bytes
            // CR LF CR LF) and drops it. So every tunnel leads to the local HTTPS server whatever
            // host was asked for, and a request that is not CONNECT gets the same 200 reply.
            for (int last = 0; last != 0x0d0a0d0a; ) {
                int next = in.read();
                if (next < 0) {
                    return;
                }
                last = last << 8 | next;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            Thread back = new Thread(() -> {
                try {
                    api.getInputStream().transferTo(client.getOutputStream());
                    client.shutdownOutput();
                } catch (IOException ignored) {
                    // One side closed: the tunnel ends.
                }
            });
            back.start();
            in.transferTo(api.getOutputStream());
            api.shutdownOutput();
            back.join();
        } catch (IOException | InterruptedException ignored) {
            // One side closed: the tunnel ends.
        }
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = path.contains("/Api/") ? path.substring(path.indexOf("/Api/") + 5) : "";
        String method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        String body;
        if (method.equals("GET") && route.equals("get_recent_posts")) {
            body = list(blog);
        } else if (method.equals("GET") && route.equals("get_category_posts")) {
            String slug = query != null && query.startsWith("slug=") ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
            List<Post> posts = new ArrayList<>();
            for (Post post : blog) {
                if (post.category.equals(slug)) {
                    posts.add(post);
                }
            }
            body = list(posts);
        } else if (method.equals("GET") && route.equals("Usererposts")) {
            body = list(uploads);
        } else if (method.equals("POST") && route.equals("Usererposts")) {
            Post post = upload(exchange);
            if (post == null) {
                status = 400;
                body = "{\"status\":\"error\",\"error\":\"title, user_name and user_id are needed\"}";
            } else {
                uploads.add(0, post);
                body = "{\"status\":\"ok\",\"id\":" + post.id + "}";
            }
        } else {
            Post post = route.matches("(Usererposts|Like)/\\d+") ? find(Long.parseLong(route.replaceAll("\\D", ""))) : null;
            if (post != null && method.equals("DELETE") && route.startsWith("Usererposts/")) {
                uploads.remove(post);
                body = "{\"status\":\"ok\"}";
            } else if (post != null && method.equals("PUT") && route.startsWith("Like/")) {
                post.likes++;
                body = "{\"status\":\"ok\",\"likes\":" + post.likes + "}";
            } else {
                status = 404;
                body = "{\"status\":\"error\",\"error\":\"no such post or route\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Post find(long id) {
        for (Post post : uploads) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    /**
     * Reads a multipart upload: the text fields title, user_name and user_id, and each part with a
     * file name as one image. Null when a text field is missing or empty.
     */
    static Post upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // Latin-1 keeps one char a byte, so the image bytes pass through the split unchanged.
        String all = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("; name=\"([^\"]*)\"");
        Post post = new Post();
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String value = new String(part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher field = name.matcher(headers);
            if (headers.contains("filename=")) {
                post.images++;
            } else if (field.find()) {
                switch (field.group(1)) {
                    case "title": post.title = value; break;
                    case "user_name": post.userName = value; break;
                    case "user_id": post.userId = value; break;
                }
            }
        }
        if (post.title == null || post.title.isEmpty() || post.userName == null || post.userName.isEmpty()
                || post.userId == null || post.userId.isEmpty()) {
            return null;
        }
        post.id = nextId++;
        return post;
    }

    static String list(List<Post> posts) {
        StringBuilder json = new StringBuilder("{\"status\":\"ok\",\"count\":" + posts.size() + ",\"posts\":[");
        for (Post post : posts) {
            json.append(json.charAt(json.length() - 1) == '[' ? "{" : ",{").append("\"id\":").append(post.id);
            String[][] fields = {{"title", post.title}, {"category", post.category}, {"date", post.date},
                    {"content", post.content}, {"user_name", post.userName}, {"user_id", post.userId}};
            for (String[] field : fields) {
                if (field[1] != null) {
                    json.append(",\"").append(field[0]).append("\":\"").append(escape(field[1])).append('"');
                }
            }
            if (post.userId != null) {
                json.append(",\"likes\":").append(post.likes).append(",\"images\":").append(post.images);
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
