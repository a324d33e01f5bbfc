/*
 * Multiplies seconds by 1000 to give milliseconds; for example, 5 gives 5000 and 1.5 gives 1500.0.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;

public final class license_aware_config_service$sec__GT_ms extends AFunction {
  public static Object invokeStatic(Object sec) { return Numbers.multiply(sec, 1000L); }

  public Object invoke(Object sec) { return invokeStatic(sec); }
}
