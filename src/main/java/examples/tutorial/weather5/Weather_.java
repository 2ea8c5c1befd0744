/*
 * Describes three Weather controller methods: two render-phase index overloads and one
 * action-phase add that takes a location. Static helpers, called inside a request, cast the
 * current request's context and ask it for a response aimed at a render method or for a URL to any
 * of the three. add has a URL helper here but no response helper. DESCRIPTOR collects all three
 * entries in one ControllerBean for Weather.
 */
package examples.tutorial.weather5;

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
   * Action phase, unlike the index entries; the single location value given to addURL fills the
   * one declared parameter, so the signature looked up and this list stay aligned.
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

  private static final ControllerMethod indexLocationMethod = new ControllerMethod(
    null,
    Phase.RENDER,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "index", String.class),
    Arrays.<ControllerParameter>asList(new ControllerParameter("location", Cardinality.SINGLE, null, String.class)));

  public static juzu.Response.Update index(java.lang.String location) {
    // The cast holds only when the current context is an ActionContext; with any other context
    // type it throws ClassCastException before a response is built.
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexLocationMethod, location);
  }

  public static juzu.URLBuilder indexURL(java.lang.String location) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexLocationMethod, location);
  }

  /**
   * Listed after all three method fields so each is already initialized when this list is built;
   * entries declared below it would appear as null.
   */
  public static final ControllerBean DESCRIPTOR = new ControllerBean(
    Weather.class,
    java.util.Arrays.<juzu.impl.controller.descriptor.ControllerMethod>asList(
      indexMethod,
      addMethod,
      indexLocationMethod));

}
