// Stand-in for the service host's service contract: the value of each service var implements it.
package host;

public interface Service {
  /** Starts the service with the settings map and a function that registers a ring handler; returns the running service. */
  Object start(Object settings, Object register);
}
