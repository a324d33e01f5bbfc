/*
 * commute throws unless a transaction is running, so this must be invoked inside one, such as
 * dosync; once the namespace is recorded, require does not load it again unless asked to reload.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;

/** Records the namespace in clojure.core/*loaded-libs*. */
public final class file_sync_versioned_code_service$fn__44169 extends AFunction {
  public static final Var const__0 = RT.var("clojure.core", "commute");
  public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
  public static final Var const__2 = RT.var("clojure.core", "conj");

  public static Object invokeStatic() {
    return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), file_sync_versioned_code_service__init.const__1);
  }

  public Object invoke() { return invokeStatic(); }
}
