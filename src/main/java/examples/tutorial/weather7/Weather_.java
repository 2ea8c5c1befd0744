/*
 * Describes four Weather controller methods: two render-phase index overloads and two action-phase
 * methods, add taking a location and updateGrade taking a grade. Every helper reads the request
 * bound to the current call via Request.getCurrent(). URL helpers cast its context to MimeContext,
 * and response helpers cast it to ActionContext. Only the index entries get response helpers,
 * while add and updateGrade are reachable through URLs. DESCRIPTOR collects all four entries.
 */
package examples.tutorial.weather7;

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
   * Action-phase entry found by name plus one String parameter; its declared list names that
   * parameter location, matching the single value addURL forwards.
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
   * Shares the name index with indexMethod; the extra String.class in the lookup selects the
   * one-argument overload, and the parameter list must match it.
   */
  private static final ControllerMethod indexLocationMethod = new ControllerMethod(
    null,
    Phase.RENDER,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "index", String.class),
    Arrays.<ControllerParameter>asList(new ControllerParameter("location", Cardinality.SINGLE, null, String.class)));

  public static juzu.Response.Update index(java.lang.String location) {
    // Requires an ActionContext as the current context; otherwise the cast throws
    // ClassCastException before createResponse runs.
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexLocationMethod, location);
  }

  public static juzu.URLBuilder indexURL(java.lang.String location) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexLocationMethod, location);
  }

  /**
   * Action-phase entry for updateGrade(String); its only parameter is declared as grade, so
   * updateGradeURL forwards exactly one value for it.
   */
  private static final ControllerMethod updateGradeMethod = new ControllerMethod(
    null,
    Phase.ACTION,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "updateGrade", String.class),
    Arrays.<ControllerParameter>asList(new ControllerParameter("grade", Cardinality.SINGLE, null, String.class)));

  public static juzu.URLBuilder updateGradeURL(java.lang.String grade) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(updateGradeMethod, grade);
  }

  /**
   * Declared after all four method fields because static initializers run top to bottom, and any
   * field still below it would be null here.
   */
  public static final ControllerBean DESCRIPTOR = new ControllerBean(
    Weather.class,
    java.util.Arrays.<juzu.impl.controller.descriptor.ControllerMethod>asList(
      indexMethod,
      addMethod,
      indexLocationMethod,
      updateGradeMethod));

}
