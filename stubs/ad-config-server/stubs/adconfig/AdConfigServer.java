// Stands in for the remote ad-config host the splash screen names (https://ad-config.example,
// path 04_Note/ad_manager.json).
package stubs.adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the files of a folder by their path (stubs/ad-config holds 04_Note/ad_manager.json) over
 * HTTPS on 443, on the address the host name resolves to: a hosts file given to the JVM
 * (-Djdk.net.hosts.file=stubs/hosts) points it at this machine, and the certificate comes from the
 * key store that stubs/stats-server/make-tls.sh makes. A path with no file gets 404; while not
 * serving, every request gets 503.
 */
public final class AdConfigServer implements AutoCloseable {
   public static final String HOST = "ad-config.example";

   private final HttpsServer server;
   private final Path root;
   private final List<String> requests = new ArrayList<>();
   private volatile boolean serving = true;

   public AdConfigServer(Path keyStore, char[] password, int port, Path root) throws Exception {
      InetAddress address = InetAddress.getByName(HOST);
      if (!address.isLoopbackAddress()) {
         throw new IllegalStateException(HOST + " resolves to " + address + ", not to this machine: start the JVM with -Djdk.net.hosts.file=stubs/hosts");
      }
      this.root = root.toAbsolutePath().normalize();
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
      server.createContext("/", this::serve);
      server.start();
   }

   /** While false, every request gets 503, as when the host is down. */
   public void setServing(boolean serving) {
      this.serving = serving;
   }

   /** The paths asked for so far, oldest first. */
   public synchronized List<String> requests() {
      return new ArrayList<>(requests);
   }

   @Override
   public void close() {
      server.stop(0);
   }

   private void serve(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      synchronized (this) {
         requests.add(path);
      }
      Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
      byte[] body = new byte[0];
      int status;
      if (!serving) {
         status = 503;
      } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
         status = 404;
      } else {
         status = 200;
         body = Files.readAllBytes(file);
         exchange.getResponseHeaders().add("Content-Type", "application/json");
      }
      System.out.println("ad-config-server: " + path + " -> " + status);
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }

   /** args: key store, its password, port, folder to serve. Runs until the process ends. */
   public static void main(String[] args) throws Exception {
      new AdConfigServer(Path.of(args[0]), args[1].toCharArray(), Integer.parseInt(args[2]), Path.of(args[3]));
      System.out.println("ad-config-server: serving " + args[3] + " as https://" + HOST + "/");
      Thread.currentThread().join();
   }
}
