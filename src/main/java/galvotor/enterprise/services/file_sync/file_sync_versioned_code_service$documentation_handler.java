/*
 * Ring handler that serves one documentation file of an environment. It builds the environment
 * directory by appending the environment name to environmentspath, and the docs directory by
 * appending docs-subdir, so environmentspath must end with a separator. A missing environment
 * gives 404 before anything is generated. A missing docs directory is generated by
 * docs-generation-command, and later requests reuse it. The file found is returned as a File body
 * for the server to send.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;
import java.io.File;

/** Serves a file of the environment's docs directory, generating the directory first when it is missing. */
public final class file_sync_versioned_code_service$documentation_handler extends AFunction {
  public static final Keyword const__0 = RT.keyword(null, "route-params");
  public static final Keyword const__1 = RT.keyword(null, "environment");
  public static final Keyword const__2 = RT.keyword(null, "file");
  public static final Keyword const__3 = RT.keyword(null, "status");
  public static final Keyword const__4 = RT.keyword(null, "body");
  public static final Keyword const__5 = RT.keyword(null, "exit");
  public static final Keyword const__6 = RT.keyword(null, "err");
  public static final Var const__7 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "environmentspath");
  public static final Var const__8 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "docs-subdir");
  public static final Var const__9 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "docs-generation-command");
  public static final Var const__10 = RT.var("clojure.java.shell", "sh");

  public static Object invokeStatic(Object request) {
    Object route_params = RT.get(request, const__0);
    Object environment = RT.get(route_params, const__1);
    String env_dir = (String)const__7.getRawRoot() + environment;
    String docs_dir = env_dir + const__8.getRawRoot();
    if (!new File(env_dir).isDirectory())
      return RT.map(const__3, 404L, const__4, "Environment not found: " + environment);
    if (!new File(docs_dir).isDirectory()) {
      // The command gets the environment directory and the docs directory as its two arguments; a
      // non-zero exit gives 500 with its standard error as the body.
      Object result = ((IFn)const__10.getRawRoot()).invoke(const__9.getRawRoot(), env_dir, docs_dir);
      if (((Number)RT.get(result, const__5)).intValue() != 0)
        return RT.map(const__3, 500L, const__4, RT.get(result, const__6));
    }
    // If the command exits 0 without creating the requested file, this lookup answers 404.
    File file = new File(docs_dir, (String)RT.get(route_params, const__2));
    return file.isFile() ? RT.map(const__3, 200L, const__4, file) : RT.map(const__3, 404L, const__4, "File not found: " + file.getName());
  }

  public Object invoke(Object request) { return invokeStatic(request); }
}
