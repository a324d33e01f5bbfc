/*
 * Asks the license API for the current license and turns the answer into an entitlements map. It
 * builds an HTTP client, with mutual TLS from PEM files when the options carry a certificate,
 * sends one GET bounded by the configured timeout, and treats any status other than 200 as an
 * error. The JSON body is read and, if entitlements.edge.enabled is truthy, the map gets :edge
 * bound to edge-modulepath through add-to-entitlements-data; otherwise the result is empty.
 * update-entitlements calls it and retries on any exception it throws.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;
import java.net.URI;
import java.net.http.*;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collection;
import nl.altindag.ssl.SSLFactory;
import nl.altindag.ssl.pem.util.PemUtils;

public final class license_aware_config_service$fetch_entitlements extends AFunction {
  public static final Keyword const__0 = RT.keyword(null, "ssl-cert");
  public static final Keyword const__1 = RT.keyword(null, "ssl-key");
  public static final Keyword const__2 = RT.keyword(null, "ssl-ca-cert");
  public static final Keyword const__3 = RT.keyword(null, "ssl-protocols");
  public static final Keyword const__4 = RT.keyword(null, "cipher-suites");
  public static final Keyword const__5 = RT.keyword(null, "timeout-ms");
  public static final Keyword const__6 = RT.keyword(null, "edge");
  public static final Var const__7 = RT.var("clojure.core", "get-in");
  public static final Var const__8 = RT.var("clojure.data.json", "read-str");
  public static final Object const__9 = RT.vector("entitlements", "edge", "enabled");
  public static final Var const__10 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "add-to-entitlements-data");
  public static final Var const__11 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "edge-modulepath");

  public static Object invokeStatic(Object http_opts, Object license_api) throws Exception {
    HttpClient.Builder client = HttpClient.newBuilder();
    Object cert = RT.get(http_opts, const__0);
    // Without :ssl-cert the client keeps the JDK's default TLS settings, and the key, CA and
    // protocol options are not read.
    if (cert != null) {
      SSLFactory.Builder ssl = SSLFactory.builder()
          .withIdentityMaterial(PemUtils.loadIdentityMaterial(Path.of((String)cert), Path.of((String)RT.get(http_opts, const__1))))
          .withTrustMaterial(PemUtils.loadTrustMaterial(Path.of((String)RT.get(http_opts, const__2))));
      Object protocols = RT.get(http_opts, const__3), ciphers = RT.get(http_opts, const__4);
      // Protocol and cipher lists are optional; when they are absent the SSLFactory defaults
      // apply.
      if (protocols != null) ssl.withProtocols(((Collection<?>)protocols).toArray(new String[0]));
      if (ciphers != null) ssl.withCiphers(((Collection<?>)ciphers).toArray(new String[0]));
      SSLFactory factory = ssl.build();
      client.sslContext(factory.getSslContext()).sslParameters(factory.getSslParameters());
    }
    // :timeout-ms bounds the wait for the response; a request that exceeds it throws
    // HttpTimeoutException.
    HttpRequest request = HttpRequest.newBuilder(URI.create((String)license_api)).timeout(Duration.ofMillis(RT.longCast(RT.get(http_opts, const__5)))).build();
    HttpResponse<String> response = client.build().send(request, HttpResponse.BodyHandlers.ofString());
    if (response.statusCode() != 200)
      throw new IllegalStateException("License request to " + license_api + " failed with status " + response.statusCode());
    Object entitlements_data = PersistentArrayMap.EMPTY;
    // read-str keeps JSON object keys as strings, hence the string path; nil or false at that
    // path, including a missing key, leaves the map empty, while any other value, e.g. true,
    // enables edge.
    if (RT.booleanCast(((IFn)const__7.getRawRoot()).invoke(((IFn)const__8.getRawRoot()).invoke(response.body()), const__9)))
      entitlements_data = ((IFn)const__10.getRawRoot()).invoke(entitlements_data, const__6, const__11.getRawRoot());
    return entitlements_data;
  }

  public Object invoke(Object http_opts, Object license_api) {
    try { return invokeStatic(http_opts, license_api); } catch (Exception e) { throw Util.sneakyThrow(e); }
  }
}
