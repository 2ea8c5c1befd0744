// Stand-in for the web framework's reflection helper: only what this project calls.
package juzu.impl.utils;

import java.lang.reflect.Method;

public class Tools {

  /**
   * The public method of that name and those parameter types, or null when the class has none.
   */
  public static Method safeGetMethod(Class<?> type, String name, Class<?>... parameterTypes) {
    try {
      return type.getMethod(name, parameterTypes);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
