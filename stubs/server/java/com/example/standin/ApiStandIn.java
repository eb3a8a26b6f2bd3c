/*
 * Stand-in for the app's two servers, not the real server: the mining API (paths under /API/, the
 * calls of ApiInterface) and the wallet gateway (paths under /web3Api/, GatewayApiInterface), on
 * one port of 127.0.0.1. Written from the app's callers. State lives in memory; settings,
 * contracts, nodes, stake pools, the server key, the mining rate and the referral share come from
 * stubs/server/standin-data.json.
 */
package com.example.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStandIn {

    public static final String DATA_PROPERTY = "standin.data";
    static final String DEFAULT_DATA = "stubs/server/standin-data.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final int SESSION_HOURS = 12;
    static final List<Map<String, String>> FORBIDDEN = new ArrayList<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Data data;
    private final BigDecimal rate;
    private final BigDecimal referralShare;
    private final Map<String, Integer> stock = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Holding> holdings = new ArrayList<>();
    private final Set<String> usedDepositIds = new HashSet<>();
    private final Map<String, String> otps = new HashMap<>();
    private Duration offset = Duration.ZERO;
    private int lastUserId = 1000;
    private int lastTransactionId = 5000;

    /** The data file's shape: plain text values, as the app's models hold them. */
    static class Data {
        String serverKey;
        String miningRatePerHour;
        String referralSharePercent;
        Map<String, String> settings;
        List<Map<String, String>> contracts;
        List<Map<String, String>> nodes;
        List<Map<String, String>> stakePools;
    }

    static class User {
        String userId, personName, userName, gmail, password, regBy, googleID, referredBy, photo, deviceModel, wallet;
        boolean banned;
        BigDecimal balance = BigDecimal.ZERO, miningPoints = BigDecimal.ZERO, referPoints = BigDecimal.ZERO;
        Instant miningEnd;
        final List<Map<String, String>> transactions = new ArrayList<>();
    }

    /** A node bought or a stake placed: amount plus rate % comes back at end. */
    static class Holding {
        User user;
        boolean node;
        String id, title;
        BigDecimal amount, ratePercent;
        Instant end;
    }

    private ApiStandIn(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        rate = new BigDecimal(data.miningRatePerHour);
        referralShare = new BigDecimal(data.referralSharePercent);
        for (Map<String, String> node : data.nodes) {
            stock.put(node.get("nodeId"), Integer.parseInt(node.get("units")));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on port (0: a free one) with the data file of the system property standin.data or the default. */
    public static ApiStandIn start(int port) throws IOException {
        return start(port, System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    public static ApiStandIn start(int port, String dataFile) throws IOException {
        return new ApiStandIn(port, dataFile);
    }

    /** Usage: ApiStandIn [port [data file]]; blocks until the process is ended. */
    public static void main(String[] args) throws Exception {
        ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        System.out.println("API stand-in: " + standIn.url() + "API/ and " + standIn.url() + "web3Api/");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ ; the two base URLs are this plus "API/" and "web3Api/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Moves the stand-in's clock forward, so that sessions, nodes and stakes finish without waiting. */
    public synchronized void advanceClock(Duration duration) {
        offset = offset.plus(duration);
    }

    /** The last OTP sent to that email, or null. */
    public synchronized String lastOtp(String email) {
        return otps.get(email.toLowerCase());
    }

    /** Bans or unbans the user with that email (the real server's admins do this). */
    public synchronized void setBanned(String email, boolean banned) {
        User user = byEmail(email);
        if (user != null) {
            user.banned = banned;
        }
    }

    private Instant now() {
        return Instant.now().plus(offset);
    }

    private void handle(HttpExchange exchange) throws IOException {
        List<Map<String, String>> answer;
        int status;
        try {
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
            }
            status = answer == null ? 404 : answer == FORBIDDEN ? 403 : 200;
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = null;
            status = 500;
        }
        if (status != 200) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits the raw query on '&' before decoding, so that names holding an encoded '&' stay whole. */
    static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The answer to one call; null for an unknown call (404), FORBIDDEN for a wrong server key (403). */
    private List<Map<String, String>> answer(String path, Map<String, String> q) {
        settle();
        if (path.equals("/web3Api/generateWalletAddress.php")) {
            return walletAddress(q.get("k4b7sV5vU6vAS"));
        }
        if (!path.startsWith("/API/")) {
            return null;
        }
        if (q.isEmpty() || !data.serverKey.equals(q.values().iterator().next())) {
            return FORBIDDEN;
        }
        switch (path.substring("/API/".length())) {
            case "Utils.php":
                return settings();
            case "UserAuthentication.php":
                if (q.containsKey("Lf5caUqw4cA")) return insertUser(q);
                if (q.containsKey("Iq5cSe5cJa")) return registered(q.get("Ot63cYqw2cIs"));
                if (q.containsKey("Lf5cYq44xA3Gs")) return userInfo(q.get("Ofc5aYqs6cAs"));
                if (q.containsKey("K4vJq4cAc")) return logIn(q.get("Lv4QOc6aQhd5cA"), q.get("Lc4aYqs5Va5Ca"));
                return null;
            case "UserAuth.php":
                return one("isUserNameAvailable", blank(q.get("Oc4aYqs6cUs5cA")) || byName(q.get("Oc4aYqs6cUs5cA")) != null ? "unavailable" : "available");
            case "UserAuthenticationTwo.php":
                return one("status", "success", "otp", otp(q.get("L1qC7C3QsA4c")));
            case "UserAuthenticationThree.php":
                String email = q.get("LoQc41V75Fsv");
                return byEmail(email) == null ? one("status", "notRegistered") : one("status", "success", "otp", otp(email));
            case "Reset.php":
                return resetPassword(q.get("Og5vAq5vA4cC"), q.get("Oc4aHq15vSiW"));
            case "Balance.php":
                return balance(byId(q.get("Loa0CaNqPrSc1cA8s")));
            case "Mining.php":
                User miner = byId(q.get("Pqc1UcAlsD9sx"));
                return one("time_left", miner == null || miner.miningEnd == null ? "" : TIME.format(miner.miningEnd));
            case "MiningTwo.php":
                return startMining(byId(q.get("OqVlQc5FA1IfA")));
            case "TotalReferral.php":
                return referrals(q.get("ifAlqYmsA5pc"));
            case "Transaction.php":
                User user = byId(q.get("LoQ1V80vAsnVs0ca"));
                return user == null || user.transactions.isEmpty() ? one("request", "unavailable") : user.transactions;
            case "Deposit.php":
                return deposit(byId(q.get("ifAlqYmsA5pc")), number(q.get("LAotC2naWlgS")), q.get("LsoQAlcAvj4A"));
            case "Withdraw.php":
                return withdraw(byId(q.get("LaUc27FaNaPca")), number(q.get("LvBqjBcAnc47A1")), q.get("Lfa1Vsj5Alc1dAc"));
            case "Contract.php":
                return contracts();
            case "Node.php":
                return nodes(byId(q.get("KqoCaYq&LaWcUqSpA")));
            case "NodePurchase.php":
                return purchaseNode(byId(q.get("Lv4aUq5xAoEc")), q.get("La4dUq4xAsdA"));
            case "Stake.php":
                return pools(byId(q.get("KdCqGa1ValST")));
            case "StakePurchase.php":
                return purchaseStake(byId(q.get("P4cAhQx5aCuaC")), q.get("H7sUsx4cA"),
                        number(q.get("Oa5cKas5xAjd")), q.get("J4vAyq6xAjdC4a"));
            default:
                return null;
        }
    }

    // ---- users ----

    /** Values in the order CompleteProfileActivity passes them: profile name, user name, email, password, regThrough, Google id, referral, photo, device. */
    private List<Map<String, String>> insertUser(Map<String, String> q) {
        String userName = q.get("Kf5cYqs6cOs");
        String email = q.get("Ie5cYqs5cYas");
        if (blank(email) || blank(userName)) {
            return one("request", "Failed");
        }
        if (byEmail(email) != null) {
            return one("request", "UserExists");
        }
        if (byName(userName) != null) {
            return one("request", "UserNameExists");
        }
        User user = new User();
        user.userId = String.valueOf(++lastUserId);
        user.personName = text(q.get("Lcv4aN5AmWe"));
        user.userName = userName;
        user.gmail = email;
        user.password = blank(q.get("O4cPa1C5UqC")) ? null : q.get("O4cPa1C5UqC");
        user.regBy = text(q.get("O4vWocAw5V"));
        user.googleID = text(q.get("Or5caYqs6cA"));
        User referrer = byName(q.get("Ow5cAhd5cOe4cA"));
        user.referredBy = referrer == null ? "" : referrer.userName;
        user.photo = text(q.get("Id5cAhsUq5cA"));
        user.deviceModel = text(q.get("Ir5cJsc3aS"));
        users.add(user);
        return one("request", "Success");
    }

    private List<Map<String, String>> registered(String email) {
        User user = byEmail(email);
        return user == null ? one("request", "NewUser") : list(userRow("UserExists", user));
    }

    private List<Map<String, String>> userInfo(String email) {
        User user = byEmail(email);
        return user == null ? new ArrayList<>() : list(userRow(null, user));
    }

    private List<Map<String, String>> logIn(String email, String password) {
        User user = byEmail(email);
        if (user == null) {
            return one("request", "UserNotFound");
        }
        if (user.password == null || !user.password.equals(password)) {
            return one("request", "InvalidPassword");
        }
        return list(userRow("ValidateUser", user));
    }

    private Map<String, String> userRow(String request, User user) {
        Map<String, String> row = row("request", request, "regBy", user.regBy, "userId", user.userId,
                "personName", user.personName, "userName", user.userName, "googleID", user.googleID,
                "gmail", user.gmail, "isBanned", user.banned ? "True" : "False");
        if (request == null) {
            row.remove("request");
        }
        return row;
    }

    private String otp(String email) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(text(email).toLowerCase(), otp);
        System.out.println("[API stand-in] OTP for " + email + ": " + otp);
        return otp;
    }

    private List<Map<String, String>> resetPassword(String email, String password) {
        User user = byEmail(email);
        if (user == null || blank(password)) {
            return one("status", "failed");
        }
        user.password = password;
        return one("status", "success");
    }

    private List<Map<String, String>> referrals(String userName) {
        int banned = 0, unbanned = 0;
        for (User user : users) {
            if (!blank(userName) && user.referredBy.equalsIgnoreCase(userName)) {
                if (user.banned) banned++;
                else unbanned++;
            }
        }
        return one("TotalBanned", String.valueOf(banned), "TotalUnbanned", String.valueOf(unbanned));
    }

    // ---- balance, mining, transactions ----

    /** Pays out every mining session, node and stake that has finished by the stand-in's clock. */
    private void settle() {
        Instant now = now();
        for (User user : users) {
            if (user.miningEnd != null && !now.isBefore(user.miningEnd)) {
                user.miningEnd = null;
                BigDecimal reward = rate.multiply(BigDecimal.valueOf(SESSION_HOURS));
                credit(user, reward, "Mining Reward", null);
                user.miningPoints = user.miningPoints.add(reward);
                User referrer = byName(user.referredBy);
                if (referrer != null) {
                    BigDecimal share = percent(reward, referralShare);
                    credit(referrer, share, "Referral Reward from " + user.userName, null);
                    referrer.referPoints = referrer.referPoints.add(share);
                }
            }
        }
        for (Iterator<Holding> it = holdings.iterator(); it.hasNext(); ) {
            Holding holding = it.next();
            if (!now.isBefore(holding.end)) {
                it.remove();
                credit(holding.user, holding.amount.add(percent(holding.amount, holding.ratePercent)),
                        (holding.node ? "Node Reward: " : "Stake Reward: ") + holding.title, null);
            }
        }
    }

    private List<Map<String, String>> balance(User user) {
        if (user == null) {
            return one("isSuccess", "False");
        }
        return one("isSuccess", "True", "currentBalance", plain(user.balance), "totalMiningPoints", plain(user.miningPoints),
                "totalReferPoints", plain(user.referPoints), "hashRate", data.miningRatePerHour);
    }

    private List<Map<String, String>> startMining(User user) {
        if (user == null || user.banned) {
            return one("Status", "Failed");
        }
        if (user.miningEnd != null) {
            return one("Status", "True");
        }
        user.miningEnd = now().plus(Duration.ofHours(SESSION_HOURS));
        return one("Status", "Started", "time_left", TIME.format(user.miningEnd));
    }

    private List<Map<String, String>> deposit(User user, BigDecimal amount, String transactionId) {
        if (user == null || amount == null || amount.compareTo(BigDecimal.ONE) < 0 || blank(transactionId)
                || !usedDepositIds.add(transactionId)) {
            return one("isSuccess", "False");
        }
        credit(user, amount, "Deposit", transactionId);
        return one("isSuccess", "True");
    }

    private List<Map<String, String>> withdraw(User user, BigDecimal amount, String walletAddress) {
        if (user == null || amount == null || amount.signum() <= 0) {
            return one("isSuccess", "False");
        }
        if (user.balance.compareTo(amount) < 0) {
            return one("isSuccess", "InsufficientBalance");
        }
        debit(user, amount, "Withdraw to " + text(walletAddress));
        return one("isSuccess", "True");
    }

    private void credit(User user, BigDecimal amount, String what, String transactionId) {
        user.balance = user.balance.add(amount);
        record(user, "add_", amount, what, transactionId);
    }

    private void debit(User user, BigDecimal amount, String what) {
        user.balance = user.balance.subtract(amount);
        record(user, "sub_", amount, what, null);
    }

    /** Newest first. */
    private void record(User user, String side, BigDecimal amount, String what, String transactionId) {
        user.transactions.add(0, row("request", "available",
                "transactionId", transactionId != null ? transactionId : String.valueOf(++lastTransactionId),
                side + "for", what, side + "point", plain(amount), side + "time", TIME.format(now())));
    }

    // ---- settings, contracts, nodes, stakes, wallet ----

    private List<Map<String, String>> settings() {
        Map<String, String> row = row("request", "available");
        row.putAll(data.settings);
        BigDecimal staked = number(data.settings.get("totalCoreStaked"));
        for (Holding holding : holdings) {
            if (!holding.node) staked = staked.add(holding.amount);
        }
        row.put("totalCoreStaked", plain(staked));
        return list(row);
    }

    private List<Map<String, String>> contracts() {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> contract : data.contracts) {
            Map<String, String> row = row("request", "available");
            row.putAll(contract);
            answer.add(row);
        }
        return answer.isEmpty() ? one("request", "unavailable") : answer;
    }

    private List<Map<String, String>> nodes(User user) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> node : data.nodes) {
            String nodeId = node.get("nodeId");
            answer.add(row("request", "available", "nodeId", nodeId, "title", node.get("title"), "core", node.get("core"),
                    "commission", node.get("commission"), "redeemDay", node.get("redeemDay"),
                    "isActive", stock.get(nodeId) > 0 ? "True" : "False",
                    "isRunning", holding(user, true, nodeId) != null ? "True" : "False"));
        }
        return answer.isEmpty() ? one("request", "unavailable") : answer;
    }

    /** The server's own price, reward and days for that nodeId; the values the app sends beside it are not trusted. */
    private List<Map<String, String>> purchaseNode(User user, String nodeId) {
        Map<String, String> node = find(data.nodes, "nodeId", nodeId);
        if (user == null || node == null || stock.get(nodeId) <= 0 || holding(user, true, nodeId) != null) {
            return one("status", "failed");
        }
        BigDecimal price = number(node.get("core"));
        if (user.balance.compareTo(price) < 0) {
            return one("status", "Insufficient");
        }
        debit(user, price, "Node Purchase: " + node.get("title"));
        stock.put(nodeId, stock.get(nodeId) - 1);
        hold(user, true, nodeId, node.get("title"), price, number(node.get("commission").replace("%", "")),
                Integer.parseInt(node.get("redeemDay")));
        return one("status", "success");
    }

    private List<Map<String, String>> pools(User user) {
        BigDecimal mine = BigDecimal.ZERO;
        for (Holding holding : holdings) {
            if (!holding.node && holding.user == user) mine = mine.add(holding.amount);
        }
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> pool : data.stakePools) {
            BigDecimal delegated = BigDecimal.ZERO;
            for (Holding holding : holdings) {
                if (!holding.node && holding.id.equals(pool.get("stakeId"))) delegated = delegated.add(holding.amount);
            }
            Map<String, String> row = new LinkedHashMap<>(pool);
            row.put("delegated", plain(delegated));
            row.put("totalDelegated", plain(mine));
            answer.add(row);
        }
        return answer;
    }

    /** The reward is the pool's own rate for those days less its commission, not the rate the app sends. */
    private List<Map<String, String>> purchaseStake(User user, String stakeId, BigDecimal amount, String days) {
        Map<String, String> pool = find(data.stakePools, "stakeId", stakeId);
        String rateKey = "7".equals(days) ? "sevenDays" : "15".equals(days) ? "fifteenDays" : "30".equals(days) ? "thirtyDays" : null;
        if (user == null || pool == null || !"True".equals(pool.get("isActive")) || rateKey == null
                || amount == null || amount.compareTo(BigDecimal.ONE) < 0) {
            return one("status", "failed");
        }
        if (user.balance.compareTo(amount) < 0) {
            return one("status", "Insufficient");
        }
        BigDecimal ratePercent = number(pool.get(rateKey).replace("%", ""))
                .subtract(number(pool.get("commission").replace("%", ""))).max(BigDecimal.ZERO);
        debit(user, amount, "Stake: " + pool.get("stakedTitle"));
        hold(user, false, stakeId, pool.get("stakedTitle"), amount, ratePercent, Integer.parseInt(days));
        return one("status", "success");
    }

    private void hold(User user, boolean node, String id, String title, BigDecimal amount, BigDecimal ratePercent, int days) {
        Holding holding = new Holding();
        holding.user = user;
        holding.node = node;
        holding.id = id;
        holding.title = title;
        holding.amount = amount;
        holding.ratePercent = ratePercent;
        holding.end = now().plus(Duration.ofDays(days));
        holdings.add(holding);
    }

    private Holding holding(User user, boolean node, String id) {
        for (Holding holding : holdings) {
            if (holding.user == user && holding.node == node && holding.id.equals(id)) return holding;
        }
        return null;
    }

    /** Gateway: one "0x" + 40 hex address per user, made on first request and kept. */
    private List<Map<String, String>> walletAddress(String userId) {
        User user = byId(userId);
        if (user == null) {
            return one("status", "Failed");
        }
        if (user.wallet == null) {
            byte[] bytes = new byte[20];
            random.nextBytes(bytes);
            StringBuilder address = new StringBuilder("0x");
            for (byte b : bytes) address.append(String.format("%02x", b));
            user.wallet = address.toString();
        }
        return one("status", "Success", "address", user.wallet);
    }

    // ---- helpers ----

    private User byId(String userId) {
        for (User user : users) {
            if (user.userId.equals(userId)) return user;
        }
        return null;
    }

    private User byEmail(String email) {
        for (User user : users) {
            if (user.gmail.equalsIgnoreCase(text(email))) return user;
        }
        return null;
    }

    private User byName(String userName) {
        for (User user : users) {
            if (user.userName.equalsIgnoreCase(text(userName))) return user;
        }
        return null;
    }

    private static Map<String, String> find(List<Map<String, String>> items, String key, String value) {
        for (Map<String, String> item : items) {
            if (item.get(key).equals(value)) return item;
        }
        return null;
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static List<Map<String, String>> one(String... keysAndValues) {
        return list(row(keysAndValues));
    }

    private static List<Map<String, String>> list(Map<String, String> row) {
        List<Map<String, String>> list = new ArrayList<>();
        list.add(row);
        return list;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal percent) {
        return amount.multiply(percent).divide(BigDecimal.valueOf(100), 8, RoundingMode.HALF_UP);
    }

    private static String plain(BigDecimal value) {
        return value.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String text(String text) {
        return text == null ? "" : text;
    }
}
