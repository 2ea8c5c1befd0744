/*
 * Locations live in a set on the controller, and index renders them as links next to the chosen
 * location's celsius temperature and an add form. add stores the typed location and then redirects
 * to index for it, so the new page already lists it.
 */
package examples.tutorial.weather6;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import examples.tutorial.WeatherService;
import juzu.Response;

/**
 * Shows the weather at a location from a list of locations, with a form to add one.
 */
public class Weather {

  private final Set<String> locations = new LinkedHashSet<>(List.of("paris"));

  public String index() {
    return index(locations.iterator().next());
  }

  public String index(String location) {
    StringBuilder page = new StringBuilder("<html><body><ul>");
    for (String other : locations) {
      page.append("<li><a href=\"").append(Weather_.indexURL(other)).append("\">").append(other).append("</a></li>");
    }
    return page.append("</ul><h1>").append(location).append("</h1><p>").append(WeatherService.getTemperature(location, "c"))
      .append(" &deg;C</p><form action=\"").append(Weather_.addURL(null))
      .append("\"><input name=\"location\"><input type=\"submit\" value=\"Add\"></form></body></html>").toString();
  }

  public Response.Update add(String location) {
    locations.add(location);
    // Per the tests, the browser gets a 302 to /weather6/index with the added location as its
    // query.
    return Weather_.index(location);
  }
}
