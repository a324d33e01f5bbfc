/*
 * Adds one entitlement to an entitlements map and logs it at info level. assoc returns a new map
 * with the name bound to the value, replacing any earlier value under that name;
 * fetch-entitlements calls it for the edge entitlement.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;

public final class license_aware_config_service$add_to_entitlements_data extends AFunction {
  public static final Var const__0 = RT.var("clojure.tools.logging", "log*");
  public static final Var const__1 = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var const__2 = RT.var("clojure.tools.logging", "*logger-factory*");
  public static final Keyword const__3 = RT.keyword(null, "info");

  public static Object invokeStatic(Object entitlements_data, Object entitlement_name, Object entitlement_value) {
    // The logger is looked up on each call from the current *logger-factory*.
    Object logger = ((IFn)const__1.getRawRoot()).invoke(const__2.get(), license_aware_config_service__init.const__1);
    ((IFn)const__0.getRawRoot()).invoke(logger, const__3, null, "Detected license entitlement " + entitlement_name);
    return RT.assoc(entitlements_data, entitlement_name, entitlement_value);
  }

  public Object invoke(Object entitlements_data, Object entitlement_name, Object entitlement_value) {
    return invokeStatic(entitlements_data, entitlement_name, entitlement_value);
  }
}
