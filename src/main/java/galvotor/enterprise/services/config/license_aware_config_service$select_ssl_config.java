/*
 * Builds the TLS part of the HTTP options. A key is kept only from the map named for it, so
 * :ssl-protocols in the first map and :ssl-cert in the second are dropped. Keys absent from both
 * are left out rather than set to nil. The two key sets never overlap, so merge order does not
 * matter.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;

/** The cert, key and CA-cert paths of the first map merged with the protocol choices of the second. */
public final class license_aware_config_service$select_ssl_config extends AFunction {
  public static final Var const__0 = RT.var("clojure.core", "merge");
  public static final Var const__1 = RT.var("clojure.core", "select-keys");
  public static final Object const__2 = RT.vector(RT.keyword(null, "ssl-cert"), RT.keyword(null, "ssl-key"), RT.keyword(null, "ssl-ca-cert"));
  public static final Object const__3 = RT.vector(RT.keyword(null, "ssl-protocols"), RT.keyword(null, "cipher-suites"));

  public static Object invokeStatic(Object ssl_config, Object client_config) {
    IFn selectKeys = (IFn)const__1.getRawRoot();
    return ((IFn)const__0.getRawRoot()).invoke(selectKeys.invoke(ssl_config, const__2), selectKeys.invoke(client_config, const__3));
  }

  public Object invoke(Object ssl_config, Object client_config) { return invokeStatic(ssl_config, client_config); }
}
