/*
 * Sets up a signed-in customer on the StubServer, plus cards and payments, for tests that need
 * them. signIn runs the BankID order, registration and session calls in order and keeps the
 * session's ids. It then stores a ready card directly in the server's card store. addCard goes
 * through the pre-auth and card page calls instead, then finds the stored card by its number. pay
 * has the server price a payment request, then gives it an id, time and status and stores it under
 * the customer.
 */
package se.rensavia.stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Test set-up on the stand-in server: a customer signed in through the BankID order, a card, and
 * payments priced by the server as its payments endpoint prices them, in a given status.
 */
public final class StubCustomer {
    public final StubServer server;
    public final String customerId;
    public final String sessionId;
    public final String expires;
    public final String cardId;

    private StubCustomer(StubServer server, String customerId, String sessionId, String expires, String cardId) {
        this.server = server;
        this.customerId = customerId;
        this.sessionId = sessionId;
        this.expires = expires;
        this.cardId = cardId;
    }

    public static StubCustomer signIn(StubServer server) {
        String orderRef = StubServer.text(server.startOrder(null), "orderRef");
        // The order is collected three times before its ref is used to register and create the
        // session.
        for (int i = 0; i < 3; i++) {
            server.collect(orderRef);
        }
        JsonObject request = new JsonObject();
        request.addProperty("order_ref", orderRef);
        request.addProperty("personal_id", server.bankIdPersonalNumber);
        request.addProperty("email", "test@example.com");
        request.addProperty("cellphone", "+46701234567");
        server.register(request);
        // The same request that registered the customer creates the session, which gives the
        // customer id, session id and expiry kept here.
        JsonObject session = server.createSession(request);
        String customerId = StubServer.text(session, "universal_customer_id");
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "K-test");
        card.addProperty("card_network", "visa");
        card.addProperty("card_number_prefix", "411111");
        card.addProperty("card_number_suffix", "1111");
        card.addProperty("card_expiry", "12/30");
        JsonObject groups = new JsonObject();
        groups.addProperty("bank_transfer", true);
        groups.addProperty("invoice", true);
        card.add("destination_group_allowed", groups);
        // The card goes straight into the server's card store under this customer, without the
        // card page that addCard uses; it allows both bank transfers and invoices.
        StubServer.of(server.cards, customerId).put("K-test", card);
        return new StubCustomer(server, customerId, StubServer.text(session, "id"), StubServer.text(session, "expires"), "K-test");
    }

    /** A card added as the card issuer's page adds it when its form is sent; answers its id. */
    public String addCard(String network, String number) {
        String url = StubServer.text(server.preAuth(customerId, network), "url");
        Map<String, String> form = new HashMap<>();
        form.put("number", number);
        form.put("expiry", "12/30");
        // The card page is named by the last path segment of the pre-auth URL, so ".../page/abc"
        // gives "abc".
        server.cardPage("POST", url.substring(url.lastIndexOf('/') + 1), form);
        for (JsonObject card : StubServer.of(server.cards, customerId).values()) {
            // A stored card matches when the number starts with its prefix and ends with its
            // suffix.
            if (number.startsWith(StubServer.text(card, "card_number_prefix")) && number.endsWith(StubServer.text(card, "card_number_suffix"))) {
                return StubServer.text(card, "card_id");
            }
        }
        // No stored card matched, so the card page stored nothing for this number.
        throw new AssertionError("card not added");
    }

    /** A payment of the amount (in minor units of SEK) to a bank account, made at createdAt. */
    public String pay(String accountHolder, long amount, String currency, String type, String accountNumber,
                      String statusCategory, String createdAt) {
        JsonObject destination = new JsonObject();
        destination.addProperty("type", type);
        destination.addProperty("account_holder", accountHolder);
        destination.addProperty("account_number", accountNumber);
        destination.addProperty("account_number_print_name", accountNumber);
        destination.addProperty("bank_name", "Testbanken");
        destination.addProperty("receiving_currency_code", currency);
        JsonObject source = new JsonObject();
        source.addProperty("card_id", cardId);
        JsonObject originating = new JsonObject();
        // Minor units, so 25000 here is 250 SEK.
        originating.addProperty("number", amount);
        originating.addProperty("currency_code", "SEK");
        JsonObject request = new JsonObject();
        request.add("destination", destination);
        request.add("source", source);
        request.add("originating_amount", originating);
        // The server prices the request; the fields below then fix the id, creation time and
        // status, and both status fields get statusCategory.
        JsonObject payment = server.price(customerId, request);
        String id = server.id("T");
        payment.addProperty("id", id);
        payment.addProperty("created_at", createdAt);
        payment.addProperty("status", statusCategory);
        payment.addProperty("status_category", statusCategory);
        StubServer.of(server.payments, customerId).put(id, payment);
        return id;
    }
}
