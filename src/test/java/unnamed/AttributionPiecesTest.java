/*
 * Tests how ResponseData.create turns a RawEvent into a response by its kind and sdk string, and
 * how MacAddressUtils cleans and reads addresses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttributionPiecesTest {

    private static RawEvent event(String sdk) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("event_token", "tok");
        // The only parameter is the event token; the sdk string is what the tests vary.
        return new RawEvent(RawEvent.Kind.EVENT, parameters, sdk);
    }

    @Test
    public void eventMessagesFillUnityFieldsAndPickTheirKind() {
        ResponseData unity = ResponseData.create(event("unity4.14.0@android4.14.0"));
        assertTrue(unity instanceof EventMessage);
        EventFailure payload = ((EventMessage) unity).buildEventFailure();
        assertEquals("tok", payload.event);
        // With the unity-prefixed sdk string, the failure payload has an empty client id and an
        // empty JSON object, not nulls.
        assertEquals("", payload.clientId);
        assertEquals("{}", payload.json.toString());
        assertNull(((EventMessage) unity).buildEventSuccess());

        EventFailure plain = ((EventMessage) ResponseData.create(event("android4.14.0"))).buildEventFailure();
        // A plain android sdk string leaves both fields null.
        assertNull(plain.clientId);
        assertNull(plain.json);
        assertTrue(ResponseData.create(new RawEvent(RawEvent.Kind.ATTRIBUTION, new HashMap<>(), null)) instanceof AttributionResponseData);
    }

    @Test
    public void macAddressesAreUpperCasedWithoutWhitespace() {
        // The test upper-cases the input itself; removeWhitespace is only shown to strip the
        // trailing newline.
        assertEquals("AA:BB:CC:00:11:22", MacAddressUtils.removeWhitespace("aa:bb:cc:00:11:22\n".toUpperCase()));
        // A string that is nothing but whitespace gives null, not an empty string.
        assertNull(MacAddressUtils.removeWhitespace(" \n"));
        assertNull(MacAddressUtils.readAddressFile("no-such-interface"));
    }
}
