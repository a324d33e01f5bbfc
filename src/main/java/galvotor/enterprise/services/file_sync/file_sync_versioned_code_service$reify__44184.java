/*
 * Starts the file-sync service by passing one new documentation dispatcher to the register
 * function and returning itself as the running service; it keeps no other state. Each start
 * registers a further dispatcher, so the register function sees one call per start.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;
import host.Service;

/** The service: on start, registers the documentation route with the host's web server. */
public final class file_sync_versioned_code_service$reify__44184 implements Service, IObj {
  public static final Var const__0 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "documentation-route");
  final IPersistentMap __meta;

  public file_sync_versioned_code_service$reify__44184(IPersistentMap meta) { __meta = meta; }

  public IPersistentMap meta() { return __meta; }

  public IObj withMeta(IPersistentMap meta) { return new file_sync_versioned_code_service$reify__44184(meta); }

  public Object start(Object settings, Object register) {
    ((IFn)register).invoke(((IFn)const__0.getRawRoot()).invoke());
    return this;
  }
}
