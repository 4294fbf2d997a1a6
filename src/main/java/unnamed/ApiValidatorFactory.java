/*
 * Builds form-field validators from numeric type codes and delivers every outcome as a
 * ValidationResult to a MessageListener through one shared Handler, never as a return value. Each
 * validator either decides locally (required, e-mail, number and length checks) or enqueues a
 * request on the Api obtained from appComponent and maps the response in its callback. Extra
 * inputs arrive in input.options under small integer keys, such as 1 for the currency code and 4
 * for the destination or bank type. The validators are inner classes, so each one reaches the
 * factory's appComponent for the Api and for number formatting. Because results are posted to the
 * Handler, the listener is called later, even when the check itself finished synchronously.
 */
package unnamed;

import android.os.Handler;
import android.util.Patterns;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.BBANValidationRequest;
import se.rensavia.androidapp.data.api.entities.BBANValidationResponse;
import se.rensavia.androidapp.data.api.entities.BICValidationRequest;
import se.rensavia.androidapp.data.api.entities.BICValidationResponse;
import se.rensavia.androidapp.data.api.entities.DanishBBANValidationRequest;
import se.rensavia.androidapp.data.api.entities.DenmarkICNValidationRequest;
import se.rensavia.androidapp.data.api.entities.DenmarkICNValidationResponse;
import se.rensavia.androidapp.data.api.entities.FIKValidationRequest;
import se.rensavia.androidapp.data.api.entities.FIKValidationResponse;
import se.rensavia.androidapp.data.api.entities.FinlandRNValidationRequest;
import se.rensavia.androidapp.data.api.entities.FinlandRNValidationResponse;
import se.rensavia.androidapp.data.api.entities.FreeTextValidationRequest;
import se.rensavia.androidapp.data.api.entities.FreeTextValidationResponse;
import se.rensavia.androidapp.data.api.entities.IBANValidationResponse;
import se.rensavia.androidapp.data.api.entities.KIDValidationRequest;
import se.rensavia.androidapp.data.api.entities.KIDValidationResponse;
import se.rensavia.androidapp.data.api.entities.ValidateIBAN;
import se.rensavia.androidapp.data.model.AmountModel;
import se.rensavia.androidapp.data.model.CurrencyLimits;
import se.rensavia.androidapp.data.model.DestinationType;

public class ApiValidatorFactory implements InputValidatorFactory {

    /**
     * Created by the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that built the factory, and every posted result runs on that thread.
     */
    public Handler handler;

    public AppComponent appComponent;

    /**
     * Must run on a thread that has a Looper, such as the main thread, because new Handler()
     * throws there otherwise.
     */
    public ApiValidatorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.handler = new Handler();
    }

    /**
     * Each call returns a fresh validator, so per-instance state such as the currency limits cache
     * is not shared between calls. Codes are single powers of two and are matched exactly:
     * createValidator(8, l) gives an EmailValidator, while a combined value such as 3 matches no
     * case.
     */
    @Override
    public InputValidator createValidator(int validationType, MessageListener listener) {
        InputValidator validator = null;

        switch (validationType) {
            case 1:
                validator = new RequiredValidator(handler, listener);
                break;
            case 2:
                validator = new IbanValidator(handler, listener);
                break;
            case 4:
                validator = new SwedishBbanValidator(handler, listener);
                break;
            case 8:
                validator = new EmailValidator(handler, listener);
                break;
            case 16:
                validator = new PositiveNumberValidator(handler, listener);
                break;
            case 32:
                validator = new CurrencyLimitValidator(handler, listener);
                break;
            case 64:
                validator = new BankTypeFreeTextValidator(handler, listener);
                break;
            case 128:
                validator = new NorwayBbanValidator(handler, listener);
                break;
            case 256:
                validator = new NorwayKidValidator(handler, listener);
                break;
            case 512:
                validator = new ReferenceLengthValidator(handler, listener);
                break;
            case 1024:
                validator = new BicValidator(handler, listener);
                break;
            case 2048:
            // Both codes build the same class; the code is passed on because DanishBbanValidator
            // uses it to decide which argument the field value fills in the request.
            case 65536:
                validator = new DanishBbanValidator(handler, listener, validationType);
                break;
            case 4096:
                validator = new DenmarkFikValidator(handler, listener);
                break;
            case 8192:
                validator = new DenmarkIcnValidator(handler, listener);
                break;
            case 16384:
                validator = new FinlandRnValidator(handler, listener);
                break;
            case 32768:
                validator = new FreeTextValidator(handler, listener);
                break;
        }

        // Reached for every code the switch does not list, so an unsupported code fails when the
        // validator is created rather than when it validates.
        if (validator == null)
            throw new IllegalArgumentException("Cannot create validator for given type " + validationType);

        return validator;
    }

    /**
     * Returns null when the appComponent has no formatting.
     */
    public DecimalFormat getDecimalFormat() {
        return appComponent.getFormatProvider() != null ? appComponent.getFormatProvider().getDecimalFormat() : null;
    }

    // Subclasses report results to the listener on the handler's thread;
    // getTypes() lists the message codes a validator can produce.
    public abstract class BaseValidator implements InputValidator {

        /**
         * This is the factory's handler, passed in by createValidator, so all validators from one
         * factory post to the same thread.
         */
        public Handler handler;

        /**
         * Holding the listener weakly means a pending network callback does not keep the listener
         * alive; if it has been collected by the time the result runs, the result is dropped
         * without notice.
         */
        public WeakReference<MessageListener> listenerRef;

        public BaseValidator(Handler handler, MessageListener listener) {
            this.handler = handler;
            this.listenerRef = new WeakReference<>(listener);
        }

        /**
         * Returns null when appComponent has no API provider; every network-backed validator then
         * posts an invalid result with code 2 instead of making a call.
         */
        public Api getApi() {
            return appComponent.getApiProvider() != null ? appComponent.getApiProvider().getApi() : null;
        }

        /**
         * Used for network failures: the ApiError and the failed call are wrapped together in the
         * result, so the listener receives the call object along with the error instead of a code.
         */
        public void postResult(final ValidationInput input, final ApiError error, final ApiCall caller) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MessageListener listener = listenerRef.get();
                    if (listener != null)
                        listener.onMessage(input, new ValidationResult(error, caller));
                }
            });
        }

        /**
         * Even synchronous checks go through this post, so the listener always hears back on the
         * handler's thread after validate has returned.
         */
        public void postResult(final ValidationInput input, final ValidationResult result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MessageListener listener = listenerRef.get();
                    if (listener != null)
                        listener.onMessage(input, result);
                }
            });
        }

    }

    public class RequiredValidator extends BaseValidator {

        public RequiredValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(ValidationInput input) {
            // Valid exactly when the value is neither null nor empty; the result carries code 0
            // when valid and code 1 when it is not.
            boolean valid = !AppUtils.isNullOrEmpty(input.value);
            postResult(input, new ValidationResult(valid,
                    valid ? 0 : 1));
        }

        @Override
        public int[] getTypes() {
            return new int[] {1};
        }

    }

    public class IbanValidator extends BaseValidator {

        public IbanValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            // Option key 1 must hold the currency code; without it the method throws at once
            // instead of posting a result, so callers must always supply it.
            String currencyCode = input.options != null ? input.options.get(1) : null;
            if (currencyCode == null)
                throw new IllegalArgumentException("Currency code required for IBAN validation");

            // Empty input is reported as code 1 without contacting the API.
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // Separators are removed before sending, so grouped input such as "SE45 5000 0000
                // 0583 9825 7466" reaches the API as one unbroken string.
                ValidateIBAN validateIBAN = new ValidateIBAN(currencyCode, AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateIBAN(validateIBAN).enqueue(new ApiCallback<IBANValidationResponse>() {
                        @Override
                        public void onSuccess(IBANValidationResponse response) {
                            if (response.is_valid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                // Only the two unsupported reasons map to code 4; every other
                                // rejection reason becomes code 2.
                                switch (response.reason) {
                                    case "unsupported_country":
                                    case "unsupported_combination": {
                                        postResult(input, new ValidationResult(false, 4));
                                        break;
                                    }
                                    default: {
                                        postResult(input, new ValidationResult(false, 2));
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            // Failures of the call itself are forwarded with the error and the
                            // call attached, not turned into a code.
                            postResult(input, error, call);
                        }

                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            // Lists every code this validator can post: 2 for rejected or unreachable, 1 for
            // empty, 4 for unsupported.
            return new int[] {2, 1, 4};
        }

    }

    public class SwedishBbanValidator extends BaseValidator {

        public SwedishBbanValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // Same flow as the IBAN check but with no currency option: empty gives code 1, no
                // Api gives code 2, otherwise the value is sent with separators removed.
                BBANValidationRequest request = new BBANValidationRequest(AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateSwedishBBAN(request).enqueue(new ApiCallback<BBANValidationResponse>() {
                        @Override
                        public void onSuccess(BBANValidationResponse response) {
                            if (response.isValid) {
                                // A valid result carries the bank name from the response so the
                                // listener can show it next to the field.
                                postResult(input, new ValidationResult(true, response.bankName));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }

        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }
    }

    public class NorwayBbanValidator extends BaseValidator {

        public NorwayBbanValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // Uses the same request type as the Swedish check but a Norwegian endpoint on the
                // Api.
                BBANValidationRequest request = new BBANValidationRequest(AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateNorwayBBAN(request).enqueue(new ApiCallback<BBANValidationResponse>() {
                        @Override
                        public void onSuccess(BBANValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true, response.bankName));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class NorwayKidValidator extends BaseValidator {

        public NorwayKidValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // The reference is sent with separators removed; a valid result carries no extra
                // text, unlike the account-number checks.
                KIDValidationRequest request = new KIDValidationRequest(AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateNorwayKID(request).enqueue(new ApiCallback<KIDValidationResponse>() {
                        @Override
                        public void onSuccess(KIDValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class BicValidator extends BaseValidator {

        public BicValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                BICValidationRequest request = new BICValidationRequest(AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateBIC(request).enqueue(new ApiCallback<BICValidationResponse>() {
                        @Override
                        public void onSuccess(BICValidationResponse response) {
                            if (response.isValid) {
                                // On success the printable BIC name from the response travels with
                                // the valid result.
                                postResult(input, new ValidationResult(true, response.bicPrintName));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class DanishBbanValidator extends BaseValidator {

        /**
         * The type is stored before the check so the error path sees it too.
         */
        public DanishBbanValidator(Handler handler, MessageListener listener, int validationType) {
            super(handler, listener);

            this.validatorType = validationType;

            // Accepts any value with either bit set, but validate compares with equality, so only
            // exactly 2048 or 65536 produces a request.
            if ((validatorType & 0x800) == 0 && (validatorType & 0x10000) == 0)
                throw new IllegalArgumentException("Incorrect validator type.");
        }

        public int validatorType;

        @Override
        public void validate(final ValidationInput input) {
            DanishBBANValidationRequest request = null;

            // For 2048 the field value goes in as the second argument and the registration number
            // comes from option key 32, so that option must be present.
            if (validatorType == 2048) {
                String registrationNumber = AppUtils.removeSeparators(input.options.get(32));
                request = new DanishBBANValidationRequest(registrationNumber, AppUtils.removeSeparators(input.value));
            } else if (validatorType == 65536) {
                String type = AppUtils.removeSeparators(input.value);
                String typeOfDebt = AppUtils.removeSeparators(input.options.get(64));
                request = new DanishBBANValidationRequest(type, typeOfDebt);
            }

            // The empty check comes after the request is built, so the option lookups above run
            // even for empty input.
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateDenmarkBBAN(request).enqueue(new ApiCallback<BBANValidationResponse>() {
                        @Override
                        public void onSuccess(BBANValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                // Only the field this validator checks can fail; other reasons pass
                                if ((validatorType == 65536 && "invalid_registration_number".equals(response.reason))
                                        || (validatorType == 2048 && "invalid_bban_bank_account_number".equals(response.reason))) {
                                    // Only reason strings tied to this validator's own field turn
                                    // into code 2; a validator of type 2048 that gets
                                    // "invalid_registration_number" back posts a valid result.
                                    postResult(input, new ValidationResult(false, 2));
                                } else {
                                    postResult(input, new ValidationResult(true));
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class DenmarkFikValidator extends BaseValidator {

        public DenmarkFikValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            // Option key 8 must hold the form type; a missing one throws instead of posting.
            String type = input.options != null ? input.options.get(8) : null;
            if (type == null)
                throw new IllegalArgumentException("Form type required for denmark FIK validation");

            // There is no empty check here, so an empty value is sent to the API like any other
            // instead of being posted as code 1.
            FIKValidationRequest request = new FIKValidationRequest(type, AppUtils.removeSeparators(input.value));
            Api api = getApi();
            if (api == null) {
                postResult(input, new ValidationResult(false, 2));
            } else {
                api.validateDenmarkFIK(request).enqueue(new ApiCallback<FIKValidationResponse>() {
                    @Override
                    public void onSuccess(FIKValidationResponse response) {
                        if (response.isValid) {
                            postResult(input, new ValidationResult(true));
                        } else {
                            postResult(input, new ValidationResult(false, 2));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall call, ApiError error) {
                        postResult(input, error, call);
                    }
                });
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class DenmarkIcnValidator extends BaseValidator {

        public DenmarkIcnValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // Same empty, missing-Api and network flow as the other account checks, against
                // the Danish ICN endpoint.
                DenmarkICNValidationRequest request = new DenmarkICNValidationRequest(AppUtils.removeSeparators(input.value));
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateDenmarkICN(request).enqueue(new ApiCallback<DenmarkICNValidationResponse>() {
                        @Override
                        public void onSuccess(DenmarkICNValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class FinlandRnValidator extends BaseValidator {

        public FinlandRnValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // The length limit is checked on the raw value, before separators are removed:
                // "1234 5678 9012 3456 78" has 22 characters and is rejected with code 32 and text
                // "20" although it holds only 18 digits.
                int limit = 20;
                if (input.value.length() > limit) {
                    // The limit travels as text in the result so the listener can show the maximum
                    // length.
                    postResult(input, new ValidationResult(false, 32, String.valueOf(limit)));
                } else {
                    FinlandRNValidationRequest request = new FinlandRNValidationRequest(AppUtils.removeSeparators(input.value));
                    Api api = getApi();
                    if (api == null) {
                        postResult(input, new ValidationResult(false, 2));
                    } else {
                        api.validateFinlandRN(request).enqueue(new ApiCallback<FinlandRNValidationResponse>() {
                            @Override
                            public void onSuccess(FinlandRNValidationResponse response) {
                                if (response.isValid) {
                                    postResult(input, new ValidationResult(true));
                                } else {
                                    postResult(input, new ValidationResult(false, 2));
                                }
                            }

                            @Override
                            public void onFailure(ApiCall call, ApiError error) {
                                postResult(input, error, call);
                            }
                        });
                    }
                }

            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1, 32};
        }

    }

    public class FreeTextValidator extends BaseValidator {

        public FreeTextValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            boolean empty = AppUtils.isNullOrEmpty(input.value);
            // Options are read before the empty check, so input.options must be non-null even when
            // the value is empty.
            String beneficiaryCountryCode = input.options.get(16);
            String currencyCode = input.options.get(1);

            if (empty) {
                postResult(input, new ValidationResult(false, 1));
            } else {
                // Unlike the other network checks, the value is sent as typed, separators
                // included, together with the currency and beneficiary country codes.
                FreeTextValidationRequest request = new FreeTextValidationRequest(input.value, currencyCode, beneficiaryCountryCode);
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateFreeText(request).enqueue(new ApiCallback<FreeTextValidationResponse>() {
                        @Override
                        public void onSuccess(FreeTextValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }
        }

        @Override
        public int[] getTypes() {
            return new int[] {2, 1};
        }

    }

    public class BankTypeFreeTextValidator extends BaseValidator {

        public BankTypeFreeTextValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            // An empty value passes at once, so this validator never posts code 1 and the field
            // can be left blank.
            if (AppUtils.isNullOrEmpty(input.value)) {
                postResult(input, new ValidationResult(true));
                return;
            }

            String bankType = null;
            if (input.options != null) {
                bankType = input.options.get(4);
            }
            if (bankType == null) {
                // A missing bank type gives an invalid result with no code, a case getTypes does
                // not list.
                postResult(input, new ValidationResult(false));
                return;
            }
            // Maximum text length depends on the bank type
            int max = 1000;
            // Unlisted bank types keep the 1000 default; "norway_local_bank" allows 20 characters,
            // so a 21-character text fails with code 32 and text "20" before any request is sent.
            switch (bankType) {
                case "sweden_local_bank":
                    max = 12;
                    break;
                case "norway_local_bank":
                    max = 20;
                    break;
                case "denmark_invoice":
                    max = 25;
                    break;
                case "iban_bank":
                case "bic_bank":
                case "bic_iban_bank":
                    max = 140;
                    break;
            }

            if (input.value.length() > max) {
                postResult(input, new ValidationResult(false, 32, String.valueOf(max)));
            } else {
                // input.options is known to be non-null here because bankType came from it.
                String beneficiaryCountryCode = input.options.get(16);
                String currencyCode = input.options.get(1);
                // Only text within the length limit reaches the API, with the same request shape
                // FreeTextValidator uses.
                FreeTextValidationRequest request = new FreeTextValidationRequest(input.value, currencyCode, beneficiaryCountryCode);
                Api api = getApi();
                if (api == null) {
                    postResult(input, new ValidationResult(false, 2));
                } else {
                    api.validateFreeText(request).enqueue(new ApiCallback<FreeTextValidationResponse>() {
                        @Override
                        public void onSuccess(FreeTextValidationResponse response) {
                            if (response.isValid) {
                                postResult(input, new ValidationResult(true));
                            } else {
                                postResult(input, new ValidationResult(false, 2));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall call, ApiError error) {
                            postResult(input, error, call);
                        }
                    });
                }
            }

        }

        @Override
        public int[] getTypes() {
            // The codes this validator can post with a result: 2 for rejected or unreachable and
            // 32 for too long.
            return new int[] {2, 32};
        }
    }

    public class EmailValidator extends BaseValidator {

        public EmailValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            // An empty value counts as valid, so e-mail is optional here; non-empty text must
            // match the whole of Android's Patterns.EMAIL_ADDRESS.
            boolean valid = AppUtils.isNullOrEmpty(input.value) || Patterns.EMAIL_ADDRESS.matcher(input.value).matches();
            // A failed match posts code 2; there is no code 1 path.
            postResult(input, new ValidationResult(valid, valid ? 0 : 2));
        }

        @Override
        public int[] getTypes() {
            return new int[] {2};
        }

    }

    public class PositiveNumberValidator extends BaseValidator {

        public PositiveNumberValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(final ValidationInput input) {
            // Requires a leading digit 1 to 9 and, if there is a dot, at least one digit after it:
            // "10.5" passes, while "0.5", "5." and "-3" fail.
            String amountPattern = "^[1-9]\\d*(\\.\\d+)?$";
            // Surrounding spaces are ignored by trimming first; input.value must be non-null
            // because trim is called on it directly.
            boolean valid = input.value.trim().matches(amountPattern);
            postResult(input, new ValidationResult(valid, valid ? 0 : 2));
        }

        @Override
        public int[] getTypes() {
            return new int[] {2};
        }

    }

    public class CurrencyLimitValidator extends BaseValidator {

        public CurrencyLimitValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        /**
         * Cache lives as long as this validator instance and is never cleared, so limits fetched
         * once for a country, currency and destination triple are reused on every later
         * validation.
         */
        public Map<String, CurrencyLimits> limitsCache = new HashMap<>();

        @Override
        public void validate(final ValidationInput input) {
            // All three option lookups run before any branch, so input.options must be non-null
            // whatever the value.
            boolean empty = AppUtils.isNullOrEmpty(input.value);
            final String destType = input.options.get(4);
            final String countryCodeIso = input.options.get(2);
            final String currencyCode = input.options.get(1);

            // With a destination type, the amount is checked against limits from the cache or the
            // API; without one, only the amount format is checked.
            if (!empty && destType != null) {
                final CurrencyLimits limits = limitsCache.get(buildKey(countryCodeIso, currencyCode, destType));
                if (limits != null) {
                    checkLimits(input, destType, limits, countryCodeIso, currencyCode);
                } else {
                    Api api = getApi();
                    if (api == null) {
                        postResult(input, new ValidationResult(false, 2));
                    } else {
                        api.getCurrencyLimits(countryCodeIso, currencyCode, destType).enqueue(new ApiCallback<CurrencyLimits>() {
                            @Override
                            public void onSuccess(CurrencyLimits currencyLimits) {
                                // The limits are cached before they are checked, so the next
                                // validation with the same key skips the network call.
                                limitsCache.put(buildKey(countryCodeIso, currencyCode, destType), currencyLimits);
                                checkLimits(input, destType, currencyLimits, countryCodeIso, currencyCode);
                            }

                            @Override
                            public void onFailure(ApiCall call, ApiError error) {
                                // Both flags are switched off on the error before it is forwarded.
                                error.setShowMessage(false);
                                error.setShowDialog(false);
                                postResult(input, error, call);
                            }
                        });
                    }
                }
            } else if (!empty && isValidAmount(input.value)) {
                postResult(input, new ValidationResult(true));
            } else {
                // Reached for empty input and also for malformed non-empty input without a
                // destination type; both post code 1.
                postResult(input, new ValidationResult(false, 1));
            }
        }

        /**
         * Plain concatenation with no separator: "SE", "SEK" and "x" give "SESEKx", and a null
         * part appears as the text "null".
         */
        public final String buildKey(String limitCountryCode, String currencyCode, String destType) {
            return limitCountryCode + currencyCode + destType;
        }

        public final boolean isValidAmount(String amount) {
            // Integer part is optional but, when present, has 1 to 11 digits without a leading
            // zero; the fraction allows at most two digits. "1500.5" and ".5" match, "0.5" and
            // "12.345" do not.
            return amount.trim().matches("(([1-9]{1})([0-9]{0,10})?)?(\\.[0-9]{0,2})?");
        }

        public final void checkLimits(ValidationInput input, String destType, CurrencyLimits limits,
                                 String countryCodeIso, String currencyCode) {
            // Invoice destinations are checked against the receiving limits, all others against
            // the originating limits.
            if (DestinationType.isInvoiceType(destType)) {
                checkRange(input, limits.receivingMinAmount, limits.receivingMaxAmount, currencyCode);
            } else {
                // For non-invoice destinations the fourth argument passed to checkRange is
                // countryCodeIso, which checkRange appends to its limit text.
                checkRange(input, limits.originatingMinAmount, limits.originatingMaxAmount, countryCodeIso);
            }
        }

        public final void checkRange(ValidationInput input, AmountModel minAmount, AmountModel maxAmount,
                                String currencyCode) {
            boolean valid = isValidAmount(input.value);
            if (valid) {
                // The pattern also accepts "." and blank text, which are no number
                try {
                    Double.parseDouble(input.value);
                } catch (NumberFormatException e) {
                    valid = false;
                }
            }

            // maxAmount must be non-null because getNumber is called on it directly; a missing
            // minimum falls back to 1.
            BigDecimal max = maxAmount.getNumber();
            BigDecimal min = new BigDecimal(1);
            if (minAmount != null)
                min = minAmount.getNumber();

            // Checks run in order: format, then below minimum (code 16), then above maximum (code
            // 8). With a minimum of 10 and a maximum of 5000, "5000.01" posts code 8 with the
            // formatted maximum as its text.
            if (!valid) {
                postResult(input, new ValidationResult(false, 2));
            } else if (Double.parseDouble(input.value) < min.doubleValue()) {
                // The limit text is the amount formatted with the factory's DecimalFormat, then a
                // space and the given code; an empty code still leaves the trailing space.
                String limitDescription = AppUtils.formatAmount(min, getDecimalFormat()) + " " + (AppUtils.isNullOrEmpty(currencyCode) ? "" : currencyCode);
                postResult(input, new ValidationResult(false, 16, limitDescription));
            } else if (Double.parseDouble(input.value) > max.doubleValue()) {
                String limitDescription = AppUtils.formatAmount(max, getDecimalFormat()) + " " + (AppUtils.isNullOrEmpty(currencyCode) ? "" : currencyCode);
                postResult(input, new ValidationResult(false, 8, limitDescription));
            } else {
                postResult(input, new ValidationResult(true));
            }
        }

        @Override
        public int[] getTypes() {
            // Lists every code this validator can post: 2 bad format or no Api, 1 empty, 8 above
            // maximum, 16 below minimum.
            return new int[] {2, 1, 8, 16};
        }

    }

    public class ReferenceLengthValidator extends BaseValidator {

        public ReferenceLengthValidator(Handler handler, MessageListener listener) {
            super(handler, listener);
        }

        @Override
        public void validate(ValidationInput input) {
            // Option key 4 picks the limit; when it is missing the result is invalid with no code.
            String payoutMethodId = input.options != null ? input.options.get(4) : null;
            if (payoutMethodId == null) {
                postResult(input, new ValidationResult(false));
            } else {
                int limit;
                // Only "sweden_invoice" gets the 25-character limit; every other value allows
                // 1000, so a 30-character reference fails with code 32 and text "25" only for that
                // type.
                switch (payoutMethodId) {
                    case "sweden_invoice":
                        limit = 25;
                        break;
                    default:
                        limit = 1000;
                        break;
                }
                // input.value must be non-null because its length is read directly; an empty value
                // posts code 1 before the limit is compared.
                if (input.value.length() < 1) {
                    postResult(input, new ValidationResult(false, 1));
                } else if (input.value.length() > limit) {
                    postResult(input, new ValidationResult(false, 32, String.valueOf(limit)));
                } else {
                    postResult(input, new ValidationResult(true));
                }
            }

        }

        @Override
        public int[] getTypes() {
            return new int[] {32, 1};
        }
    }

}
