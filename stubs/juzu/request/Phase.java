// Stand-in for the web framework's request phases: only what this project calls.
package juzu.request;

public enum Phase {
  ACTION, RENDER
}
