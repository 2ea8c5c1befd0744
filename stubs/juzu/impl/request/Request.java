// Stand-in for the web framework's request: holds the context of the request served on this thread.
package juzu.impl.request;

public class Request {

  private static final ThreadLocal<Request> current = new ThreadLocal<>();

  private final Object context;

  public Request(Object context) {
    this.context = context;
  }

  public static Request getCurrent() {
    return current.get();
  }

  public static void setCurrent(Request request) {
    current.set(request);
  }

  /**
   * An ActionContext while an action method runs, a MimeContext while a render method runs.
   */
  public Object getContext() {
    return context;
  }
}
