/*
 * Stand-in for the game's score server, which is not part of this project: a small HTTP server on
 * the JDK alone that answers /cloud/score.php with the leaderboard XML that ScoreActivity reads.
 * The scores come from a text file named at its start, one "email,gtime,score" line each, read
 * again on every request and listed by score, highest first.
 *
 * Start: java stubs/scoreserver/ScoreServer.java SCORES_FILE [PORT]
 */
package scoreserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ScoreServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		HttpServer server = start(Paths.get(args[0]), port);
		System.out.println("Score server on http://127.0.0.1:" + server.getAddress().getPort() + "/cloud/score.php");
	}

	/** Starts the server on this machine's loopback address; port 0 takes a free one. */
	public static HttpServer start(Path scores, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/cloud/score.php", exchange -> {
			byte[] body = xml(scores).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	static String xml(Path scores) throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : Files.readAllLines(scores, StandardCharsets.UTF_8)) {
			String[] row = line.split(",", 3);
			if (row.length == 3)
				rows.add(row);
		}
		rows.sort(Comparator.comparingInt((String[] row) -> Integer.parseInt(row[2].trim())).reversed());
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<items>\n");
		for (String[] row : rows) {
			xml.append("<item><email>").append(escape(row[0].trim()))
				.append("</email><gtime>").append(escape(row[1].trim()))
				.append("</gtime><score>").append(escape(row[2].trim()))
				.append("</score></item>\n");
		}
		return xml.append("</items>\n").toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
