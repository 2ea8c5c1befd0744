/*
 * Starts one host serving all five weather applications on a free loopback port. The tests drive
 * it with real HTTP requests that don't follow redirects, checking page HTML, 302 Location headers
 * and 404s for requests that match no method. The server and controllers are shared by every test,
 * so state set in one test persists into later ones, such as weather7's fahrenheit grade or the
 * added san josé. The last test checks that each companion's DESCRIPTOR lists only methods
 * declared on its controller.
 */
package examples.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import juzu.Host;
import juzu.impl.controller.descriptor.ControllerBean;
import juzu.impl.controller.descriptor.ControllerMethod;

public class WeatherTest {

  /**
   * Each entry names a class with a public static DESCRIPTOR; the same list starts the host and
   * drives the descriptor test.
   */
  private static final String[] COMPANIONS = {
    "examples.tutorial.weather4.Weather_", "examples.tutorial.weather5.Weather_", "examples.tutorial.weather6.Weather_",
    "examples.tutorial.weather7.Weather_", "examples.tutorial.weather8.Weather_"};

  private static HttpServer server;

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets the system pick a free port; get reads the actual port back from the server.
    server = Host.start(0, COMPANIONS);
  }

  @AfterClass
  public static void stop() {
    server.stop(0);
  }

  private static HttpURLConnection get(String path) throws IOException {
    HttpURLConnection connection = (HttpURLConnection)new URL("http://localhost:" + server.getAddress().getPort() + path).openConnection();
    // Redirects are left unfollowed so tests can assert the 302 and its Location header
    // themselves.
    connection.setInstanceFollowRedirects(false);
    return connection;
  }

  private static String page(String path) throws IOException {
    HttpURLConnection connection = get(path);
    assertEquals(path, 200, connection.getResponseCode());
    // Decoding as UTF-8 lets pages containing é compare as text.
    return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  @Test
  public void weather4ShowsDefaultAndChosenLocation() throws IOException {
    assertTrue(page("/weather4").contains("<h1>paris</h1><p>" + WeatherService.getTemperature("paris", "c") + " &deg;C"));
    assertTrue(page("/weather4/index?location=new+york").contains("<h1>new york</h1><p>" + WeatherService.getTemperature("new york", "c")));
    assertTrue(page("/weather4/").contains("action=\"/weather4/index\""));
    // This gives a 404 because a query's names must equal a method's parameter names exactly: city
    // isn't location, and show isn't a method.
    assertEquals(404, get("/weather4/index?city=oslo").getResponseCode());
    assertEquals(404, get("/weather4/show").getResponseCode());
  }

  @Test
  public void addingLocationLandsOnItsPageWhichListsIt() throws IOException {
    for (String application : new String[] {"weather5", "weather6", "weather7", "weather8"}) {
      // %C3%A9 is é in UTF-8; the redirect must re-encode it the same way, and a space as +.
      HttpURLConnection connection = get("/" + application + "/add?location=san+jos%C3%A9");
      assertEquals(302, connection.getResponseCode());
      String location = "/" + application + "/index?location=san+jos%C3%A9";
      assertEquals(location, connection.getHeaderField("Location"));
      String page = page(location);
      assertTrue(page, page.contains("<h1>san josé</h1>"));
      assertTrue(page, page.contains("<a href=\"" + location + "\">san josé</a>"));
      assertTrue(page, page.contains("action=\"/" + application + "/add\""));
      // paris comes before san josé in the list because the set keeps insertion order.
      assertTrue(page, page.indexOf("paris") < page.indexOf("san josé"));
    }
  }

  @Test
  public void gradeSwitch() throws IOException {
    HttpURLConnection connection = get("/weather7/updateGrade?grade=f");
    assertEquals(302, connection.getResponseCode());
    assertEquals("/weather7/index", connection.getHeaderField("Location"));
    // The grade stays on the controller, so a plain GET now shows fahrenheit.
    assertTrue(page("/weather7/index").contains("<h1>paris</h1><p>" + WeatherService.getTemperature("paris", "f") + " &deg;F"));

    String page = page("/weather8/index?location=oslo");
    assertTrue(page, page.contains("href=\"/weather8/updateGrade?grade=f&location=oslo\""));
    connection = get("/weather8/updateGrade?grade=f&location=oslo");
    assertEquals("/weather8/index?location=oslo", connection.getHeaderField("Location"));
    assertTrue(page("/weather8/index?location=oslo").contains("<h1>oslo</h1><p>" + WeatherService.getTemperature("oslo", "f") + " &deg;F"));
  }

  @Test
  public void everyDescriptorMethodIsOnItsController() throws Exception {
    for (String companion : COMPANIONS) {
      ControllerBean bean = (ControllerBean)Class.forName(companion).getField("DESCRIPTOR").get(null);
      for (ControllerMethod method : bean.methods) {
        assertNotNull(companion, method.method);
        assertEquals(companion, bean.type, method.method.getDeclaringClass());
      }
    }
  }
}
