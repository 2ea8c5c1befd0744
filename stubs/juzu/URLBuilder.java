// Stand-in for the web framework's URL builder: toString() is the URL of a controller method.
package juzu;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import juzu.impl.controller.descriptor.ControllerMethod;

public class URLBuilder {

  private final ControllerMethod method;
  private final Object[] arguments;

  public URLBuilder(ControllerMethod method, Object[] arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /**
   * The application's name: the last name of its controller's package.
   */
  public static String application(Class<?> type) {
    String name = type.getPackageName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * /application/method?parameter=value&..., where the application is the last name of the
   * controller's package; null arguments are left out.
   */
  @Override
  public String toString() {
    StringBuilder url = new StringBuilder("/").append(application(method.type)).append('/').append(method.method.getName());
    String separator = "?";
    for (int i = 0; i < arguments.length; i++) {
      if (arguments[i] != null) {
        url.append(separator).append(method.parameters.get(i).name).append('=')
          .append(URLEncoder.encode(arguments[i].toString(), StandardCharsets.UTF_8));
        separator = "&";
      }
    }
    return url.toString();
  }
}
