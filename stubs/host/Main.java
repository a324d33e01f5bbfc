// Stand-in for the service host: reads the settings and the services list, starts the web server and each service.
package host;

import clojure.lang.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

/** Usage: host.Main SETTINGS.edn SERVICES (one namespace/var a line). */
public class Main {
  public static void main(String[] args) throws Exception {
    System.setProperty("clojure.tools.logging.factory", "clojure.tools.logging.impl/jul-factory");
    Logger log = Logger.getLogger("host");
    IFn require = RT.var("clojure.core", "require");
    require.invoke(Symbol.intern("clojure.edn"));
    Object settings = RT.var("clojure.edn", "read-string").invoke(Files.readString(Path.of(args[0])));
    Object port = RT.get(RT.get(settings, RT.keyword(null, "webserver")), RT.keyword(null, "port"));
    WebServer web = new WebServer(((Number)port).intValue());
    log.info("Web server listening on port " + port);
    for (String line : Files.readAllLines(Path.of(args[1]))) {
      if (line.isBlank()) continue;
      Symbol service = Symbol.intern(line.trim());
      require.invoke(Symbol.intern(service.getNamespace()));
      ((Service)RT.var(service.getNamespace(), service.getName()).deref()).start(settings, web);
      log.info("Started service " + service);
    }
  }
}
