/*
 * Registers three entry points of the Weather controller: index with no arguments, index with a
 * location, both rendered, and add with a location as an action. Each ControllerMethod pairs a
 * phase with the reflective method found by name and parameter types, plus the parameter names and
 * types. Static helpers turn these entries into responses or URLs through the context of the
 * request currently in progress. DESCRIPTOR bundles the three entries for the controller class.
 */
package examples.tutorial.weather6;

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
    // Casting to ActionContext means this response helper works only while the current context is
    // an action context; anywhere else the cast throws ClassCastException.
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexMethod);
  }

  public static juzu.URLBuilder indexURL() {
    // URL helpers cast to MimeContext instead, so they need a different context type from the
    // response helpers and can fail where those succeed, and the reverse.
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexMethod);
  }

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
   * Declared after indexLocationMethod, yet still above DESCRIPTOR, which is the only ordering
   * that matters for static initialization.
   */
  private static final ControllerMethod addMethod = new ControllerMethod(
    null,
    Phase.ACTION,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "add", String.class),
    Arrays.<ControllerParameter>asList(new ControllerParameter("location", Cardinality.SINGLE, null, String.class)));

  public static juzu.URLBuilder addURL(java.lang.String location) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(addMethod, location);
  }

  /**
   * Built last so every referenced method field already holds its object; the list order here
   * differs from the weather5 file without changing which methods are registered.
   */
  public static final ControllerBean DESCRIPTOR = new ControllerBean(
    Weather.class,
    java.util.Arrays.<juzu.impl.controller.descriptor.ControllerMethod>asList(
      indexMethod,
      indexLocationMethod,
      addMethod));

}
