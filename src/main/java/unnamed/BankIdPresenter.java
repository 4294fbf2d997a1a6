/*
 * Pairs attachView and detachView around a LoginScreen, and takes the user picked, the filled
 * registration form and the upgrade check.
 */
package unnamed;

import se.rensavia.androidapp.data.model.BankIdUserModel;

public interface BankIdPresenter extends BasePresenter {

   void detachView();

   void attachView(LoginScreen view);

   void onUserSelected(String name, BankIdUserModel user);

   void submitForm(RegistrationData registrationData);

   /**
    * Receives a TrackingEvent, which carries only its name.
    */
   void checkUpgrade(TrackingEvent event);
}
