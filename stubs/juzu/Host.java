// Stand-in for the host that runs the web framework's applications: serves each application's
// controller on localhost with the JDK's HTTP server.
package juzu;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import juzu.impl.controller.descriptor.ControllerBean;
import juzu.impl.controller.descriptor.ControllerMethod;
import juzu.impl.request.Request;
import juzu.request.ActionContext;
import juzu.request.MimeContext;
import juzu.request.Phase;

/**
 * Serves each companion class's DESCRIPTOR controller with the JDK's HTTP server on the loopback
 * address, under the last name of its package. A request picks the method whose name matches the
 * path (index when empty) and whose parameter names equal the query keys exactly. Action methods
 * answer with a 302 redirect and render methods return their string as HTML; anything else gets a
 * 404.
 */
public class Host {

  /**
   * Usage: Host port companion-class...
   */
  public static void main(String[] args) throws Exception {
    start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
  }

  /**
   * Serves the controller of each companion's DESCRIPTOR at /last-name-of-its-package.
   */
  public static HttpServer start(int port, String... companions) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    for (String companion : companions) {
      ControllerBean bean = (ControllerBean)Class.forName(companion).getField("DESCRIPTOR").get(null);
      Object controller = bean.type.getConstructor().newInstance();
      server.createContext("/" + URLBuilder.application(bean.type), exchange -> serve(exchange, bean, controller));
    }
    server.start();
    return server;
  }

  private static void serve(HttpExchange exchange, ControllerBean bean, Object controller) throws IOException {
    String name = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length()).replaceFirst("^/", "");
    if (name.isEmpty()) {
      name = "index";
    }
    Map<String, String> query = new HashMap<>();
    String rawQuery = exchange.getRequestURI().getRawQuery();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] parts = pair.split("=", 2);
        query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
      }
    }
    for (ControllerMethod method : bean.methods) {
      List<String> names = method.parameters.stream().map(parameter -> parameter.name).collect(Collectors.toList());
      if (method.method.getName().equals(name) && new HashSet<>(names).equals(query.keySet())) {
        boolean action = method.phase == Phase.ACTION;
        Request.setCurrent(new Request(action ? new ActionContext() : new MimeContext()));
        try {
          Object result = method.method.invoke(controller, names.stream().map(query::get).toArray());
          if (action) {
            Response.Update update = (Response.Update)result;
            exchange.getResponseHeaders().set("Location", new URLBuilder(update.method, update.arguments).toString());
            send(exchange, 302, "");
          } else {
            send(exchange, 200, (String)result);
          }
        } catch (ReflectiveOperationException e) {
          throw new IOException(e);
        } finally {
          Request.setCurrent(null);
        }
        return;
      }
    }
    send(exchange, 404, "Not found");
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }
}
