/*
 * Returns a new documentation dispatcher on each call; the service's start registers the one it
 * gets.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;

public final class file_sync_versioned_code_service$documentation_route extends AFunction {
  public static Object invokeStatic() { return new file_sync_versioned_code_service$documentation_route$fn__44177(); }

  public Object invoke() { return invokeStatic(); }
}
