/*
 * Must run before the namespace's functions are called. documentation-handler invokes sh from
 * clojure.java.shell and list-documentation-handler invokes write-str from clojure.data.json
 * through getRawRoot, and both vars stay unbound until these namespaces load. refer comes first so
 * clojure.core names resolve.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;

/** The ns form: refers clojure.core and requires the namespaces the functions call. */
public final class file_sync_versioned_code_service$loading__6814__auto____43548 extends AFunction {
  public static final Var const__0 = RT.var("clojure.core", "refer");
  public static final AFn const__1 = Symbol.intern(null, "clojure.core");
  public static final Var const__2 = RT.var("clojure.core", "require");
  public static final AFn const__3 = Symbol.intern(null, "clojure.java.shell");
  public static final AFn const__4 = Symbol.intern(null, "clojure.data.json");

  public static Object invokeStatic() {
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4);
  }

  public Object invoke() { return invokeStatic(); }
}
