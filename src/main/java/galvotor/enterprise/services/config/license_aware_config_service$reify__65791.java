/*
 * Starts the license-aware config service. It derives the HTTP options and license URL from the
 * settings, launches update-entitlements on a future and returns at once with a running service
 * that reads the shared atom. Startup is not held up by the license API, so early get_config calls
 * see empty entitlements.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;
import host.Service;

/** The service: on start, fetches the entitlements in the background and returns the running service. */
public final class license_aware_config_service$reify__65791 implements Service, IObj {
  public static final Keyword const__0 = RT.keyword(null, "host-action-collector");
  public static final Keyword const__1 = RT.keyword(null, "url");
  public static final Keyword const__2 = RT.keyword(null, "attempts");
  public static final Keyword const__3 = RT.keyword(null, "timeout");
  public static final Keyword const__4 = RT.keyword(null, "ssl");
  public static final Keyword const__5 = RT.keyword(null, "http-client");
  public static final Keyword const__6 = RT.keyword(null, "timeout-ms");
  public static final Var const__7 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "select-ssl-config");
  public static final Var const__8 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "sec->ms");
  public static final Var const__9 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "hac-license-api");
  public static final Var const__10 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "update-entitlements");
  public static final Var const__11 = RT.var("clojure.core", "future-call");
  public static final Var const__12 = RT.var("clojure.core", "partial");
  final IPersistentMap __meta;

  public license_aware_config_service$reify__65791(IPersistentMap meta) { __meta = meta; }

  public IPersistentMap meta() { return __meta; }

  public IObj withMeta(IPersistentMap meta) { return new license_aware_config_service$reify__65791(meta); }

  public Object start(Object settings, Object register) {
    Object hac = RT.get(settings, const__0);
    // TLS paths come from :ssl, and protocol and cipher choices come from :http-client; see
    // select-ssl-config.
    Object ssl_config = ((IFn)const__7.getRawRoot()).invoke(RT.get(settings, const__4), RT.get(settings, const__5));
    // :timeout in the collector settings is in seconds; for example, 5 becomes :timeout-ms 5000.
    Object http_opts = RT.assoc(ssl_config, const__6, ((IFn)const__8.getRawRoot()).invoke(RT.get(hac, const__3)));
    // The atom starts empty so that get_config has a map to return before the first fetch
    // completes; only update-entitlements writes to it.
    Atom entitlements_atom = new Atom(PersistentArrayMap.EMPTY);
    ((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(const__10.getRawRoot(), http_opts,
        (String)RT.get(hac, const__1) + const__9.getRawRoot(), entitlements_atom, RT.get(hac, const__2)));
    // The returned service shares the atom handed to the future above. That future calls
    // update-entitlements with the options, the collector :url followed by hac-license-api, and
    // :attempts as the attempt count.
    return new license_aware_config_service$reify__65791$reify__65793(null, settings, entitlements_atom);
  }
}
