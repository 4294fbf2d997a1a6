/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; RensaviaApp builds one shared
 * implementation through ApiModule and serves it from getApi. Most methods return ApiCall and so
 * pass through the custom call adapter; the two BankID methods return plain Retrofit Call objects.
 * Values in braces in a path come from @Path arguments, query strings from @Query arguments, and
 * each @Body object is written as JSON by the Gson converter using its @SerializedName keys. No
 * request is sent until the returned call is enqueued or executed.
 */
package se.rensavia.androidapp.data.api;

import java.math.BigDecimal;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import se.rensavia.androidapp.data.api.entities.AppUpgradeResponse;
import se.rensavia.androidapp.data.api.entities.BBANValidationRequest;
import se.rensavia.androidapp.data.api.entities.BBANValidationResponse;
import se.rensavia.androidapp.data.api.entities.BICValidationRequest;
import se.rensavia.androidapp.data.api.entities.BICValidationResponse;
import se.rensavia.androidapp.data.api.entities.BankAccountRecipientResponse;
import se.rensavia.androidapp.data.api.entities.ConversionRateResponse;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.CurrenciesResponse;
import se.rensavia.androidapp.data.api.entities.CustomerDataRequest;
import se.rensavia.androidapp.data.api.entities.DanishBBANValidationRequest;
import se.rensavia.androidapp.data.api.entities.DenmarkICNValidationRequest;
import se.rensavia.androidapp.data.api.entities.DenmarkICNValidationResponse;
import se.rensavia.androidapp.data.api.entities.FIKValidationRequest;
import se.rensavia.androidapp.data.api.entities.FIKValidationResponse;
import se.rensavia.androidapp.data.api.entities.FinlandRNValidationRequest;
import se.rensavia.androidapp.data.api.entities.FinlandRNValidationResponse;
import se.rensavia.androidapp.data.api.entities.FreeTextValidationRequest;
import se.rensavia.androidapp.data.api.entities.FreeTextValidationResponse;
import se.rensavia.androidapp.data.api.entities.GetCardsResponse;
import se.rensavia.androidapp.data.api.entities.IBANValidationResponse;
import se.rensavia.androidapp.data.api.entities.InvoiceAccountResponse;
import se.rensavia.androidapp.data.api.entities.InvoiceCountriesResponse;
import se.rensavia.androidapp.data.api.entities.KIDValidationRequest;
import se.rensavia.androidapp.data.api.entities.KIDValidationResponse;
import se.rensavia.androidapp.data.api.entities.PreAuthCardRequest;
import se.rensavia.androidapp.data.api.entities.PreAuthCardResponse;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SecureTxResponse;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.api.entities.TransactionsResponse;
import se.rensavia.androidapp.data.api.entities.ValidateIBAN;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.BankIdUserModel;
import se.rensavia.androidapp.data.model.CurrencyLimits;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.PricingModel;
import se.rensavia.androidapp.data.model.QuestionnaireTypeModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.model.UserModel;
import unnamed.ApiCall;
import unnamed.ApiMethod;

/**
 * The Rensavia API, relative to the base URL that RetrofitFactory.baseUrl() reads from its
 * setting. Customer calls take the universal customer id; errors come back as a JSON body
 * {"code": "...", "message": "..."} that TimeoutCallAdapterFactory turns into an ApiError.
 * The BankID calls are plain Retrofit calls, as their caller keeps them.
 */
public interface Api {

    @ApiMethod(ApiIdentifier.GET_UPGRADE_STATUS)
    @GET("app/upgrade-status")
    ApiCall<AppUpgradeResponse> getUpgradeStatus(@Query("client_id") String clientId,
            @Query("app_platform") String appPlatform, @Query("version") String version);

    /** Starts a BankID order; personalId may be null (the BankID app then asks for it). */
    @ApiMethod(ApiIdentifier.BANKID_AUTH)
    @POST("bankid/auth")
    Call<BankIdAuthModel> startBankIdAuth(@Query("personal_id") String personalId);

    /** Polled until progressStatus is COMPLETE; userInfo is then filled. */
    @ApiMethod(ApiIdentifier.BANKID_COLLECT)
    @GET("bankid/collect/{order_ref}")
    Call<BankIdUserModel> collectBankId(@Path("order_ref") String orderRef);

    /** Fails with code missing_customer (404) or blocked_customer (403). */
    @ApiMethod(ApiIdentifier.CREATE_SESSION)
    @POST("sessions")
    ApiCall<SessionResponse> createSession(@Body CreateSession request);

    /**
     * Retrofit URL-encodes the session id into the path. The answer has the same SessionResponse
     * type as createSession, so a renewal is read the same way as a login.
     */
    @ApiMethod(ApiIdentifier.RENEW_SESSION)
    @PUT("sessions/{session_id}")
    ApiCall<SessionResponse> renewSession(@Path("session_id") String sessionId);

    /**
     * Void makes Retrofit discard the success body and yield null, so the caller learns only
     * whether the call succeeded or failed.
     */
    @ApiMethod(ApiIdentifier.REGISTER)
    @POST("customers")
    ApiCall<Void> register(@Body RegisterUser request);

    /**
     * The customer id fills {customer_id}; Gson reads the JSON answer into UserModel.
     */
    @ApiMethod(ApiIdentifier.GET_USER_DATA)
    @GET("customers/{customer_id}")
    ApiCall<UserModel> getUserData(@Path("customer_id") String customerId);

    /**
     * The PUT sends the CustomerDataRequest as its JSON body; as with register, a success carries
     * no value.
     */
    @ApiMethod(ApiIdentifier.UPDATE_USER_DATA)
    @PUT("customers/{customer_id}")
    ApiCall<Void> updateUserData(@Path("customer_id") String customerId,
            @Body CustomerDataRequest request);

    /**
     * The customer id in the path is the only input; there is no query and no body.
     */
    @ApiMethod(ApiIdentifier.GET_CARDS)
    @GET("customers/{customer_id}/cards")
    ApiCall<GetCardsResponse> getCards(@Path("customer_id") String customerId);

    /**
     * Both ids go into the path. The answer is handed over as a raw ResponseBody without Gson, so
     * an empty success body is never parsed.
     */
    @ApiMethod(ApiIdentifier.DELETE_CARD)
    @DELETE("customers/{customer_id}/cards/{card_id}")
    ApiCall<ResponseBody> deleteCard(@Path("customer_id") String customerId,
            @Path("card_id") String cardId);

    /** Answers the URL of the card issuer's page, which adds the card when submitted. */
    @ApiMethod(ApiIdentifier.PRE_AUTH_CARD)
    @POST("customers/{customer_id}/cards/pre-auth")
    ApiCall<PreAuthCardResponse> preAuthCard(@Path("customer_id") String customerId,
            @Body PreAuthCardRequest request);

    /** Names the bank that issued the card; "nordea" asks for the questionnaire before the review. */
    @ApiMethod(ApiIdentifier.GET_QUESTIONNAIRE_TYPE)
    @GET("customers/{customer_id}/cards/{card_id}/questionnaire-type")
    ApiCall<QuestionnaireTypeModel> getQuestionnaireType(@Path("customer_id") String customerId,
            @Path("card_id") String cardId);

    /**
     * There are no arguments, so every call asks for the same full list.
     */
    @ApiMethod(ApiIdentifier.GET_CURRENCIES)
    @GET("currencies")
    ApiCall<CurrenciesResponse> getCurrencies();

    /**
     * Both codes are query strings. A null code is dropped from the URL instead of being sent
     * empty.
     */
    @ApiMethod(ApiIdentifier.GET_CONVERSION_RATES)
    @GET("conversion-rates")
    ApiCall<ConversionRateResponse> getConversionRates(
            @Query("originating_currency_code") String originatingCurrencyCode,
            @Query("receiving_currency_code") String receivingCurrencyCode);

    /**
     * The three values narrow the limits to one country, currency and destination type; each is
     * sent as a query string.
     */
    @ApiMethod(ApiIdentifier.GET_CURRENCY_LIMITS)
    @GET("currency-limits")
    ApiCall<CurrencyLimits> getCurrencyLimits(@Query("country") String countryCode,
            @Query("currency_code") String currencyCode,
            @Query("destination_type") String destinationType);

    /** One of the two amounts (minor units) is given, the other is null and gets computed. */
    @ApiMethod(ApiIdentifier.GET_PRICING)
    @GET("pricing")
    ApiCall<PricingModel> getPricing(
            @Query("originating_currency_code") String originatingCurrencyCode,
            @Query("originating_amount") BigDecimal originatingAmount,
            @Query("receiving_currency_code") String receivingCurrencyCode,
            @Query("receiving_amount") BigDecimal receivingAmount);

    /**
     * The request object becomes the JSON body, and the verdict comes back as
     * IBANValidationResponse.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_IBAN)
    @POST("validation/iban")
    ApiCall<IBANValidationResponse> validateIBAN(@Body ValidateIBAN request);

    /**
     * The Swedish and Norwegian account checks share request and response types and differ only in
     * path, so mixing up the two methods still compiles but reaches the other country's validator.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_SWEDISH_BBAN)
    @POST("validation/sweden-bban")
    ApiCall<BBANValidationResponse> validateSwedishBBAN(@Body BBANValidationRequest request);

    /**
     * This uses the same types as the Swedish check; only the path selects Norway.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_NORWAY_BBAN)
    @POST("validation/norway-bban")
    ApiCall<BBANValidationResponse> validateNorwayBBAN(@Body BBANValidationRequest request);

    /**
     * The KID check has its own request and response types, posted like the other validations.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_NORWAY_KID)
    @POST("validation/norway-kid")
    ApiCall<KIDValidationResponse> validateNorwayKID(@Body KIDValidationRequest request);

    /**
     * The BIC is posted in its request object and judged by the server alone.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_BIC)
    @POST("validation/bic")
    ApiCall<BICValidationResponse> validateBIC(@Body BICValidationRequest request);

    /**
     * Denmark takes its own request type but answers with the BBANValidationResponse shared with
     * Sweden and Norway.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_DENMARK_BBAN)
    @POST("validation/denmark-bban")
    ApiCall<BBANValidationResponse> validateDenmarkBBAN(@Body DanishBBANValidationRequest request);

    /**
     * FIK validation pairs its own request and response types.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_DENMARK_FIK)
    @POST("validation/denmark-fik")
    ApiCall<FIKValidationResponse> validateDenmarkFIK(@Body FIKValidationRequest request);

    /**
     * The Danish ICN check is posted as JSON and read into its own response type.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_DENMARK_ICN)
    @POST("validation/denmark-icn")
    ApiCall<DenmarkICNValidationResponse> validateDenmarkICN(@Body DenmarkICNValidationRequest request);

    /**
     * The Finnish RN check follows the same shape: request body in, validation response out.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_FINLAND_RN)
    @POST("validation/finland-rn")
    ApiCall<FinlandRNValidationResponse> validateFinlandRN(@Body FinlandRNValidationRequest request);

    /**
     * Free text gets a server-side check like the account numbers.
     */
    @ApiMethod(ApiIdentifier.VALIDATE_FREE_TEXT)
    @POST("validation/free-text")
    ApiCall<FreeTextValidationResponse> validateFreeText(@Body FreeTextValidationRequest request);

    /**
     * This lists the customer's transactions; one of them is fetched in detail with
     * getTransaction.
     */
    @ApiMethod(ApiIdentifier.GET_TRANSACTIONS)
    @GET("customers/{customer_id}/transactions")
    ApiCall<TransactionsResponse> getTransactions(@Path("customer_id") String customerId);

    /**
     * Both ids are URL-encoded into the path; the answer is a single TransactionModel.
     */
    @ApiMethod(ApiIdentifier.GET_TRANSACTION)
    @GET("customers/{customer_id}/transactions/{transaction_id}")
    ApiCall<TransactionModel> getTransaction(@Path("customer_id") String customerId,
            @Path("transaction_id") String transactionId);

    /**
     * The customer's recipients come back wrapped in BankAccountRecipientResponse.
     */
    @ApiMethod(ApiIdentifier.GET_RECIPIENTS)
    @GET("customers/{customer_id}/recipients")
    ApiCall<BankAccountRecipientResponse> getRecipients(@Path("customer_id") String customerId);

    /**
     * The Destination is sent as the JSON body, and the server's own Destination comes back, read
     * by Gson.
     */
    @ApiMethod(ApiIdentifier.CREATE_RECIPIENT)
    @POST("customers/{customer_id}/recipients")
    ApiCall<Destination> createRecipient(@Path("customer_id") String customerId,
            @Body Destination recipient);

    /**
     * As with deleteCard, the success body is handed over raw rather than parsed.
     */
    @ApiMethod(ApiIdentifier.DELETE_RECIPIENT)
    @DELETE("customers/{customer_id}/recipients/{recipient_id}")
    ApiCall<ResponseBody> deleteRecipient(@Path("customer_id") String customerId,
            @Path("recipient_id") String recipientId);

    /**
     * There are no arguments; every call asks for the whole country list.
     */
    @ApiMethod(ApiIdentifier.GET_INVOICE_COUNTRIES)
    @GET("invoice-countries")
    ApiCall<InvoiceCountriesResponse> getInvoiceCountries();

    /** Bankgiro/plusgiro accounts whose number or holder contains the query. */
    @ApiMethod(ApiIdentifier.SEARCH_INVOICE_ACCOUNTS)
    @GET("invoice-accounts")
    ApiCall<InvoiceAccountResponse> searchInvoiceAccounts(@Query("query") String query);

    /** The payment as it would be made: rate, fees and total filled in, nothing charged. */
    @ApiMethod(ApiIdentifier.GET_PAYMENT_PREVIEW)
    @POST("customers/{customer_id}/payments/preview")
    ApiCall<TransactionModel> getPaymentPreview(@Path("customer_id") String customerId,
            @Body TransactionModel payment);

    /** Creates the payment and answers the URL of the secure page that charges the card. */
    @ApiMethod(ApiIdentifier.CREATE_PAYMENT)
    @POST("customers/{customer_id}/payments")
    ApiCall<SecureTxResponse> createPayment(@Path("customer_id") String customerId,
            @Body TransactionModel payment);
}
