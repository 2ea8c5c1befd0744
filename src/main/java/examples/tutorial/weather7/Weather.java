/*
 * Adds a temperature grade shared by all locations: index reads it for both the temperature and
 * the unit letter. It also offers Celsius and Fahrenheit links to updateGrade, which stores the
 * new grade and redirects to index() without a location. The page therefore always returns to the
 * first location, paris.
 */
package examples.tutorial.weather7;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import examples.tutorial.WeatherService;
import juzu.Response;

/**
 * Shows the weather at a location from a list of locations, in celsius or fahrenheit, with a form
 * to add a location.
 */
public class Weather {

  private final Set<String> locations = new LinkedHashSet<>(List.of("paris"));

  /**
   * Holds "c" or "f" as the links offer it, and stays set for every later request this controller
   * serves.
   */
  private String grade = "c";

  public String index() {
    return index(locations.iterator().next());
  }

  public String index(String location) {
    StringBuilder page = new StringBuilder("<html><body><ul>");
    for (String other : locations) {
      page.append("<li><a href=\"").append(Weather_.indexURL(other)).append("\">").append(other).append("</a></li>");
    }
    return page.append("</ul><h1>").append(location).append("</h1><p>").append(WeatherService.getTemperature(location, grade))
      .append(" &deg;").append(grade.toUpperCase()).append("</p><p>")
      .append("<a href=\"").append(Weather_.updateGradeURL("c")).append("\">Celsius</a> ")
      .append("<a href=\"").append(Weather_.updateGradeURL("f")).append("\">Fahrenheit</a></p>")
      .append("<form action=\"").append(Weather_.addURL(null))
      .append("\"><input name=\"location\"><input type=\"submit\" value=\"Add\"></form></body></html>").toString();
  }

  public Response.Update add(String location) {
    locations.add(location);
    return Weather_.index(location);
  }

  public Response.Update updateGrade(String grade) {
    this.grade = grade;
    return Weather_.index();
  }
}
