/*
 * Loading this class defines the Clojure namespace for the versioned-code file-sync service.
 * __init0 interns seven Vars and builds their metadata maps. Then load, run under pushed namespace
 * and loader bindings, switches to the namespace and binds each Var's root. Three roots are path
 * strings, and the others are two request handlers, a route function and one service instance. The
 * static block runs __init0 before load because load reads every const__ field.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class file_sync_versioned_code_service__init {
  public static Var const__0;
  /**
   * Namespace symbol passed to in-ns. Its dashes map to the underscores in this class's package.
   */
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__9;
  public static Var const__10;
  public static AFn const__12;
  public static Var const__13;
  public static AFn const__15;
  public static Var const__16;
  public static AFn const__20;
  public static Var const__21;
  public static AFn const__24;
  public static Var const__25;
  public static AFn const__28;
  public static Var const__29;
  public static AFn const__31;
  static {
     // Runs first so that every const__ field that load reads is already set.
     __init0();
  // Gives in-ns a thread-local namespace binding it can set, and makes this class's loader current
  // while load runs.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.services.file_sync.file_sync_versioned_code_service__init").getClassLoader()); try
  {
  load();
}
finally
{
  // Restores the caller's bindings whether or not load succeeded, and lets any failure propagate.
  Var.popThreadBindings();
}
  }
  
  /**
   * Throws its argument unchanged through an unchecked cast. The return type exists only so
   * callers can write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
    throw (T)throwable;
  }
  
  public static void load() {
      try
      {
          ((IFn)const__0.getRawRoot()).invoke(const__1);
          // Runs with the service namespace already current, after the in-ns call above.
          new file_sync_versioned_code_service$loading__6814__auto____43548().invoke();
          // Register the namespace unless it is clojure.core itself
          if (!const__1.equals(const__2)) {
              // Executes inside a Clojure STM transaction, which may retry it on conflicting ref
              // changes.
              LockingTransaction.runInTransaction(new file_sync_versioned_code_service$fn__44169());
          }
          
          // String roots are bound as is. The trailing slashes on environmentspath and
          // docs-subdir, and the leading slash on docs-subdir, are part of the values.
          Var docsGenerationCommandVar = const__3;
          docsGenerationCommandVar.setMeta( (IPersistentMap)(const__9));
          docsGenerationCommandVar.bindRoot("/opt/galvotor/server/bin/generate-puppet-docs.rb");
          
          Var environmentspathVar = const__10;
          environmentspathVar.setMeta( (IPersistentMap)(const__12));
          environmentspathVar.bindRoot("/etc/galvotor/puppetserver/code/environments/");
          
          Var docsSubdirVar = const__13;
          docsSubdirVar.setMeta( (IPersistentMap)(const__15));
          docsSubdirVar.bindRoot("/.perforce-generated-docs/");
          
          Var documentationHandlerVar = const__16;
          documentationHandlerVar.setMeta( (IPersistentMap)(const__20));
          // Each handler object is created once here and shared by every call made through its
          // Var.
          documentationHandlerVar.bindRoot(new file_sync_versioned_code_service$documentation_handler());
          
          Var listDocumentationHandlerVar = const__21;
          listDocumentationHandlerVar.setMeta( (IPersistentMap)(const__24));
          listDocumentationHandlerVar.bindRoot(new file_sync_versioned_code_service$list_documentation_handler());
          
          Var documentationRouteVar = const__25;
          documentationRouteVar.setMeta( (IPersistentMap)(const__28));
          // The route function takes no arguments, as its arglists metadata records.
          documentationRouteVar.bindRoot(new file_sync_versioned_code_service$documentation_route());
          
          Var fileSyncVersionedCodeServiceVar = const__29;
          fileSyncVersionedCodeServiceVar.setMeta( (IPersistentMap)(const__31));
          // A single service instance is built at load time and shared by every reader of this
          // Var. The null goes to its constructor unchanged.
          fileSyncVersionedCodeServiceVar.bindRoot(new file_sync_versioned_code_service$reify__44184(null));
      } catch( Throwable e) {
          // Propagates any failure without wrapping, which aborts initialisation of this class.
          throw rethrow(e);
      }
  }
  
  /**
   * Interns the Vars and builds their metadata maps without running any namespace code.
   */
  public static void __init0() {
    final Var inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
    const__0 = inNsVar;
    final AFn nsSymbol = (AFn)(Symbol.intern((String)null, "galvotor.enterprise.services.file-sync.file-sync-versioned-code-service"));
    const__1 = nsSymbol;
    final AFn coreSymbol = (AFn)(Symbol.intern((String)null, "clojure.core"));
    const__2 = coreSymbol;
    // RT.var finds or creates both the namespace and the Var, so load can bind it before anything
    // else is defined there.
    Var docsGenerationCommandVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "docs-generation-command"));
    const__3 = docsGenerationCommandVar;
    AFn docsGenerationCommandMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(22), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__9 = docsGenerationCommandMeta;
    Var environmentspathVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "environmentspath"));
    const__10 = environmentspathVar;
    AFn environmentspathMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(25), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__12 = environmentspathMeta;
    Var docsSubdirVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "docs-subdir"));
    const__13 = docsSubdirVar;
    AFn docsSubdirMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(28), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__15 = docsSubdirMeta;
    Var documentationHandlerVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "documentation-handler"));
    const__16 = documentationHandlerVar;
    // The arglists value ([request]) records a single parameter, the same shape as
    // list-documentation-handler below.
    AFn documentationHandlerMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object)(Symbol.intern((String)null, "request"))) }))), (Object)(RT.keyword((String)null, "line")), (Object)(31), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__20 = documentationHandlerMeta;
    Var listDocumentationHandlerVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "list-documentation-handler"));
    const__21 = listDocumentationHandlerVar;
    AFn listDocumentationHandlerMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object)(Symbol.intern((String)null, "request"))) }))), (Object)(RT.keyword((String)null, "line")), (Object)(68), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__24 = listDocumentationHandlerMeta;
    Var documentationRouteVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "documentation-route"));
    const__25 = documentationRouteVar;
    // Tuple.create() with no elements yields arglists ([]), a function taking no arguments.
    AFn documentationRouteMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create() }))), (Object)(RT.keyword((String)null, "line")), (Object)(86), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__28 = documentationRouteMeta;
    final Var fileSyncVersionedCodeServiceVar = (Var)(RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "file-sync-versioned-code-service"));
    const__29 = fileSyncVersionedCodeServiceVar;
    // Only source position metadata, so this service Var is public and has no doc string.
    AFn fileSyncVersionedCodeServiceMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(99), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/file_sync/file_sync_versioned_code_service.clj")));
    const__31 = fileSyncVersionedCodeServiceMeta;
  }
}
