// Stands in for the stats SDK's config host (traffic.example) and stats host (stats.example).
package stubs.statsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the stats SDK's two servers, as the SDK names them: the config host
 * (https://traffic.example/config) and the stats host (https://stats.example/stats). One HTTPS
 * server on the port the URLs imply (443) answers both, on the address the host names resolve to;
 * a hosts file given to the JVM (-Djdk.net.hosts.file) points them at this machine, and the test
 * certificate for both names comes from a PKCS12 key store that the build makes.
 *
 * Config: answers {"command":{"config":{...}}} with ret 0 and a config for that client: its cgid
 * (the one it sent, else one this server gives the clid and keeps) and the request intervals and
 * batch size set here. Stats: keeps each {"stats":{...,"events":[...]}} batch it accepts and
 * answers ret 0; a body that is no such batch gets ret 1, and while not accepting it answers 503
 * and keeps nothing. Accepted batches are kept in memory and, when a log file is given, appended
 * to it one per line.
 */
public final class StatsServer implements AutoCloseable {
   public static final String CONFIG_HOST = "traffic.example";
   public static final String STATS_HOST = "stats.example";

   private final HttpsServer server;
   private final Path log;
   private final List<JSONObject> batches = new ArrayList<>();
   private final List<JSONObject> configRequests = new ArrayList<>();
   private final Map<String, String> cgids = new ConcurrentHashMap<>();
   private volatile boolean accepting = true;

   public volatile int configRequestIntervalHours = 8;
   public volatile int statsRequestIntervalHours = 8;
   public volatile int logBatch = 50;
   public volatile int billingPollIntervalHours = 8;

   /**
    * Starts serving on the address the config and stats host names resolve to.
    *
    * @param keyStore the PKCS12 store holding the certificate for both host names
    * @param password its password
    * @param port     443 for the SDK's https URLs
    * @param log      where accepted batches are appended, or null
    */
   public StatsServer(Path keyStore, char[] password, int port, Path log) throws Exception {
      InetAddress address = InetAddress.getByName(STATS_HOST);
      if (!address.equals(InetAddress.getByName(CONFIG_HOST))) {
         throw new IllegalStateException(STATS_HOST + " and " + CONFIG_HOST + " resolve to different addresses");
      }
      if (!address.isLoopbackAddress()) {
         throw new IllegalStateException(STATS_HOST + " resolves to " + address + ", not to this machine: start the JVM with -Djdk.net.hosts.file=stubs/hosts");
      }
      this.log = log;
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(keyStore.toFile())) {
         store.load(in, password);
      }
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(store, password);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keys.getKeyManagers(), null, null);
      server = HttpsServer.create(new InetSocketAddress(address, port), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(tls));
      server.createContext("/config", this::config);
      server.createContext("/stats", this::stats);
      server.start();
   }

   /**
    * While false, the stats host refuses batches with 503 Service Unavailable.
    */
   public void setAccepting(boolean accepting) {
      this.accepting = accepting;
   }

   /**
    * The stats batches accepted so far, oldest first.
    */
   public synchronized List<JSONObject> batches() {
      return new ArrayList<>(batches);
   }

   /**
    * The config blocks asked with so far, oldest first.
    */
   public synchronized List<JSONObject> configRequests() {
      return new ArrayList<>(configRequests);
   }

   @Override
   public void close() {
      server.stop(0);
   }

   private void config(HttpExchange exchange) throws IOException {
      if (!onHost(exchange, CONFIG_HOST)) return;
      JSONObject block;
      try {
         block = new JSONObject(body(exchange)).getJSONObject("command").getJSONObject("config");
      } catch (JSONException e) {
         answer(exchange, 200, "{\"ret\":1}");
         return;
      }
      synchronized (this) {
         configRequests.add(block);
      }
      String cgid = block.optString("cgid");
      if (cgid.isEmpty()) {
         cgid = cgids.computeIfAbsent(block.optString("clid"), clid -> "cg-" + UUID.randomUUID());
      }
      try {
         JSONObject config = new JSONObject()
               .put("ret", 0)
               .put("cgid", cgid)
               .put("config-request-interval", configRequestIntervalHours)
               .put("stats-request-interval", statsRequestIntervalHours)
               .put("log-batch", logBatch)
               .put("billig-poll-interval", billingPollIntervalHours);
         answer(exchange, 200, config.toString());
      } catch (JSONException e) {
         throw new IOException(e);
      }
   }

   private void stats(HttpExchange exchange) throws IOException {
      if (!onHost(exchange, STATS_HOST)) return;
      String text = body(exchange);
      if (!accepting) {
         answer(exchange, 503, "");
         return;
      }
      JSONObject batch;
      try {
         batch = new JSONObject(text);
         batch.getJSONObject("stats").getJSONArray("events");
      } catch (JSONException e) {
         answer(exchange, 200, "{\"ret\":1}");
         return;
      }
      synchronized (this) {
         batches.add(batch);
         if (log != null) {
            Files.createDirectories(log.toAbsolutePath().getParent());
            try (Writer out = Files.newBufferedWriter(log, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
               out.write(batch.toString());
               out.write('\n');
            }
         }
      }
      System.out.println("stats-server: batch of " + batch.optJSONObject("stats").optJSONArray("events").length() + " events from " + batch.optJSONObject("stats").optString("package"));
      answer(exchange, 200, "{\"ret\":0}");
   }

   private static boolean onHost(HttpExchange exchange, String host) throws IOException {
      String header = exchange.getRequestHeaders().getFirst("Host");
      String name = header == null ? "" : header.replaceFirst(":\\d+$", "");
      if (!"POST".equals(exchange.getRequestMethod()) || !host.equals(name)) {
         answer(exchange, 404, "");
         return false;
      }
      return true;
   }

   private static String body(HttpExchange exchange) throws IOException {
      try (InputStream in = exchange.getRequestBody()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   private static void answer(HttpExchange exchange, int status, String text) throws IOException {
      byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   /**
    * Runs the server until stopped: java -Djdk.net.hosts.file=stubs/hosts ... StatsServer
    * [key store] [password] [log file].
    */
   public static void main(String[] args) throws Exception {
      Path keyStore = Paths.get(args.length > 0 ? args[0] : "target/stats-hosts.p12");
      char[] password = (args.length > 1 ? args[1] : "stats-hosts").toCharArray();
      Path log = Paths.get(args.length > 2 ? args[2] : "target/stats-server/batches.jsonl");
      StatsServer server = new StatsServer(keyStore, password, 443, log);
      System.out.println("stats-server: https://" + CONFIG_HOST + "/config and https://" + STATS_HOST + "/stats on "
            + InetAddress.getByName(STATS_HOST).getHostAddress() + ":443; accepted batches go to " + log.toAbsolutePath());
      Runtime.getRuntime().addShutdownHook(new Thread(server::close));
      Thread.currentThread().join();
   }
}
