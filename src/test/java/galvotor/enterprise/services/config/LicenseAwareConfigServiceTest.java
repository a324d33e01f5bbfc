/*
 * Tests the license-aware config service against a local HTTP server, and tests its
 * select-ssl-config function. The static block requires the namespace so its vars are bound before
 * any test reads them. The retry test makes every license request fail, then checks both the
 * number of attempts and that the config carries an empty entitlements map.
 */
package galvotor.enterprise.services.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.*;
import com.sun.net.httpserver.HttpServer;
import host.Service;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class LicenseAwareConfigServiceTest {
  static final String NS = "galvotor.enterprise.services.config.license-aware-config-service";

  static {
    RT.var("clojure.core", "require").invoke(Symbol.intern(NS));
  }

  static Keyword kw(String name) { return RT.keyword(null, name); }

  @Test
  @Timeout(20)
  void refusedLicenseGivesNoEntitlementsAfterTheConfiguredAttempts() throws Exception {
    AtomicInteger requests = new AtomicInteger();
    // Port 0 picks a free port. The handler answers 403 with no body, which fetch-entitlements
    // turns into an exception and so into a retry.
    HttpServer collector = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    collector.createContext("/license/v1/current", exchange -> {
      requests.incrementAndGet();
      exchange.sendResponseHeaders(403, -1);
      exchange.close();
    });
    collector.start();
    // A 5 ms pause between attempts keeps the three retries well inside the 20 second timeout.
    RT.var(NS, "retry-sleep-interval").bindRoot(5L);
    Object settings = RT.map(kw("host-action-collector"),
        RT.map(kw("url"), "http://localhost:" + collector.getAddress().getPort(), kw("attempts"), 3L, kw("timeout"), 5L));
    LicenseAwareConfigService service = (LicenseAwareConfigService)((Service)RT.var(NS, "license-aware-config-service").deref()).start(settings, null);
    while (requests.get() < 3) Thread.sleep(10);
    Thread.sleep(500);
    collector.stop(0);
    assertEquals(3, requests.get());
    assertEquals(RT.assoc(settings, kw("entitlements"), RT.map()), service.get_config());
  }

  @Test
  void selectSslConfigTakesPathsFromTheFirstAndProtocolChoicesFromTheSecond() {
    Object ssl = RT.map(kw("ssl-cert"), "cert.pem", kw("ssl-key"), "key.pem", kw("ssl-ca-cert"), "ca.pem", kw("ssl-protocols"), RT.vector("TLSv1"));
    Object client = RT.map(kw("ssl-cert"), "other.pem", kw("ssl-protocols"), RT.vector("TLSv1.3"), kw("cipher-suites"), RT.vector("TLS_AES_128_GCM_SHA256"));
    assertEquals(RT.map(kw("ssl-cert"), "cert.pem", kw("ssl-key"), "key.pem", kw("ssl-ca-cert"), "ca.pem",
        kw("ssl-protocols"), RT.vector("TLSv1.3"), kw("cipher-suites"), RT.vector("TLS_AES_128_GCM_SHA256")),
        ((IFn)RT.var(NS, "select-ssl-config").deref()).invoke(ssl, client));
  }
}
