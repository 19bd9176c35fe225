// Stand-in for the user-details server that SendUserDetails posts to (not to be had here).
// Start: java stubs/server/UserDetailsServer.java
// It listens on 127.0.0.1:8089, the address of the setting user_details_server, keeps each posted
// user (a form) and answers with what it stored.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class UserDetailsServer {
	public static final List<Map<String, String>> users = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/users", exchange -> {
			Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
			Map<String, String> user = new LinkedHashMap<>();
			for (String field : (body.hasNext() ? body.next() : "").split("&")) {
				String[] pair = field.split("=", 2);
				user.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
			}
			users.add(user);
			byte[] answer = user.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(8089);
		System.out.println("user-details server on http://127.0.0.1:8089/users");
	}
}
