/*
 * Answers GET /documentation with the names of the directories directly under environmentspath,
 * sorted in String order so the list is stable, e.g. ["production","staging"]; plain files there
 * are left out. The Content-Type header marks the body written by write-str as JSON.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Lists the environment directories as a JSON array. */
public final class file_sync_versioned_code_service$list_documentation_handler extends AFunction {
  public static final Keyword const__0 = RT.keyword(null, "status");
  public static final Keyword const__1 = RT.keyword(null, "headers");
  public static final Keyword const__2 = RT.keyword(null, "body");
  public static final Var const__3 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "environmentspath");
  public static final Var const__4 = RT.var("clojure.data.json", "write-str");

  public static Object invokeStatic(Object request) {
    ArrayList<String> environments = new ArrayList<>();
    for (File dir : new File((String)const__3.getRawRoot()).listFiles(File::isDirectory)) environments.add(dir.getName());
    Collections.sort(environments);
    return RT.map(const__0, 200L, const__1, RT.map("Content-Type", "application/json"), const__2, ((IFn)const__4.getRawRoot()).invoke(environments));
  }

  public Object invoke(Object request) { return invokeStatic(request); }
}
