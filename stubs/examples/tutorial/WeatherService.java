// Stand-in for the remote weather feed, which can't be reached here: the temperature is worked out
// from the location's name, so a location keeps its own.
package examples.tutorial;

public class WeatherService {

  /**
   * The temperature at the location in the grade, "c" (celsius) or "f" (fahrenheit).
   */
  public static int getTemperature(String location, String grade) {
    int celsius = Math.floorMod(location.toLowerCase().hashCode(), 40) - 5;
    return "f".equals(grade) ? Math.round(celsius * 9 / 5f + 32) : celsius;
  }
}
