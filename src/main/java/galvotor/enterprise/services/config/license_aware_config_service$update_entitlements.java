/*
 * Fetches entitlements with retries and stores the first successful result in the atom. Each
 * attempt calls fetch-entitlements; any exception, such as a non-200 status or a timeout, is
 * logged as a warning with its message and followed by a pause of retry-sleep-interval
 * milliseconds. After the last failed attempt it logs an error and leaves the atom as it was. It
 * runs on the future that the service's start launches.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;

public final class license_aware_config_service$update_entitlements extends AFunction {
  public static final Var const__0 = RT.var("clojure.tools.logging", "log*");
  public static final Var const__1 = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var const__2 = RT.var("clojure.tools.logging", "*logger-factory*");
  public static final Keyword const__3 = RT.keyword(null, "warn");
  public static final Keyword const__4 = RT.keyword(null, "error");
  public static final Var const__5 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "fetch-entitlements");
  public static final Var const__6 = RT.var("galvotor.enterprise.services.config.license-aware-config-service", "retry-sleep-interval");

  public static Object invokeStatic(Object http_opts, Object license_api, Object entitlements_atom, Object retries) throws Exception {
    Object logger = ((IFn)const__1.getRawRoot()).invoke(const__2.get(), license_aware_config_service__init.const__1);
    // Attempts are counted from 1, so retries 3 means at most three requests; a value of 0 or less
    // makes no request and goes straight to the error log.
    for (long attempt = 1; attempt <= RT.longCast(retries); attempt++) {
      try {
        return ((Atom)entitlements_atom).reset(((IFn)const__5.getRawRoot()).invoke(http_opts, license_api));
      } catch (Exception e) {
        ((IFn)const__0.getRawRoot()).invoke(logger, const__3, null, "Fetching entitlements failed (attempt " + attempt + " of " + retries + "): " + e.getMessage());
      }
      Thread.sleep(RT.longCast(const__6.getRawRoot()));
    }
    return ((IFn)const__0.getRawRoot()).invoke(logger, const__4, null, "Giving up fetching entitlements after " + retries + " attempts");
  }

  public Object invoke(Object http_opts, Object license_api, Object entitlements_atom, Object retries) {
    try { return invokeStatic(http_opts, license_api, entitlements_atom, retries); } catch (Exception e) { throw Util.sneakyThrow(e); }
  }
}
