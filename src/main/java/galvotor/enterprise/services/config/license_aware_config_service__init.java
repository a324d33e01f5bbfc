/*
 * Loading this class defines the Clojure namespace for the license-aware configuration service.
 * The static block first fills the const__ fields through __init0. Then load switches to that
 * namespace and gives each Var its metadata and root value. Three roots are plain values: an API
 * path string, a module directory string and the retry interval 5000. The other roots are function
 * objects and one service object whose classes live elsewhere. Because load reads every const__
 * field, __init0 must finish first, and load runs inside pushed thread bindings that are popped
 * even when it fails.
 */
package galvotor.enterprise.services.config;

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

public class license_aware_config_service__init {
  /**
   * Holds the root of clojure.core/in-ns, which load calls to make the service namespace current
   * before any Var is bound.
   */
  public static Var const__0;
  /**
   * Unqualified symbol naming the service namespace. Its dashes appear as underscores in the Java
   * package and class names, following Clojure's name munging.
   */
  public static AFn const__1;
  /**
   * Symbol for clojure.core, used only to compare against const__1 so the registration transaction
   * is skipped for the core namespace.
   */
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__9;
  public static Var const__10;
  public static AFn const__12;
  public static Var const__13;
  public static AFn const__15;
  /**
   * Typed Object because it is bound directly as a root value. __init0 sets it to a boxed Long.
   */
  public static Object const__16;
  public static Var const__17;
  public static AFn const__22;
  public static Var const__23;
  public static AFn const__26;
  public static Var const__27;
  public static AFn const__31;
  public static Var const__32;
  public static AFn const__35;
  public static Var const__36;
  public static AFn const__39;
  public static Var const__40;
  public static AFn const__42;
  static {
     // Must run before load, because load dereferences every const__ field and would fail with a
     // NullPointerException on any field left null.
     __init0();
  // in-ns can only set the current namespace while that binding is thread-local, and this push
  // provides it together with this class's loader.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.services.config.license_aware_config_service__init").getClassLoader()); try
  {
  load();
}
finally
{
  // Runs even when load throws, so the thread's namespace and loader bindings are restored while
  // the failure still propagates out of class initialisation.
  Var.popThreadBindings();
}
  }
  
  /**
   * Rethrows the given Throwable unchanged through an unchecked generic cast, so checked
   * exceptions pass without wrapping. It never returns, and the RuntimeException return type only
   * lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
    throw (T)throwable;
  }
  
  public static void load() {
      try
      {
          ((IFn)const__0.getRawRoot()).invoke(const__1);
          // Runs with the service namespace already current, because the in-ns call just above
          // switched it.
          new license_aware_config_service$loading__6814__auto____65775().invoke();
          // Register the namespace unless it is clojure.core itself
          if (!const__1.equals(const__2)) {
              // The function runs inside a Clojure STM transaction, which retries it if a
              // conflicting ref change occurs.
              LockingTransaction.runInTransaction(new license_aware_config_service$fn__65777());
          }
          
          // Each definition sets metadata before the root value. A root set with bindRoot is what
          // every thread sees unless it has its own binding.
          Var hacLicenseApiVar = const__3;
          hacLicenseApiVar.setMeta( (IPersistentMap)(const__9));
          hacLicenseApiVar.bindRoot("/license/v1/current");
          
          Var edgeModulepathVar = const__10;
          edgeModulepathVar.setMeta( (IPersistentMap)(const__12));
          edgeModulepathVar.bindRoot("/opt/galvotor/server/data/environments/edge_entitlements/modules");
          
          Var retrySleepIntervalVar = const__13;
          retrySleepIntervalVar.setMeta( (IPersistentMap)(const__15));
          // const__16 is a Long, so code reading retry-sleep-interval receives 5000 as a Long, not
          // an Integer.
          retrySleepIntervalVar.bindRoot(const__16);
          
          Var secToMsVar = const__17;
          secToMsVar.setMeta( (IPersistentMap)(const__22));
          // The function object is built once here, and every call through this Var reaches the
          // same instance until the root is rebound.
          secToMsVar.bindRoot(new license_aware_config_service$sec__GT_ms());
          
          Var selectSslConfigVar = const__23;
          selectSslConfigVar.setMeta( (IPersistentMap)(const__26));
          selectSslConfigVar.bindRoot(new license_aware_config_service$select_ssl_config());
          
          Var addToEntitlementsDataVar = const__27;
          addToEntitlementsDataVar.setMeta( (IPersistentMap)(const__31));
          addToEntitlementsDataVar.bindRoot(new license_aware_config_service$add_to_entitlements_data());
          
          Var fetchEntitlementsVar = const__32;
          fetchEntitlementsVar.setMeta( (IPersistentMap)(const__35));
          fetchEntitlementsVar.bindRoot(new license_aware_config_service$fetch_entitlements());
          
          Var updateEntitlementsVar = const__36;
          updateEntitlementsVar.setMeta( (IPersistentMap)(const__39));
          updateEntitlementsVar.bindRoot(new license_aware_config_service$update_entitlements());
          
          Var licenseAwareConfigServiceVar = const__40;
          licenseAwareConfigServiceVar.setMeta( (IPersistentMap)(const__42));
          // One service instance is created at load time and shared by every reader of this Var.
          // The null is passed to its constructor as it stands.
          licenseAwareConfigServiceVar.bindRoot(new license_aware_config_service$reify__65791(null));
      } catch( Throwable e) {
          // Any failure, checked or unchecked, leaves load with no declared exceptions and
          // propagates to the static block, which aborts class initialisation.
          throw rethrow(e);
      }
  }
  
  /**
   * Fills the constants in the order load consumes them. It only interns Vars and builds immutable
   * metadata maps, and runs no namespace code.
   */
  public static void __init0() {
    final Var inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
    const__0 = inNsVar;
    final AFn nsSymbol = (AFn)(Symbol.intern((String)null, "galvotor.enterprise.services.config.license-aware-config-service"));
    const__1 = nsSymbol;
    final AFn coreSymbol = (AFn)(Symbol.intern((String)null, "clojure.core"));
    const__2 = coreSymbol;
    // RT.var finds or creates both the namespace and the Var, so load can bind this Var before the
    // namespace has any other definitions.
    Var hacLicenseApiVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "hac-license-api"));
    const__3 = hacLicenseApiVar;
    // The metadata holds only line, column and file, so this Var is public and has no doc string
    // or arglists.
    AFn hacLicenseApiMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(11), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__9 = hacLicenseApiMeta;
    Var edgeModulepathVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "edge-modulepath"));
    const__10 = edgeModulepathVar;
    AFn edgeModulepathMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(12), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__12 = edgeModulepathMeta;
    Var retrySleepIntervalVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "retry-sleep-interval"));
    const__13 = retrySleepIntervalVar;
    AFn retrySleepIntervalMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(13), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__15 = retrySleepIntervalMeta;
    // Autoboxed to a Long. load binds this exact object as the retry interval root.
    const__16 = 5000L;
    Var secToMsVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "sec->ms"));
    const__17 = secToMsVar;
    // Marked private, so other namespaces cannot refer to it by plain symbol. The arglists value
    // ([sec]) records one parameter for tools that show signatures.
    AFn secToMsMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "private")), (Object)(Boolean.TRUE), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object)(Symbol.intern((String)null, "sec"))) }))), (Object)(RT.keyword((String)null, "line")), (Object)(14), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__22 = secToMsMeta;
    final Var selectSslConfigVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "select-ssl-config"));
    const__23 = selectSslConfigVar;
    // Private, with arglists ([ssl-config client-config]) recording two parameters.
    AFn selectSslConfigMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "private")), (Object)(Boolean.TRUE), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "ssl-config"), Symbol.intern((String)null, "client-config")) }))), (Object)(RT.keyword((String)null, "line")), (Object)(18), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__26 = selectSslConfigMeta;
    final Var addToEntitlementsDataVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "add-to-entitlements-data"));
    const__27 = addToEntitlementsDataVar;
    // The doc string stored here is what doc lookups show for this Var. arglists records three
    // parameters: the map, a name and a value.
    AFn addToEntitlementsDataMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "private")), (Object)(Boolean.TRUE), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "entitlements-data"), Symbol.intern((String)null, "entitlement-name"), Symbol.intern((String)null, "entitlement-value")) }))), (Object)(RT.keyword((String)null, "doc")), (Object)("Log that an entitlement was detected and assoc's it to the entitlements-data hashmap"), (Object)(RT.keyword((String)null, "line")), (Object)(23), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__31 = addToEntitlementsDataMeta;
    final Var fetchEntitlementsVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "fetch-entitlements"));
    const__32 = fetchEntitlementsVar;
    // Private, taking two parameters. The multi-line doc string keeps its embedded newlines and
    // indentation exactly as stored.
    AFn fetchEntitlementsMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "private")), (Object)(Boolean.TRUE), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "http-opts"), Symbol.intern((String)null, "license-api")) }))), (Object)(RT.keyword((String)null, "doc")), (Object)("Make a request to the pe-host-action-collector for data on the currently installed PE license, and\n   add any necessary config data to puppetserver configuration for any entitlement found. Current entitlements\n   and data that will be added:\n\n   * EDGE -> When the 'edge' entitlement is enabled, adds a directory that puppet will add to the modulepath\n             when fetching file content (useful for tasks and plan actions which need to use the file_content API)"), (Object)(RT.keyword((String)null, "line")), (Object)(29), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__35 = fetchEntitlementsMeta;
    final Var updateEntitlementsVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "update-entitlements"));
    const__36 = updateEntitlementsVar;
    // Private, with arglists recording four parameters, the last two being the entitlements atom
    // and a retries count.
    AFn updateEntitlementsMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "private")), (Object)(Boolean.TRUE), (Object)(RT.keyword((String)null, "arglists")), (Object)(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "http-opts"), Symbol.intern((String)null, "license-api"), Symbol.intern((String)null, "entitlements-atom"), Symbol.intern((String)null, "retries")) }))), (Object)(RT.keyword((String)null, "doc")), (Object)("Attempt to fetch entitlememtns data from the host-action-collector on a loop, updating the atom containing\n   entitlements data for the service if an attempt succeeds."), (Object)(RT.keyword((String)null, "line")), (Object)(51), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__39 = updateEntitlementsMeta;
    final Var licenseAwareConfigServiceVar = (Var)(RT.var("galvotor.enterprise.services.config.license-aware-config-service", "license-aware-config-service"));
    const__40 = licenseAwareConfigServiceVar;
    // Like the three value Vars, the service Var carries only source position metadata, so it
    // stays public.
    AFn licenseAwareConfigServiceMeta = (AFn)(RT.map((Object)(RT.keyword((String)null, "line")), (Object)(65), (Object)(RT.keyword((String)null, "column")), (Object)(1), (Object)(RT.keyword((String)null, "file")), (Object)("galvotor/enterprise/services/config/license_aware_config_service.clj")));
    const__42 = licenseAwareConfigServiceMeta;
  }
}
