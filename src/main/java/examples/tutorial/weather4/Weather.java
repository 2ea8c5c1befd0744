/*
 * Renders one HTML page with a location's celsius temperature and a form that submits a typed
 * location back to index(String); index() without an argument shows paris.
 */
package examples.tutorial.weather4;

import examples.tutorial.WeatherService;

/**
 * Shows the weather at a location, with a form to show another one.
 */
public class Weather {

  public String index() {
    return index("paris");
  }

  public String index(String location) {
    return "<html><body><h1>" + location + "</h1><p>" + WeatherService.getTemperature(location, "c") + " &deg;C</p>"
      + "<form action=\"" + Weather_.indexURL() + "\"><input name=\"location\"><input type=\"submit\" value=\"Show\"></form>"
      + "</body></html>";
  }
}
