// Stand-in for the web framework's context of a render request.
package juzu.request;

import juzu.URLBuilder;
import juzu.impl.controller.descriptor.ControllerMethod;

public class MimeContext {

  public URLBuilder createURLBuilder(ControllerMethod method, Object... arguments) {
    return new URLBuilder(method, arguments);
  }
}
