/*
 * Tests the documentation routes through the handler that the file-sync service registers at
 * start. All tests share one temporary directory holding the production and staging environments,
 * so the generation tests use different environments. Once a docs directory exists the generator
 * is not run again, so a staging docs directory would keep the 500 test from reaching its failing
 * script.
 */
package galvotor.enterprise.services.file_sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.*;
import host.Service;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DocumentationServiceTest {
  static final String NS = "galvotor.enterprise.services.file-sync.file-sync-versioned-code-service";
  @TempDir
  static Path dir;
  static IFn route;

  @BeforeAll
  static void startService() throws Exception {
    RT.var("clojure.core", "require").invoke(Symbol.intern(NS));
    Files.createDirectories(dir.resolve("environments/production"));
    Files.createDirectories(dir.resolve("environments/staging"));
    // The trailing slash is needed because the handlers append the environment name to this path
    // directly.
    RT.var(NS, "environmentspath").bindRoot(dir + "/environments/");
    ((Service)RT.var(NS, "file-sync-versioned-code-service").deref()).start(RT.map(), new AFn() {
      // The register function keeps the handler the service passes, so the tests call the route
      // directly without a web server.
      public Object invoke(Object handler) { return route = (IFn)handler; }
    });
  }

  static void generator(String body) throws Exception {
    // The script gets the environment directory as $1 and the docs directory as $2, the two
    // arguments documentation-handler passes to the command.
    Path script = Files.writeString(dir.resolve("generate"), "#!/bin/sh\n" + body);
    script.toFile().setExecutable(true);
    RT.var(NS, "docs-generation-command").bindRoot(script.toString());
  }

  static Object get(String uri) {
    return route.invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, "get"), RT.keyword(null, "uri"), uri));
  }

  static void assertResponse(long status, String body, Object response) throws Exception {
    assertEquals(status, RT.get(response, RT.keyword(null, "status")));
    Object actual = RT.get(response, RT.keyword(null, "body"));
    assertEquals(body, actual instanceof File ? Files.readString(((File)actual).toPath()) : actual);
  }

  @Test
  void listsTheEnvironments() throws Exception {
    assertResponse(200, "[\"production\",\"staging\"]", get("/documentation"));
  }

  @Test
  void generatesTheDocsOnceThenServesThem() throws Exception {
    generator("mkdir \"$2\" && echo \"docs of $1\" > \"$2/index.html\"");
    String expected = "docs of " + dir + "/environments/production\n";
    assertResponse(200, expected, get("/documentation/production/index.html"));
    // Swapping in a failing script and still getting 200 shows the docs are generated only while
    // the docs directory is missing.
    generator("exit 1");
    assertResponse(200, expected, get("/documentation/production/index.html"));
    assertResponse(404, "File not found: other.html", get("/documentation/production/other.html"));
  }

  @Test
  void unknownEnvironmentIsNotFound() throws Exception {
    assertResponse(404, "Environment not found: nowhere", get("/documentation/nowhere/index.html"));
  }

  @Test
  void failingGeneratorAnswers500WithItsErrorOutput() throws Exception {
    generator("echo broken manifest >&2; exit 3");
    assertResponse(500, "broken manifest\n", get("/documentation/staging/index.html"));
  }
}
