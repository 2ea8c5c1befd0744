// Stand-in for the web framework's controller responses: only what this project calls.
package juzu;

import juzu.impl.controller.descriptor.ControllerMethod;

public class Response {

  /**
   * Sends the browser on to a render method with these arguments.
   */
  public static class Update extends Response {

    public final ControllerMethod method;
    public final Object[] arguments;

    public Update(ControllerMethod method, Object[] arguments) {
      this.method = method;
      this.arguments = arguments;
    }
  }
}
