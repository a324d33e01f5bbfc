/*
 * Dispatches GET requests by URI to the two documentation handlers and returns nil for everything
 * else, so a host trying handlers in turn can pass the request on. The file handler reads its
 * environment and file from :route-params, which this function sets from the URI.
 */
package galvotor.enterprise.services.file_sync;

import clojure.lang.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** GET /documentation and GET /documentation/<environment>/<file>; nil for other requests. */
public final class file_sync_versioned_code_service$documentation_route$fn__44177 extends AFunction {
  public static final Keyword const__0 = RT.keyword(null, "request-method");
  public static final Keyword const__1 = RT.keyword(null, "get");
  public static final Keyword const__2 = RT.keyword(null, "uri");
  public static final Keyword const__3 = RT.keyword(null, "route-params");
  public static final Keyword const__4 = RT.keyword(null, "environment");
  public static final Keyword const__5 = RT.keyword(null, "file");
  public static final Pattern const__6 = Pattern.compile("/documentation/([^/]+)/([^/]+)");
  public static final Var const__7 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "list-documentation-handler");
  public static final Var const__8 = RT.var("galvotor.enterprise.services.file-sync.file-sync-versioned-code-service", "documentation-handler");

  public static Object invokeStatic(Object request) {
    // Keywords are interned, so an identity comparison against :get is enough.
    if (RT.get(request, const__0) != const__1) return null;
    String uri = (String)RT.get(request, const__2);
    if ("/documentation".equals(uri)) return ((IFn)const__7.getRawRoot()).invoke(request);
    // matches() needs the whole URI to fit, so each part must be one non-empty segment without a
    // slash. /documentation/production/index.html gives production and index.html, while
    // /documentation/ or a nested file path gives nil.
    Matcher m = const__6.matcher(uri);
    if (!m.matches()) return null;
    return ((IFn)const__8.getRawRoot()).invoke(RT.assoc(request, const__3, RT.map(const__4, m.group(1), const__5, m.group(2))));
  }

  public Object invoke(Object request) { return invokeStatic(request); }
}
