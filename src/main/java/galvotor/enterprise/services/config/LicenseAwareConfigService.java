package galvotor.enterprise.services.config;

/** The protocol of the running license-aware config service. */
public interface LicenseAwareConfigService {
  /**
   * The settings with :entitlements set to the entitlements currently held.
   */
  Object get_config();
}
