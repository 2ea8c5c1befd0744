/*
 * Describes the two overloads of Weather.index as render-phase controller methods, and offers
 * static helpers that, while a request is running, build either a response aimed at one of them or
 * a URL to one of them. Each helper fetches the current request through Request.getCurrent() and
 * casts its context to a fixed type. Calls made outside a request, or from a context of the wrong
 * kind, therefore fail.
 */
package examples.tutorial.weather4;

import java.util.Arrays;

import juzu.impl.controller.descriptor.ControllerBean;
import juzu.impl.controller.descriptor.ControllerMethod;
import juzu.impl.controller.descriptor.ControllerParameter;
import juzu.impl.utils.Cardinality;
import juzu.impl.utils.Tools;
import juzu.request.Phase;

public class Weather_ {

  private static final ControllerMethod indexMethod = new ControllerMethod(
    null,
    Phase.RENDER,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "index"),
    Arrays.<ControllerParameter>asList());

  public static juzu.Response.Update index() {
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexMethod);
  }

  public static juzu.URLBuilder indexURL() {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexMethod);
  }

  /**
   * The one-argument overload is told apart from index() by passing String.class to the lookup,
   * and its one parameter, location, is declared with SINGLE cardinality.
   */
  private static final ControllerMethod indexLocationMethod = new ControllerMethod(
    null,
    Phase.RENDER,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "index", String.class),
    Arrays.<ControllerParameter>asList(new ControllerParameter("location", Cardinality.SINGLE, null, String.class)));

  public static juzu.Response.Update index(java.lang.String location) {
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexLocationMethod, location);
  }

  public static juzu.URLBuilder indexURL(java.lang.String location) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexLocationMethod, location);
  }

  /**
   * Declared after every method field because static fields initialize in textual order; placed
   * above them, this list would capture null entries.
   */
  public static final ControllerBean DESCRIPTOR = new ControllerBean(
    Weather.class,
    java.util.Arrays.<juzu.impl.controller.descriptor.ControllerMethod>asList(
      indexMethod,
      indexLocationMethod));

}
