package unnamed;

import se.rensavia.androidapp.data.model.BankIdUserModel;

public interface BankIdView extends BaseView {

   void onStart();

   void showState(BankIdViewState state);

   void onUserSelected(String name, BankIdUserModel user);

   void showError(ViewError error);

   /**
    * Receives a TrackingEvent, which carries only its name.
    */
   void trackEvent(TrackingEvent event);
}
