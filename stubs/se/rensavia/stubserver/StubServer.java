// Stands in for the Rensavia API server (outside code that cannot be had): serves every call of
// se.rensavia.androidapp.data.api.Api over HTTP on loopback, keeping its customers, sessions,
// cards, recipients and payments in memory. The BankID app and the card issuer's pages are plain
// stand-ins: BankID orders complete on their third collect, and the card and payment pages act
// on the form they get.
package se.rensavia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    /** The setting the app reads its base URL from (RetrofitFactory.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "rensavia.api.url";
    /** Optional port for the server; 0 or unset picks a free one. */
    public static final String PORT_PROPERTY = "rensavia.stub.port";

    static final String[] INVOICE_TYPES = {"pg", "bg", "sweden_invoice", "norway_invoice", "denmark_invoice", "finland_invoice"};

    /** Personal numbers whose sessions are refused with blocked_customer. */
    public final Set<String> blockedCustomers = new HashSet<>();
    /** Life of a session, renewed by PUT sessions/{id}. */
    public long sessionSeconds = 600;
    /** Who the BankID stand-in signs in when no personal number is given. */
    public String bankIdPersonalNumber = "198001011234";
    public String bankIdName = "Test Testsson";
    /** App versions below the minimum must upgrade; below the latest are asked to. */
    public String minimumVersion = "5.0.0";
    public String latestVersion = "5.20.0";

    final Map<String, JsonObject> orders = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, Map<String, JsonObject>> cards = new HashMap<>();
    final Map<String, Map<String, JsonObject>> recipients = new HashMap<>();
    final Map<String, Map<String, JsonObject>> payments = new HashMap<>();
    final Map<String, String[]> cardPages = new HashMap<>();
    final JsonArray invoiceAccounts = new JsonArray();
    final Gson gson = new Gson();
    int counter;
    HttpServer server;
    String baseUrl;

    public StubServer() {
        Object[][] payees = {{"bg", "547312", "Vattenfall AB"}, {"bg", "578101", "Telia Sverige AB"},
                {"bg", "50501", "Skatteverket"}, {"pg", "488820", "Stockholm Exergi AB"},
                {"pg", "90199", "Röda Korset"}, {"bg", "599312", "Indrivning AB"}};
        for (Object[] payee : payees) {
            String number = payee[1] + String.valueOf(checkDigit((String) payee[1]));
            JsonObject account = new JsonObject();
            account.addProperty("type", (String) payee[0]);
            account.addProperty("bank", "bg".equals(payee[0]) ? "Bankgirot" : "Plusgirot");
            account.addProperty("account_number", number);
            account.addProperty("account_number_print", "pg".equals(payee[0])
                    ? number.substring(0, number.length() - 1) + "-" + number.charAt(number.length() - 1)
                    : number.substring(0, number.length() - 4) + "-" + number.substring(number.length() - 4));
            account.addProperty("account_holder", (String) payee[2]);
            account.addProperty("account_id", payee[0] + number);
            account.addProperty("blocked", payee[2].equals("Indrivning AB"));
            invoiceAccounts.add(account);
        }
    }

    /** Modulus 10 check digit of bankgiro and plusgiro numbers. */
    static int checkDigit(String base) {
        for (int digit = 0; digit < 10; digit++) {
            if (AccountRules.luhn(base + digit)) {
                return digit;
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Starts on loopback, on the port of the rensavia.stub.port property or a free one, and sets
     * the rensavia.api.url property to the base URL, which the app reads through
     * RetrofitFactory.baseUrl(). Returns the base URL, e.g. http://127.0.0.1:PORT/api/.
     */
    public synchronized String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger(PORT_PROPERTY, 0)), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/api/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Runs the server on its own (its threads are daemons) until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println(new StubServer().start());
        Thread.currentThread().join();
    }

    /** An answer with an HTTP status that is not a success. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    static final class Page {
        final int status;
        final String html;
        final String location;

        Page(int status, String html, String location) {
            this.status = status;
            this.html = html;
            this.location = location;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        int status;
        String type = "application/json";
        String body;
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.replaceFirst("^/api/?", "").split("/");
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String input = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), parts, query, input);
            }
            if (answer instanceof Page) {
                Page page = (Page) answer;
                type = "text/html; charset=utf-8";
                status = page.status;
                body = page.html;
                if (page.location != null) {
                    exchange.getResponseHeaders().set("Location", page.location);
                }
            } else {
                status = answer == null ? 204 : 200;
                body = answer == null ? "" : answer.toString();
            }
        } catch (Failure failure) {
            status = failure.status;
            // The code alone: the app appends a message to the code it compares.
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.getMessage());
            body = error.toString();
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("code", "bad_request");
            body = error.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(status == 204 ? new byte[0] : bytes);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Long number(String value) {
        return value == null || value.isEmpty() ? null : new java.math.BigDecimal(value).longValueExact();
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    String id(String prefix) {
        return prefix + (++counter) + UUID.randomUUID().toString().substring(0, 8);
    }

    Object route(String method, String[] p, Map<String, String> query, String input) {
        JsonObject body = input.isEmpty() || !input.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(input).getAsJsonObject();
        // The first segment, and the second of the two-part names (app/..., bankid/...).
        String call = method + " " + p[0] + (p[0].equals("app") || p[0].equals("bankid") ? "/" + p[1] : "");
        switch (call) {
            case "GET app/upgrade-status":
                return upgradeStatus(query.get("version"));
            case "POST bankid/auth":
                return startOrder(query.get("personal_id"));
            case "GET bankid/collect":
                return collect(p[2]);
            case "POST sessions":
                return createSession(body);
            case "PUT sessions":
                return renewSession(p[1]);
            case "GET customers":
            case "POST customers":
            case "PUT customers":
            case "DELETE customers":
                return customer(method, p, body);
            case "GET currencies":
                return Prices.currencies();
            case "GET conversion-rates":
                return Prices.conversionRate(currency(query.get("originating_currency_code")),
                        currency(query.get("receiving_currency_code")));
            case "GET currency-limits":
                return Prices.limits(currency(query.get("currency_code")));
            case "GET pricing":
                return Prices.pricing(currency(query.get("originating_currency_code")),
                        number(query.get("originating_amount")),
                        currency(query.get("receiving_currency_code")), number(query.get("receiving_amount")));
            case "GET invoice-countries":
                return invoiceCountries();
            case "GET invoice-accounts":
                return searchAccounts(query.get("query"));
            case "POST validation":
                return validate(p[1], body);
            case "GET card-page":
            case "POST card-page":
                return cardPage(method, p[1], form(input));
            case "GET secure":
            case "POST secure":
                return securePage(method, p[1], p.length > 2);
            case "GET pages":
                return page(p[1]);
            default:
                break;
        }
        throw new Failure(404, "not_found");
    }

    static String currency(String code) {
        if (code == null || !Prices.known(code)) {
            throw new Failure(400, "unsupported_currency");
        }
        return code;
    }

    JsonObject upgradeStatus(String version) {
        JsonObject out = new JsonObject();
        out.addProperty("upgrade_status", compare(version, minimumVersion) < 0 ? "force_upgrade"
                : compare(version, latestVersion) < 0 ? "suggest_upgrade" : "no_upgrade");
        return out;
    }

    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int right = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (left != right) {
                return Integer.compare(left, right);
            }
        }
        return 0;
    }

    JsonObject startOrder(String personalId) {
        JsonObject order = new JsonObject();
        order.addProperty("personal_id", personalId != null ? personalId : bankIdPersonalNumber);
        order.addProperty("collects", 0);
        String orderRef = UUID.randomUUID().toString();
        orders.put(orderRef, order);
        JsonObject out = new JsonObject();
        out.addProperty("autoStartToken", UUID.randomUUID().toString());
        out.addProperty("orderRef", orderRef);
        return out;
    }

    /** The stand-in BankID app signs on the third collect. */
    JsonObject collect(String orderRef) {
        JsonObject order = orders.get(orderRef);
        if (order == null) {
            throw new Failure(404, "no_such_order");
        }
        int collects = order.get("collects").getAsInt() + 1;
        order.addProperty("collects", collects);
        JsonObject out = new JsonObject();
        out.addProperty("progressStatus", collects == 1 ? "OUTSTANDING_TRANSACTION" : collects == 2 ? "USER_SIGN" : "COMPLETE");
        if (collects >= 3) {
            String personalId = text(order, "personal_id");
            String name = personalId.equals(bankIdPersonalNumber) ? bankIdName : "BankID User " + personalId.substring(personalId.length() - 4);
            JsonObject user = new JsonObject();
            user.addProperty("personalNumber", personalId);
            user.addProperty("name", name);
            user.addProperty("givenName", name.substring(0, name.lastIndexOf(' ')));
            user.addProperty("surName", name.substring(name.lastIndexOf(' ') + 1));
            out.add("userInfo", user);
            order.addProperty("name", name);
        }
        return out;
    }

    /** The completed BankID order that the request names, for the personal number it gives. */
    JsonObject signedOrder(JsonObject request) {
        JsonObject order = orders.get(text(request, "order_ref"));
        if (order == null || order.get("collects").getAsInt() < 3
                || !text(order, "personal_id").equals(text(request, "personal_id"))) {
            throw new Failure(401, "invalid_order");
        }
        return order;
    }

    JsonObject createSession(JsonObject request) {
        signedOrder(request);
        String personalId = text(request, "personal_id");
        JsonObject customer = null;
        for (JsonObject candidate : customers.values()) {
            if (personalId.equals(text(candidate, "personal_id"))) {
                customer = candidate;
            }
        }
        if (customer == null) {
            throw new Failure(404, "missing_customer");
        }
        if (blockedCustomers.contains(personalId)) {
            throw new Failure(403, "blocked_customer");
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        session.addProperty("universal_customer_id", text(customer, "universal_customer_id"));
        session.addProperty("expires", Instant.now().plusSeconds(sessionSeconds).truncatedTo(ChronoUnit.SECONDS).toString());
        sessions.put(text(session, "id"), session);
        return session;
    }

    static boolean live(JsonObject session) {
        return session != null && Instant.parse(text(session, "expires")).isAfter(Instant.now());
    }

    JsonObject renewSession(String sessionId) {
        JsonObject session = sessions.get(sessionId);
        if (!live(session)) {
            sessions.remove(sessionId);
            throw new Failure(401, "session_expired");
        }
        session.addProperty("expires", Instant.now().plusSeconds(sessionSeconds).truncatedTo(ChronoUnit.SECONDS).toString());
        return session;
    }

    Object customer(String method, String[] p, JsonObject body) {
        if (method.equals("POST") && p.length == 1) {
            return register(body);
        }
        String customerId = p[1];
        JsonObject customer = customers.get(customerId);
        if (customer == null) {
            throw new Failure(404, "missing_customer");
        }
        boolean signedIn = false;
        for (JsonObject session : sessions.values()) {
            signedIn |= customerId.equals(text(session, "universal_customer_id")) && live(session);
        }
        if (!signedIn) {
            throw new Failure(401, "session_expired");
        }
        String what = method + " " + (p.length > 2 ? p[2] : "") + (p.length > 3 ? "/" + (p[3].equals("pre-auth") || p[3].equals("preview") ? p[3] : "*") : "")
                + (p.length > 4 ? "/" + p[4] : "");
        switch (what) {
            case "GET ":
                return customer;
            case "PUT ":
                return updateCustomer(customer, body);
            case "GET cards":
                return list("cards", cards, customerId);
            case "DELETE cards/*":
                return remove(cards, customerId, p[3], "card_not_found");
            case "GET cards/*/questionnaire-type":
                return questionnaireType(find(cards, customerId, p[3], "card_not_found"));
            case "POST cards/pre-auth":
                return preAuth(customerId, text(body, "card_network"));
            case "GET recipients":
                return list("bank_account_recipients", recipients, customerId);
            case "POST recipients":
                return addRecipient(customerId, body);
            case "DELETE recipients/*":
                return remove(recipients, customerId, p[3], "recipient_not_found");
            case "GET transactions":
                return list("transactions", payments, customerId);
            case "GET transactions/*":
                return find(payments, customerId, p[3], "transaction_not_found");
            case "POST payments/preview":
                return price(customerId, body);
            case "POST payments":
                return pay(customerId, body);
            default:
                throw new Failure(404, "not_found");
        }
    }

    Object register(JsonObject request) {
        JsonObject order = signedOrder(request);
        for (JsonObject candidate : customers.values()) {
            if (text(request, "personal_id").equals(text(candidate, "personal_id"))) {
                throw new Failure(409, "customer_exists");
            }
        }
        String fullName = text(request, "full_name") != null ? text(request, "full_name") : text(order, "name");
        JsonObject customer = new JsonObject();
        customer.addProperty("universal_customer_id", id("C"));
        customer.addProperty("personal_id", text(request, "personal_id"));
        customer.addProperty("full_name", fullName);
        customer.addProperty("first_name", fullName.contains(" ") ? fullName.substring(0, fullName.lastIndexOf(' ')) : fullName);
        customer.addProperty("last_name", fullName.contains(" ") ? fullName.substring(fullName.lastIndexOf(' ') + 1) : "");
        customer.addProperty("country", "SE");
        customer.addProperty("currency_code", "SEK");
        customer.addProperty("created_at", now());
        customer.addProperty("is_registered", true);
        customer.addProperty("pep_category", "none");
        updateCustomer(customer, request);
        customers.put(text(customer, "universal_customer_id"), customer);
        return null;
    }

    static Object updateCustomer(JsonObject customer, JsonObject request) {
        String email = text(request, "email");
        String cellphone = text(request, "cellphone");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) {
            throw new Failure(400, "invalid_email");
        }
        if (cellphone == null || !cellphone.replaceAll("[\\s\\-]", "").matches("\\+?[0-9]{7,15}")) {
            throw new Failure(400, "invalid_cellphone");
        }
        customer.addProperty("email", email);
        customer.addProperty("cellphone", cellphone);
        customer.addProperty("newsletter", request.has("newsletter") && request.get("newsletter").getAsBoolean());
        return null;
    }

    static Map<String, JsonObject> of(Map<String, Map<String, JsonObject>> store, String customerId) {
        return store.computeIfAbsent(customerId, k -> new LinkedHashMap<>());
    }

    JsonObject list(String key, Map<String, Map<String, JsonObject>> store, String customerId) {
        JsonArray items = new JsonArray();
        for (JsonObject item : of(store, customerId).values()) {
            items.add(store == payments ? settle(item) : item);
        }
        JsonObject out = new JsonObject();
        out.add(key, items);
        return out;
    }

    static JsonObject find(Map<String, Map<String, JsonObject>> store, String customerId, String id, String missing) {
        JsonObject item = of(store, customerId).get(id);
        if (item == null) {
            throw new Failure(404, missing);
        }
        return item;
    }

    static JsonObject remove(Map<String, Map<String, JsonObject>> store, String customerId, String id, String missing) {
        find(store, customerId, id, missing);
        of(store, customerId).remove(id);
        return new JsonObject();
    }

    JsonObject preAuth(String customerId, String network) {
        if (!"visa".equals(network) && !"mastercard".equals(network) && !"amex".equals(network)) {
            throw new Failure(400, "unsupported_card_network");
        }
        String token = UUID.randomUUID().toString();
        cardPages.put(token, new String[] {customerId, network});
        JsonObject out = new JsonObject();
        out.addProperty("url", baseUrl + "card-page/" + token);
        return out;
    }

    /** The bank that issued the card, from the issuer range of its number's first six digits. */
    static JsonObject questionnaireType(JsonObject card) {
        int range = Integer.parseInt(text(card, "card_number_prefix"));
        JsonObject out = new JsonObject();
        out.addProperty("value", range >= 457100 && range <= 457199 ? "nordea" : "other");
        return out;
    }

    static String networkOf(String number) {
        // Only 13- and 16-digit numbers count as Visa here, while Visa also issues 19-digit card
        // numbers, so such a card is refused on this page as not a valid visa card.
        if (number.matches("4[0-9]{12}([0-9]{3})?")) {
            return "visa";
        }
        if (number.matches("(5[1-5][0-9]{2}|2(2[2-9][0-9]|[3-6][0-9]{2}|7[01][0-9]|720))[0-9]{12}")) {
            return "mastercard";
        }
        return number.matches("3[47][0-9]{13}") ? "amex" : null;
    }

    /** The card issuer's page: a form for the card, which is added when it is submitted. */
    Page cardPage(String method, String token, Map<String, String> form) {
        String[] page = cardPages.get(token);
        if (page == null) {
            return new Page(404, "<html><body>Unknown card page</body></html>", null);
        }
        if (page.length > 2) {
            return new Page(200, "<html><body><h1>Card added</h1><p>Card ending " + page[2] + " is saved.</p></body></html>", null);
        }
        String error = "";
        if (method.equals("POST")) {
            String number = form.getOrDefault("number", "").replaceAll("\\s", "");
            String expiry = form.getOrDefault("expiry", "");
            if (!AccountRules.luhn(number) || !page[1].equals(networkOf(number))) {
                error = "The card number is not a valid " + page[1] + " card.";
            } else if (!expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")
                    || LocalDate.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)), 1)
                    .plusMonths(1).isBefore(LocalDate.now(ZoneOffset.UTC).plusDays(1))) {
                error = "The expiry date must be MM/YY and in the future.";
            } else {
                JsonObject card = new JsonObject();
                String cardId = id("K");
                card.addProperty("card_id", cardId);
                card.addProperty("card_network", page[1]);
                card.addProperty("card_number_prefix", number.substring(0, 6));
                card.addProperty("card_number_suffix", number.substring(number.length() - 4));
                card.addProperty("card_expiry", expiry);
                JsonObject groups = new JsonObject();
                // Amex cards pay invoices only (Swedish ones, see price), no bank transfers.
                groups.addProperty("bank_transfer", !"amex".equals(page[1]));
                groups.addProperty("invoice", true);
                card.add("destination_group_allowed", groups);
                of(cards, page[0]).put(cardId, card);
                // Like the secure page: the form's answer sends the browser on to the return URL.
                cardPages.put(token, new String[] {page[0], page[1], text(card, "card_number_suffix")});
                return new Page(303, "", baseUrl + "card-page/" + token + "/complete");
            }
        }
        return new Page(method.equals("POST") ? 400 : 200, "<html><body><h1>Add your " + page[1] + " card</h1><p>" + error
                + "</p><form method=\"post\"><input name=\"number\" placeholder=\"Card number\"/>"
                + "<input name=\"expiry\" placeholder=\"MM/YY\"/><input name=\"cvc\" placeholder=\"CVC\"/>"
                + "<button type=\"submit\">Save card</button></form></body></html>", null);
    }

    JsonObject addRecipient(String customerId, JsonObject recipient) {
        String type = text(recipient, "type");
        String number = text(recipient, "account_number");
        String currency = text(recipient, "receiving_currency_code");
        if (type == null || number == null || text(recipient, "account_holder") == null) {
            throw new Failure(400, "missing_fields");
        }
        JsonObject check;
        switch (type) {
            case "sweden_local_bank":
                check = AccountRules.swedishBban(number);
                break;
            case "norway_local_bank":
                check = AccountRules.norwegianBban(number);
                break;
            case "denmark_local_bank":
                String digits = AccountRules.clean(number);
                check = AccountRules.danishBban(digits.substring(0, Math.min(4, digits.length())), digits.substring(Math.min(4, digits.length())));
                break;
            case "iban_bank":
            case "bic_iban_bank":
                check = AccountRules.iban(number, currency);
                if (type.equals("bic_iban_bank") && check.get("is_valid").getAsBoolean()) {
                    check = AccountRules.bic(text(recipient, "bic")).get("is_valid").getAsBoolean() ? check : AccountRules.result(false, "invalid_bic");
                }
                break;
            case "bic_bank":
                check = AccountRules.bic(text(recipient, "bic"));
                break;
            default:
                throw new Failure(400, "unsupported_destination_type");
        }
        if (!check.get("is_valid").getAsBoolean()) {
            throw new Failure(400, text(check, "reason"));
        }
        for (JsonObject existing : of(recipients, customerId).values()) {
            if (number.equals(text(existing, "account_number")) && text(recipient, "account_holder").equals(text(existing, "account_holder"))) {
                throw new Failure(409, "recipient_exists");
            }
        }
        String recipientId = id("R");
        recipient.addProperty("bank_account_recipient_id", recipientId);
        recipient.addProperty("account_id", recipientId);
        if (check.has("bank_name")) {
            recipient.addProperty("bank_name", text(check, "bank_name"));
        }
        String print = text(check, check.has("iban_print_name") ? "iban_print_name" : "bank_account_number_print_name");
        recipient.addProperty("account_number_print_name", print != null ? print : number);
        of(recipients, customerId).put(recipientId, recipient);
        return recipient;
    }

    JsonObject invoiceCountries() {
        String[][] rows = {{"SE", "SEK", "sweden_invoice"}, {"NO", "NOK", "norway_invoice"},
                {"DK", "DKK", "denmark_invoice"}, {"FI", "EUR", "finland_invoice"}};
        JsonArray countries = new JsonArray();
        for (String[] row : rows) {
            JsonObject country = new JsonObject();
            country.addProperty("country", row[0]);
            country.addProperty("currency_code", row[1]);
            country.addProperty("destination_type", row[2]);
            countries.add(country);
        }
        JsonObject out = new JsonObject();
        out.add("invoice_countries", countries);
        return out;
    }

    JsonObject searchAccounts(String query) {
        String words = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        String digits = words.replaceAll("\\D", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : invoiceAccounts) {
            JsonObject account = element.getAsJsonObject();
            if (!words.isEmpty() && (text(account, "account_holder").toLowerCase(Locale.ROOT).contains(words)
                    || !digits.isEmpty() && text(account, "account_number").contains(digits))) {
                found.add(account);
            }
        }
        JsonObject out = new JsonObject();
        out.add("accounts", found);
        return out;
    }

    /** The payment as it would be made, with rate, fees, total and dates; nothing is stored. */
    JsonObject price(String customerId, JsonObject payment) {
        JsonObject destination = payment.getAsJsonObject("destination");
        JsonObject source = payment.getAsJsonObject("source");
        if (destination == null || source == null) {
            throw new Failure(400, "missing_fields");
        }
        JsonObject card = find(cards, customerId, text(source, "card_id"), "card_not_found");
        String type = text(destination, "type");
        boolean invoice = java.util.Arrays.asList(INVOICE_TYPES).contains(type);
        JsonObject groups = card.getAsJsonObject("destination_group_allowed");
        if (!groups.get(invoice ? "invoice" : "bank_transfer").getAsBoolean()
                || invoice && "amex".equals(text(card, "card_network")) && !Prices.DESTINATION_TYPES.get("SEK").contains(type)) {
            throw new Failure(400, "card_not_allowed");
        }
        JsonObject originating = payment.getAsJsonObject("originating_amount");
        JsonObject receiving = payment.getAsJsonObject("receiving_amount");
        String receivingCurrency = text(destination, "receiving_currency_code") != null
                ? text(destination, "receiving_currency_code") : text(receiving, "currency_code");
        currency(receivingCurrency);
        if (!Prices.DESTINATION_TYPES.get(receivingCurrency).contains(type)) {
            throw new Failure(400, "unsupported_combination");
        }
        Long paid = originating != null && originating.has("number") ? originating.get("number").getAsLong() : null;
        Long arrives = paid == null && receiving != null && receiving.has("number") ? receiving.get("number").getAsLong() : null;
        if (paid == null && arrives == null) {
            throw new Failure(400, "missing_amount");
        }
        JsonObject out = Prices.price(Prices.ORIGINATING, paid, receivingCurrency, arrives, "amex".equals(text(card, "card_network")));
        long sent = out.getAsJsonObject("originating_amount").get("number").getAsLong();
        JsonObject limits = Prices.limits(receivingCurrency);
        if (sent < limits.getAsJsonObject("originating_amount_minimum").get("number").getAsLong()) {
            throw new Failure(400, "amount_below_minimum");
        }
        if (sent > limits.getAsJsonObject("originating_amount_maximum").get("number").getAsLong()) {
            throw new Failure(400, "amount_above_maximum");
        }
        for (String key : new String[] {"payment_reference", "message_to_recipient", "note_to_self", "payment_id", "form_type"}) {
            if (payment.has(key)) {
                out.add(key, payment.get(key));
            }
        }
        // The invoice fields' print names, as the account number's, are the values sent.
        for (String key : new String[] {"payment_reference", "payment_id", "form_type"}) {
            if (payment.has(key)) {
                out.add(key + "_print_name", payment.get(key));
            }
        }
        out.add("destination", destination);
        out.add("source", card);
        out.addProperty("universal_customer_id", customerId);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        out.addProperty("payout_date", today.toString());
        out.addProperty("estimated_arrival_date", today.plusDays(receivingCurrency.equals("SEK") ? 1 : 2).toString());
        return out;
    }

    /** Stores the payment unpaid and answers the secure page that charges the card. */
    JsonObject pay(String customerId, JsonObject request) {
        JsonObject payment = price(customerId, request);
        String paymentId = id("T");
        payment.addProperty("id", paymentId);
        payment.addProperty("created_at", now());
        payment.addProperty("status", "awaiting_payment");
        payment.addProperty("status_category", "needs_attention");
        of(payments, customerId).put(paymentId, payment);
        JsonObject out = new JsonObject();
        out.addProperty("url", baseUrl + "secure/" + paymentId);
        out.addProperty("show_security_info", true);
        return out;
    }

    JsonObject payment(String paymentId) {
        for (Map<String, JsonObject> own : payments.values()) {
            if (own.containsKey(paymentId)) {
                return own.get(paymentId);
            }
        }
        return null;
    }

    /** A charged payment is scheduled until its arrival date, then paid. */
    static JsonObject settle(JsonObject payment) {
        if ("scheduled".equals(text(payment, "status"))
                && !LocalDate.parse(text(payment, "estimated_arrival_date")).isAfter(LocalDate.now(ZoneOffset.UTC))) {
            payment.addProperty("status", "paid");
            payment.addProperty("status_category", "paid");
        }
        return payment;
    }

    /** The card issuer's secure page: confirming it charges the card and schedules the payment. */
    Page securePage(String method, String paymentId, boolean done) {
        JsonObject payment = payment(paymentId);
        if (payment == null) {
            return new Page(404, "<html><body>Unknown payment</body></html>", null);
        }
        JsonObject total = payment.getAsJsonObject("total_amount");
        String amount = java.math.BigDecimal.valueOf(total.get("number").getAsLong(), 2).toPlainString() + " " + text(total, "currency_code");
        if (method.equals("POST") && "awaiting_payment".equals(text(payment, "status"))) {
            payment.addProperty("status", "scheduled");
            payment.addProperty("status_category", "scheduled");
            payment.addProperty("charged_at", now());
            return new Page(303, "", baseUrl + "secure/" + paymentId + "/complete");
        }
        if (done || !"awaiting_payment".equals(text(payment, "status"))) {
            return new Page(200, "<html><body><h1>Payment approved</h1><p>" + amount + " charged to the card ending "
                    + text(payment.getAsJsonObject("source"), "card_number_suffix") + ".</p></body></html>", null);
        }
        return new Page(200, "<html><body><h1>Confirm payment</h1><p>Charge " + amount + " to the card ending "
                + text(payment.getAsJsonObject("source"), "card_number_suffix")
                + "?</p><form method=\"post\"><button type=\"submit\">Pay</button></form></body></html>", null);
    }

    JsonObject validate(String rule, JsonObject body) {
        switch (rule) {
            case "iban":
                return AccountRules.iban(text(body, "iban"), text(body, "currency_code"));
            case "sweden-bban":
                return AccountRules.swedishBban(text(body, "bank_account_number"));
            case "norway-bban":
                return AccountRules.norwegianBban(text(body, "bank_account_number"));
            case "norway-kid":
                return AccountRules.kid(text(body, "kid"));
            case "bic":
                return AccountRules.bic(text(body, "bic"));
            case "denmark-bban":
                return AccountRules.danishBban(text(body, "registration_number"), text(body, "bank_account_number_no_prefix"));
            case "denmark-fik":
                return AccountRules.fik(text(body, "form_type"), text(body, "payment_id"));
            case "denmark-icn":
                return AccountRules.denmarkCreditor(text(body, "denmark_invoice_creditor"));
            case "finland-rn":
                return AccountRules.finnishReference(text(body, "finland_reference_number"));
            case "free-text":
                return AccountRules.freeText(text(body, "text"), text(body, "currency_code"), text(body, "iban"));
            default:
                throw new Failure(404, "not_found");
        }
    }

    /** Information pages the app opens in its browser: pricing, fees, terms, FAQ, partners, about. */
    Page page(String name) {
        String fees = "<p>Card fee: " + Prices.CARD_FEE_BP / 100.0 + "% (American Express " + Prices.AMEX_FEE_BP / 100.0
                + "%).</p><p>Currency conversion: " + Prices.CONVERSION_FEE_BP / 100.0 + "% above the exchange rate.</p>";
        switch (name) {
            case "domestic-pricing":
                return new Page(200, "<html><body><h1>Prices in Sweden</h1>" + fees.substring(0, fees.indexOf("<p>Currency"))
                        + "<p>Payments from " + Prices.MINIMUM_SEK + " to " + Prices.MAXIMUM_SEK + " SEK.</p></body></html>", null);
            case "fees":
                return new Page(200, "<html><body><h1>Fees for payments abroad</h1>" + fees + "</body></html>", null);
            case "terms":
                return new Page(200, "<html><body><h1>Terms</h1><p>Payments are charged to your card and paid out on the payout date.</p></body></html>", null);
            case "faq":
                return new Page(200, "<html><body><h1>FAQ</h1><p>How long does a payment take? One banking day in Sweden, two abroad.</p></body></html>", null);
            case "partners":
                return new Page(200, "<html><body><h1>Partners</h1><p>Card payments are processed by our card issuer; BankID signs you in.</p></body></html>", null);
            case "about":
                return new Page(200, "<html><body><h1>About Rensavia</h1><p>Send money home and pay invoices abroad from your phone.</p></body></html>", null);
            default:
                return new Page(404, "<html><body>Not found</body></html>", null);
        }
    }
}
