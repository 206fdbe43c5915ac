/*
 * Stand-in for the web translate service that the app posts to
 * (https://translate.googleapis.com/translate_a/single), which can't be reached here.
 * A small HTTPS server on 127.0.0.1:443, JDK only, run as its own process:
 *   java TranslateServer.java <keystore.p12> <password> <glossary>
 * It answers with the JSON shape that the app reads, translating word by word from the glossary
 * (one "english<TAB>burmese" pair a line) in the direction sl to tl; unknown words stay as they are.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TranslateServer {
    private final Map<String, String> englishToBurmese = new HashMap<>();
    private final Map<String, String> burmeseToEnglish = new HashMap<>();

    TranslateServer(Path glossary) throws IOException {
        for (String line : Files.readAllLines(glossary, StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            if (pair.length == 2) {
                englishToBurmese.put(pair[0].toLowerCase(), pair[1]);
                burmeseToEnglish.put(pair[1], pair[0]);
            }
        }
    }

    String translate(String text, String sourceLang, String targetLang) {
        // Only en to my and my to en use the glossary; any other pair, sl=auto included, returns
        // each word unchanged, where the public service would detect the language and translate.
        Map<String, String> glossary = sourceLang.equals("en") && targetLang.equals("my") ? englishToBurmese
                : sourceLang.equals("my") && targetLang.equals("en") ? burmeseToEnglish : Map.of();
        StringJoiner words = new StringJoiner(" ");
        for (String word : text.trim().split("\\s+")) {
            words.add(glossary.getOrDefault(word.toLowerCase(), word));
        }
        return words.toString();
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
        String source = params.getOrDefault("q", "");
        String sourceLang = params.getOrDefault("sl", "");
        // Index 2 echoes sl as given, so auto comes back as auto, not the detected language that
        // the public service reports there.
        String answer = "[[[" + json(translate(source, sourceLang, params.getOrDefault("tl", ""))) + "," + json(source)
                + ",null,null,1]],null," + json(sourceLang) + "]";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        TranslateServer translator = new TranslateServer(Path.of(args[2]));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/translate_a/single", translator::handle);
        server.start();
    }
}
