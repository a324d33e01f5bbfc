/*
 * Holds the start settings and the atom that the background fetch fills. get_config derefs the
 * atom on every call, so it returns the settings with :entitlements as an empty map until a fetch
 * succeeds and with the fetched map afterwards. The settings map itself is never changed, and
 * withMeta copies share the same atom.
 */
package galvotor.enterprise.services.config;

import clojure.lang.*;

/** The running service: the settings with the entitlements held at the moment. */
public final class license_aware_config_service$reify__65791$reify__65793 implements LicenseAwareConfigService, IObj {
  public static final Keyword const__0 = RT.keyword(null, "entitlements");
  final IPersistentMap __meta;
  final Object settings;
  final Object entitlements_atom;

  public license_aware_config_service$reify__65791$reify__65793(IPersistentMap meta, Object settings, Object entitlements_atom) {
    __meta = meta;
    this.settings = settings;
    this.entitlements_atom = entitlements_atom;
  }

  public IPersistentMap meta() { return __meta; }

  public IObj withMeta(IPersistentMap meta) { return new license_aware_config_service$reify__65791$reify__65793(meta, settings, entitlements_atom); }

  public Object get_config() { return RT.assoc(settings, const__0, ((IDeref)entitlements_atom).deref()); }
}
