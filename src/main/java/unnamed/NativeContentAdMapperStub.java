/*
 * Binder stub for INativeContentAdMapper. dispatchTransaction maps each handled transaction code
 * to one abstract getter or action and calls it. It then writes a no-exception header followed by
 * any result: strings with writeString, the image list with writeList, and interfaces, booleans
 * and the extras bundle through ParcelWriter. Calls that take views read them as strong binders.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class NativeContentAdMapperStub extends BinderBase
  implements NativeContentAdMapper
{
  public NativeContentAdMapperStub()
  {
    super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code) {
    case 2:
      String price = getPrice();
      // The header is written only after the getter returns, so an exception from the getter
      // propagates before any reply data is written.
      reply.writeNoException();
      reply.writeString(price);
      return true;
    case 3:
      List images = getImages();
      reply.writeNoException();
      // Parcel.writeList writes each element with the generic value writer, so elements must be
      // types Parcel can write.
      reply.writeList(images);
      return true;
    case 4:
      String body = getBody();
      reply.writeNoException();
      reply.writeString(body);
      return true;
    case 5:
      IInterface logoImage = getLogoImage();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, logoImage);
      return true;
    case 6:
      String store = getStore();
      reply.writeNoException();
      reply.writeString(store);
      return true;
    case 7:
      String advertiser = getAdvertiser();
      reply.writeNoException();
      reply.writeString(advertiser);
      return true;
    case 8:
      // Replies with only the no-exception header.
      destroy();
      reply.writeNoException();
      return true;
    case 9:
      // Arguments arrive as strong binders and are unwrapped into IObjectWrapper before the call.
      IObjectWrapper impressionView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      recordImpression(impressionView);
      reply.writeNoException();
      return true;
    case 10:
      IObjectWrapper untrackedView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      untrackView(untrackedView);
      reply.writeNoException();
      return true;
    case 11:
      boolean hasVideo = hasVideoContent();
      reply.writeNoException();
      ParcelWriter.writeBoolean(reply, hasVideo);
      return true;
    case 12:
      boolean overrideClickHandling = isClickHandlingOverridden();
      reply.writeNoException();
      ParcelWriter.writeBoolean(reply, overrideClickHandling);
      return true;
    case 13:
      Bundle extras = getExtras();
      reply.writeNoException();
      ParcelWriter.writeParcelable(reply, extras);
      return true;
    case 14:
      IObjectWrapper clickedView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      handleClick(clickedView);
      reply.writeNoException();
      return true;
    case 15:
      IInterface icon = getIcon();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, icon);
      return true;
    case 16:
      IInterface videoController = getVideoController();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, videoController);
      return true;
    case 19:
      IInterface imageInfo = getImageInfo();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, imageInfo);
      return true;
    case 20:
      IInterface adChoicesView = getAdChoicesView();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, adChoicesView);
      return true;
    case 21:
      IInterface mediaView = getMediaView();
      reply.writeNoException();
      ParcelWriter.writeInterface(reply, mediaView);
      return true;
    case 22:
      IObjectWrapper containerView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      // The three binders are read in a fixed order, container then clickable then non-clickable,
      // which must match the caller's write order.
      IObjectWrapper clickableViews = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      IObjectWrapper nonClickableViews = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      trackViews(containerView, clickableViews, nonClickableViews);
      reply.writeNoException();
      return true;
    }
    // Reached for codes 1, 17, 18 and any code below 2 or above 22, which report the transaction
    // as unhandled.
    return false;
  }
}
