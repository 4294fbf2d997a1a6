package unnamed;

import se.rensavia.androidapp.data.model.BankIdUserModel;

public interface BankIdPresenter extends BaseView {

   void onStart();

   void showState(LoginScreen state);

   void onUserSelected(String name, BankIdUserModel user);

   void submitForm(RegistrationData registrationData);

   /**
    * Receives a TrackingEvent, which carries only its name.
    */
   void trackEvent(TrackingEvent event);
}
