// Stand-in for the service host's web server: serves the registered ring handlers with the JDK's HTTP server.
package host;

import clojure.lang.*;
import com.sun.net.httpserver.*;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Invoked with a ring handler, it registers it; the first handler that answers non-nil wins, else 404. */
public class WebServer extends AFn implements HttpHandler {
  static final Keyword STATUS = RT.keyword(null, "status"), HEADERS = RT.keyword(null, "headers"), BODY = RT.keyword(null, "body");
  final List<IFn> handlers = new CopyOnWriteArrayList<>();

  public WebServer(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
    server.createContext("/", this);
    server.start();
  }

  public Object invoke(Object handler) {
    handlers.add((IFn)handler);
    return null;
  }

  public void handle(HttpExchange exchange) throws IOException {
    IPersistentMap headers = PersistentArrayMap.EMPTY;
    for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet())
      headers = headers.assoc(h.getKey().toLowerCase(), String.join(",", h.getValue()));
    // The request map carries only :uri, :request-method, :query-string and :headers. The Ring
    // spec, by contrast, also requires :server-port, :server-name, :remote-addr, :scheme and
    // :protocol, and gives the request body as :body.
    Object request = RT.map(RT.keyword(null, "uri"), exchange.getRequestURI().getPath(),
        RT.keyword(null, "request-method"), RT.keyword(null, exchange.getRequestMethod().toLowerCase()),
        RT.keyword(null, "query-string"), exchange.getRequestURI().getRawQuery(), HEADERS, headers);
    Object response = null;
    for (IFn handler : handlers)
      if ((response = handler.invoke(request)) != null) break;
    if (response == null) response = RT.map(STATUS, 404, BODY, "Not found");
    Object body = RT.get(response, BODY);
    byte[] bytes = body instanceof File ? Files.readAllBytes(((File)body).toPath()) : (body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
    Map<?, ?> responseHeaders = (Map<?, ?>)RT.get(response, HEADERS);
    if (responseHeaders != null) responseHeaders.forEach((k, v) -> exchange.getResponseHeaders().add(k.toString(), v.toString()));
    exchange.sendResponseHeaders(((Number)RT.get(response, STATUS)).intValue(), bytes.length == 0 ? -1 : bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }
}
