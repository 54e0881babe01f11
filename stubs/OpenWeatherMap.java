// Stand-in for the OpenWeatherMap server, which these machines can't reach. It answers
// GET /data/2.5/weather?q=CITY (any appid), also in the absolute-URI form that a proxy receives, from
// a data file of one line a city: "name,temperature in Kelvin,description". The city is matched
// without regard to case; one it does not hold gets a 404.
// Start: java stubs/OpenWeatherMap.java PORT DATAFILE (PORT 0 takes a free one; the port is printed).
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OpenWeatherMap {
    public static void main(String[] args) throws Exception {
        Map<String, String[]> cities = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] fields = line.split(",", 3);
            if (fields.length == 3) {
                cities.put(fields[0].trim().toLowerCase(Locale.ROOT), fields);
            }
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/data/2.5/weather", exchange -> {
            String city = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("q=")) {
                    city = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8);
                }
            }
            String[] fields = cities.get(city.toLowerCase(Locale.ROOT));
            String body = fields == null ? "{\"cod\":\"404\",\"message\":\"city not found\"}"
                    : "{\"main\":{\"temp\":" + Double.parseDouble(fields[1].trim())
                    + "},\"weather\":[{\"description\":\"" + fields[2].trim()
                    + "\"}],\"name\":\"" + fields[0].trim() + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(fields == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
    }
}
