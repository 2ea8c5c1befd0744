// Stand-in for the web framework's parameter cardinality: only what this project calls.
package juzu.impl.utils;

public enum Cardinality {
  SINGLE
}
