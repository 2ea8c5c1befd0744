// Stand-in for the web framework's descriptor of a controller method.
package juzu.impl.controller.descriptor;

import java.lang.reflect.Method;
import java.util.List;

import juzu.request.Phase;

/**
 * Pairs a reflected method with its phase, declaring class and named parameters.
 */
public class ControllerMethod {

  public final String id;
  public final Phase phase;
  public final Class<?> type;
  public final Method method;
  public final List<ControllerParameter> parameters;

  public ControllerMethod(String id, Phase phase, Class<?> type, Method method, List<ControllerParameter> parameters) {
    this.id = id;
    this.phase = phase;
    this.type = type;
    this.method = method;
    this.parameters = parameters;
  }
}
