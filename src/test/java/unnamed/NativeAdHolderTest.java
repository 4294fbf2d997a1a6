/*
 * Checks the adapters around remote ad and callback interfaces. NativeAdHolder reads images,
 * assets and ratings from a remote app install ad, and AppInfoProvider fails at once without a
 * network. Two binder stubs unpack incoming Parcels and call the matching callback. The remote ad
 * is a dynamic proxy answering from a map, and the stubs are driven with hand-built Parcels
 * through transact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdHolderTest {

    /** A remote app install ad that answers each call from a map of method name to value. */
    private static NativeAppInstallAd remoteAd(Map<String, Object> answers) {
        // Every call looks up its method name in the map when it is made, so an unmapped method
        // returns null and later map changes show up in what the holder reports.
        return (NativeAppInstallAd) Proxy.newProxyInstance(NativeAppInstallAd.class.getClassLoader(),
                new Class<?>[] {NativeAppInstallAd.class}, (proxy, method, args) -> answers.get(method.getName()));
    }

    @Test
    public void wrapsTheRemoteAdsImagesAndAssets() {
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        Bar image = new Bar(drawable, Uri.parse("https://ads.example/image.png"), 2.0);
        Bar logo = new Bar(null, Uri.parse("https://ads.example/logo.png"), 1.0);
        Map<String, Object> answers = new HashMap<>();
        // The string is not an image, so it is dropped, which is why only one native image
        // remains.
        answers.put("getImages", Arrays.asList(image, "not a binder"));
        // The holder's main image is expected to carry this ad choices logo's URI.
        answers.put("getAdChoices", logo);
        // The holder reports a negative rating as null.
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
        // No video controller answer is mapped, so the controller wraps a null remote.
        assertNull(ad.getVideoController().remote);

        // The holder asks the remote again on each call, so the changed answer shows through
        // without rebuilding the holder.
        answers.put("getStarRating", 4.5d);
        assertEquals(Double.valueOf(4.5), ad.getStarRating());
    }

    @Test
    public void appStatusFailsAtOnceWhenOffline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, loadAppStatus returns a future that is already done and failed
        // with an IOException.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ListenableFuture<IdClient.Info> status = new AppInfoProvider().loadAppStatus(context);
        assertTrue(status.isDone());
        try {
            status.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void videoCallbacksAnswerEachTransaction() throws Exception {
        List<String> heard = new ArrayList<>();
        VideoLifecycleCallbacksStub callbacks = new VideoLifecycleCallbacksStub() {
            public void onVideoStart() { heard.add("start"); }
            public void onVideoPlay() { heard.add("play"); }
            public void onVideoPause() { heard.add("pause"); }
            public void onVideoEnd() { heard.add("end"); }
            public void onVideoMute(boolean muted) { heard.add("mute " + muted); }
        };
        for (int code = 1; code <= 5; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Each transaction carries the interface token the stub checks and one boolean, which
            // becomes the mute argument for code 5.
            data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            ParcelWriter.writeBoolean(data, true);
            // Rewinding to the start lets the stub read the token and arguments just written.
            data.setDataPosition(0);
            assertTrue(callbacks.transact(code, data, reply, 0));
            // Throws if the stub wrote an exception into the reply instead of a normal result.
            reply.readException();
        }
        assertEquals(Arrays.asList("start", "play", "pause", "end", "mute true"), heard);
    }

    @Test
    public void authCallbacksAnswerAProxyResponse() throws Exception {
        List<Object> heard = new ArrayList<>();
        AuthCallbacksStub callbacks = new AuthCallbacksStub() {
            public void onProxyResponse(ProxyResponse response) { heard.add(response.statusCode); }
            public void onStringReceived(String value) { heard.add(value); }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.internal.IAuthCallbacks");
        ParcelWriter.writeParcelable(data, new ProxyResponse(200, new byte[] {1}));
        data.setDataPosition(0);
        // Code 1 unpacks the ProxyResponse and calls onProxyResponse; onStringReceived is never
        // reached, so only the status 200 is heard.
        assertTrue(callbacks.transact(1, data, reply, 0));
        reply.readException();
        assertEquals(List.of(200), heard);
    }
}
