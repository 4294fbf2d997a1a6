package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdHolderTest {

    /** A remote app install ad that answers each call from a map of method name to value. */
    private static NativeAdContent2 remoteAd(Map<String, Object> answers) {
        return (NativeAdContent2) Proxy.newProxyInstance(NativeAdContent2.class.getClassLoader(),
                new Class<?>[] {NativeAdContent2.class}, (proxy, method, args) -> answers.get(method.getName()));
    }

    @Test
    public void wrapsTheRemoteAdsImagesAndAssets() {
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        Bar image = new Bar(drawable, Uri.parse("https://ads.example/image.png"), 2.0);
        Bar logo = new Bar(null, Uri.parse("https://ads.example/logo.png"), 1.0);
        Map<String, Object> answers = new HashMap<>();
        answers.put("getImages", Arrays.asList(image, "not a binder"));
        answers.put("getAdChoices", logo);
        answers.put("getStarRating", -1.0d);
        answers.put("getHeadline", "Send money home");
        answers.put("getPrice", "Free");

        NativeAdHolder ad = new NativeAdHolder(remoteAd(answers));

        assertEquals(1, ad.getNativeImages().size());
        NativeAd.Image first = ad.getNativeImages().get(0);
        assertSame(drawable, first.getDrawable());
        assertEquals(Uri.parse("https://ads.example/image.png"), first.getUri());
        assertEquals(2.0, first.getScale(), 0.0);
        assertEquals(Uri.parse("https://ads.example/logo.png"), ad.getMainImage().getUri());
        assertNull(ad.getStarRating());
        assertEquals("Send money home", ad.getHeadline());
        assertEquals("Free", ad.getPrice());
        assertNull(ad.getVideoController().remote);

        answers.put("getStarRating", 4.5d);
        assertEquals(Double.valueOf(4.5), ad.getStarRating());
    }
}
