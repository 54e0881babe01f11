/*
 * Robolectric tests that drive the app's activities. They check that home's buttons open each
 * screen in order, that every place button opens placedeta with its key, and what the place cards
 * show and launch. For the temperature tests, a local weather server is run as a child process,
 * and the http.proxyHost and http.proxyPort system properties route the app's HTTP traffic to it.
 * Volley replies arrive on other threads, so those tests poll the main looper through await until
 * the view settles.
 */
package com.welbevo.manasmb.mauritius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void clearProxy() {
        // The proxy properties are JVM-wide, so they are cleared after each test; otherwise a
        // later test would send its requests to a port whose server has already been stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void launcherOpensHomeWhoseButtonsOpenEachScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(home.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(home.class, launch).setup().get();
        // The order must match the depth-first button order that buttons() returns from home's
        // layout.
        Class<?>[] screens = {sight.class, beach.class, adv.class, worship.class, learn.class};
        List<Button> buttons = buttons(home.findViewById(android.R.id.content));
        assertEquals(screens.length, buttons.size());
        for (int i = 0; i < screens.length; i++) {
            // Each click is checked right away, because getNextStartedActivity takes the oldest
            // queued intent and a second click would queue another behind it.
            buttons.get(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void learnShowsItsTextAndUpCloses() {
        Activity learn = Robolectric.buildActivity(learn.class).setup().get();
        // The layout is expected to hold the text as the first child of the first child under the
        // content root; a change to activity_learn's nesting breaks this cast chain.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) learn.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(learn.getString(R.string.learn), text.getText().toString());
        shadowOf(learn).clickMenuItem(android.R.id.home);
        assertTrue(learn.isFinishing());
    }

    @Test
    public void homeShowsMokaTemperatureFromTheWeatherServer() throws Exception {
        // 300.15 K minus 273.15 is 27, the value the home screen is expected to show in Celsius.
        Process server = weatherServer("Moka,300.15,clear sky\n");
        try {
            TextView temp = home().findViewById(R.id.temp);
            // The view starts empty, so any text means the reply has been handled.
            await(() -> temp.getText().length() > 0);
            assertEquals("27", temp.getText().toString());
            assertEquals(View.VISIBLE, temp.getVisibility());
        } finally {
            // destroy kills the server process even when an assertion fails, so no server is left
            // holding a port.
            server.destroy();
        }
    }

    @Test
    public void homeHidesTemperatureOnHttpErrorOrIncompleteReply() throws Exception {
        // The data holds only Port Louis, so the query for Moka, the city the previous test
        // serves, gets a 404 from the server.
        Process server = weatherServer("Port Louis,299.15,few clouds\n");
        try {
            assertTemperatureHidden(home());
        } finally {
            server.destroy();
        }
        // A 200 reply that lacks "weather" fails in parsing, not in Volley.
        HttpServer incomplete = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        incomplete.createContext("/", exchange -> {
            // The body has a 200 status but no weather array, so only the app's parsing can fail
            // here.
            byte[] body = "{\"main\":{\"temp\":300.15},\"name\":\"Moka\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        incomplete.start();
        try {
            System.setProperty("http.proxyHost", "127.0.0.1");
            // The port comes from the bound address, since port 0 asked the system for a free one.
            System.setProperty("http.proxyPort", Integer.toString(incomplete.getAddress().getPort()));
            assertTemperatureHidden(home());
        } finally {
            // Passing 0 stops the server without waiting for open exchanges to finish.
            incomplete.stop(0);
        }
    }

    @Test
    public void eachPlaceButtonOpensItsPlaceAndUpCloses() {
        // The keys are listed in the same order as the buttons in each screen's layout.
        assertPlaces(sight.class, "caudan", "aapgha", "ssrbot", "labor", "seven", "pont", "lesou", "rochfall", "mac");
        assertPlaces(beach.class, "albion", "flic", "tamar", "grand", "blue", "bain");
        assertPlaces(adv.class, "casela", "ile", "lava", "dol");
        assertPlaces(worship.class, "gantal", "tookay", "notre", "sagar", "spiri", "louch", "lalo", "meen", "cheb", "mari");
    }

    @Test
    public void placeCardsFollowTheBranch() {
        placedeta caudan = place("caudan");
        assertEquals("Port Louis", text(caudan, R.id.loc));
        assertEquals("http://www.caudan.com", text(caudan, R.id.webe));
        assertEquals(View.VISIBLE, caudan.findViewById(R.id.addninfo).getVisibility());
        placedeta pont = place("pont");
        assertEquals(View.GONE, pont.findViewById(R.id.addninfo).getVisibility());
        assertEquals(View.VISIBLE, pont.findViewById(R.id.times).getVisibility());
        placedeta albion = place("albion");
        assertEquals(View.GONE, albion.findViewById(R.id.addninfo).getVisibility());
        assertEquals(View.GONE, albion.findViewById(R.id.times).getVisibility());
        // seven's web label carries the booking note, while caudan keeps the plain label.
        assertEquals("Website\n(Online booking\navailable): ", text(place("seven"), R.id.web));
        assertEquals("Website: ", text(caudan, R.id.web));
    }

    @Test
    public void aapghaAndUnknownKeysKeepTheLayoutTexts() {
        // The uppercase key shows that key matching is case-sensitive: "AAPGHA" falls through like
        // an unknown key and leaves the layout's default texts, which are Aapravasi Ghat's.
        for (String key : new String[] {"AAPGHA", "nowhere"}) {
            placedeta place = place(key);
            assertEquals("Aapravasi Ghat", text(place, R.id.head));
            assertEquals("Port Louis", text(place, R.id.loc));
            assertEquals(place.getString(R.string.aap), text(place, R.id.tv));
        }
    }

    @Test
    public void mapCallAndWebOpenTheirIntents() {
        placedeta ssrbot = place("ssrbot");
        // The handlers ignore their View argument here, so null stands in for the tapped view.
        ssrbot.map(null);
        assertEquals("http://maps.google.com/?cid=12903162337128428707", nextUri(ssrbot));
        ssrbot.call(null);
        Intent dial = shadowOf(ssrbot).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+230 243 9401", dial.getData().toString());
        ssrbot.web(null);
        assertEquals("http://ssrbg.govmu.org/", nextUri(ssrbot));
        placedeta spiri = place("spiri");
        spiri.map(null);
        assertEquals("https://goo.gl/maps/kkLuB5DbXDT2", nextUri(spiri));
        // notre keeps its info card but its site is "-", which no app opens: the tap must not crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        place("notre").web(null);
    }

    private static void assertPlaces(Class<? extends Activity> screen, String... keys) {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        List<Button> buttons = buttons(list.findViewById(android.R.id.content));
        assertEquals(keys.length, buttons.size());
        for (int i = 0; i < keys.length; i++) {
            buttons.get(i).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(placedeta.class.getName(), next.getComponent().getClassName());
            assertEquals(keys[i], next.getStringExtra("place"));
            placedeta place = Robolectric.buildActivity(placedeta.class, next).setup().get();
            // The card's heading must equal the label of the button that opened it.
            assertEquals(buttons.get(i).getText().toString(), text(place, R.id.head));
            // A non-null request shows that placedeta called loadAd on its AdView.
            assertNotNull(((AdView) place.findViewById(R.id.adView)).request);
        }
        // Closing the list through Up checks each category screen's Up handling once, after all of
        // its buttons.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        // The walk is depth-first in child order, so buttons come back in layout order; a button
        // is not searched for nested views.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static placedeta place(String key) {
        // The "place" extra is the key placedeta reads to choose its content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), placedeta.class).putExtra("place", key);
        return Robolectric.buildActivity(placedeta.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This returns the URI of the next queued intent and fails unless it is a VIEW intent.
     */
    private static String nextUri(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().toString();
    }

    private static home home() {
        return Robolectric.buildActivity(home.class).setup().get();
    }

    /** Starts stubs/OpenWeatherMap.java on a free port with the given data, as the README does, and proxies to it. */
    private static Process weatherServer(String data) throws Exception {
        File file = File.createTempFile("weather", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // This uses the test JVM's own java executable to launch the server source file directly;
        // port 0 lets the server choose a free port.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/OpenWeatherMap.java", "0", file.getPath()).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The port is the text after the last colon of that line.
        System.setProperty("http.proxyPort", line.substring(line.lastIndexOf(':') + 1));
        return server;
    }

    private static void assertTemperatureHidden(home home) throws InterruptedException {
        // Only the temperature view is polled; the word and symbol views are expected to be hidden
        // by the time it is.
        await(() -> home.findViewById(R.id.temp).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.tempword).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.sym).getVisibility());
    }

    /** Volley answers on the main looper from another thread: idle it until the condition holds. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 200 rounds of 50 ms, about 10 seconds, and idles the main looper
        // each round so that posted Volley callbacks run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more so that a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }
}
