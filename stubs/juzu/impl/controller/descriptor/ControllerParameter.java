// Stand-in for the web framework's descriptor of a controller method parameter.
package juzu.impl.controller.descriptor;

import juzu.impl.utils.Cardinality;

public class ControllerParameter {

  public final String name;
  public final Cardinality cardinality;
  public final String value;
  public final Class<?> type;

  public ControllerParameter(String name, Cardinality cardinality, String value, Class<?> type) {
    this.name = name;
    this.cardinality = cardinality;
    this.value = value;
    this.type = type;
  }
}
