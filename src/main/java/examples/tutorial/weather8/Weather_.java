/*
 * Describes four Weather controller methods: add and updateGrade in the action phase, and both
 * index overloads in the render phase. Here updateGrade takes two strings, a grade and a location.
 * Each static helper reads the request bound to the current call. It casts that request's context
 * to ActionContext to build a response, or to MimeContext to build a URL, and passes its arguments
 * in declared parameter order. DESCRIPTOR gathers all four entries.
 */
package examples.tutorial.weather8;

import java.util.Arrays;

import juzu.impl.controller.descriptor.ControllerBean;
import juzu.impl.controller.descriptor.ControllerMethod;
import juzu.impl.controller.descriptor.ControllerParameter;
import juzu.impl.utils.Cardinality;
import juzu.impl.utils.Tools;
import juzu.request.Phase;

public class Weather_ {

  /**
   * First field declared, but initialization order among the method fields does not matter because
   * none refers to another; only DESCRIPTOR depends on them.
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
    // Works only when the current context is an ActionContext; other context types make this cast
    // throw ClassCastException.
    return ((juzu.request.ActionContext)juzu.impl.request.Request.getCurrent().getContext()).createResponse(indexLocationMethod, location);
  }

  public static juzu.URLBuilder indexURL(java.lang.String location) {
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(indexLocationMethod, location);
  }

  /**
   * Declared after the one-argument overload yet still above DESCRIPTOR, so the descriptor list
   * sees it already initialized.
   */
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
   * Looked up with two String types to match updateGrade(grade, location); the parameter list
   * below keeps the same order, grade then location.
   */
  private static final ControllerMethod updateGradeMethod = new ControllerMethod(
    null,
    Phase.ACTION,
    Weather.class,
    Tools.safeGetMethod(Weather.class, "updateGrade", String.class, String.class),
    Arrays.<ControllerParameter>asList(
      new ControllerParameter("grade", Cardinality.SINGLE, null, String.class),
      new ControllerParameter("location", Cardinality.SINGLE, null, String.class)
      ));

  public static juzu.URLBuilder updateGradeURL(java.lang.String grade, java.lang.String location) {
    // Arguments reach createURLBuilder in the declared parameter order, so updateGradeURL("3",
    // "Paris") gives grade "3" and location "Paris"; swapping them swaps the values.
    return ((juzu.request.MimeContext)juzu.impl.request.Request.getCurrent().getContext()).createURLBuilder(updateGradeMethod, grade, location);
  }

  /**
   * Built after every method field so none of the four entries is null when this list is created
   * by static initialization.
   */
  public static final ControllerBean DESCRIPTOR = new ControllerBean(
    Weather.class,
    java.util.Arrays.<juzu.impl.controller.descriptor.ControllerMethod>asList(
      addMethod,
      indexLocationMethod,
      indexMethod,
      updateGradeMethod));

}
